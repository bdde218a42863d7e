/*
 * Binds the item_profile_scroll_service layout, a HorizontalScrollView root with one required
 * LinearLayoutCompat child. inflate produces the tree and bind resolves the child by id, throwing
 * if it is absent, so the finished binding always holds both views.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileScrollServiceBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * This is the child whose id is root, not the object returned by getRoot(). getRoot gives the
   * outer HorizontalScrollView, while this field is the LinearLayoutCompat inside it.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private ItemProfileScrollServiceBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileScrollServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileScrollServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters even though attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_profile_scroll_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileScrollServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a HorizontalScrollView; any other type throws
      // ClassCastException.
      return new ItemProfileScrollServiceBinding((HorizontalScrollView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
