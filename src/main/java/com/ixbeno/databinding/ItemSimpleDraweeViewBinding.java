/*
 * Wraps the item_simple_drawee_view layout, whose root is a single ImageView with no children to
 * find; inflate and bind both return a binding that holds that one view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemSimpleDraweeViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemSimpleDraweeViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleDraweeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleDraweeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_simple_drawee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleDraweeViewBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new ItemSimpleDraweeViewBinding((ImageView) rootView);
  }
}
