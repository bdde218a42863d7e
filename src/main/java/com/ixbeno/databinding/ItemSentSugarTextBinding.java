/*
 * Binds item_sent_sugar_text, whose root is itself a TextView with no child views to look up, so
 * the binding only wraps that root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemSentSugarTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSentSugarTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentSugarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentSugarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sent_sugar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentSugarTextBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new ItemSentSugarTextBinding((TextView) rootView);
  }
}
