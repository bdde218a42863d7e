/*
 * Wraps the inflated dialog_message_service layout, whose root is itself a LinearLayoutCompat, in
 * a typed holder. Callers either go through one of the two inflate overloads, which end in bind,
 * or pass an already inflated view straight to bind, and getRoot then returns that root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class DialogMessageServiceBinding implements ViewBinding{
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  private DialogMessageServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done separately so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_message_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the root itself, so both fields point at one view; a root of any other type
    // fails this cast with ClassCastException.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    return new DialogMessageServiceBinding((LinearLayoutCompat) rootView, rootLayout);
  }
}
