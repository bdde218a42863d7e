/*
 * Binds the item_moment_sugar_story layout, whose LinearLayout root holds one required
 * LinearLayout child. inflate creates the view tree and passes the root to bind, which does a
 * single lookup and throws a NullPointerException naming the id if it is absent.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemMomentSugarStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMomentSugarStoryLayout;

  private ItemMomentSugarStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMomentSugarStoryLayout) {
    this.rootView = rootView;
    this.itemMomentSugarStoryLayout = itemMomentSugarStoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentSugarStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentSugarStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attachment happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_sugar_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentSugarStoryBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled block the larger bindings use.
    int id = R.id.item_moment_sugar_story_layout;
    LinearLayout itemMomentSugarStoryLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemMomentSugarStoryLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ItemMomentSugarStoryBinding((LinearLayout) rootView, itemMomentSugarStoryLayout);
  }
}
