/*
 * Binds the include_user_recommend layout: a RelativeLayout root holding a left image, a line
 * view, a tab image and a triangle image. bind checks the four children in order and throws,
 * naming the first absent one. The tab field is the root itself rather than a separate child.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeUserRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final ImageView triangle;

  private IncludeUserRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftImage, @NonNull View line, @NonNull RelativeLayout tab,
      @NonNull ImageView tabImage, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.line = line;
    this.tab = tab;
    this.tabImage = tabImage;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // tab is not looked up, because findChildViewById searches below the root and the tab is the
      // root.
      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // tab and rootView therefore refer to the same RelativeLayout object, so changing one
      // changes the other.
      RelativeLayout tab = (RelativeLayout) rootView;
      return new IncludeUserRecommendBinding((RelativeLayout) rootView, leftImage, line, tab,
          tabImage, triangle);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
