/*
 * Wraps the item_first_comment layout, a LinearLayout with no child views exposed, so the binding
 * carries only the root. inflate builds the view and passes it to bind, which checks it for null
 * and casts it.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemFirstCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFirstCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstCommentBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at runtime, and casting null would succeed. This check
    // therefore gives a NullPointerException naming rootView instead of a binding that wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new ItemFirstCommentBinding((LinearLayout) rootView);
  }
}
