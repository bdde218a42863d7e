/*
 * Binds the dialog_register_get_coin layout, a ConstraintLayout root with ten required children:
 * images, text views and one plain View. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then delegate to bind, which resolves every child
 * by id in a fixed order. The resulting object keeps no state beyond these references, so the
 * views it exposes are the same ones that live in the inflated tree.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogRegisterGetCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addInfo;

  @NonNull
  public final TextView enterSudy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view;

  private DialogRegisterGetCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addInfo, @NonNull TextView enterSudy, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull View view) {
    this.rootView = rootView;
    this.addInfo = addInfo;
    this.enterSudy = enterSudy;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, inflate would return the parent rather than the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_register_get_coin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and no parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterGetCoinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step overwrites id before searching, so when a check breaks out of the block, id is
    // exactly the one that failed. For example, if textView3 is absent, textView4 is never
    // searched and the message carries the textView3 resource name.
    missingId: {
      id = R.id.addInfo;
      ImageView addInfo = ViewBindings.findChildViewById(rootView, id);
      if (addInfo == null) {
        break missingId;
      }

      id = R.id.enterSudy;
      TextView enterSudy = ViewBindings.findChildViewById(rootView, id);
      if (enterSudy == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogRegisterGetCoinBinding((ConstraintLayout) rootView, addInfo, enterSudy,
          imageView, imageView2, textView, textView2, textView3, textView4, textView5, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so that the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
