/*
 * Binds the dialog_visitor layout, whose root is a ScrollView, to three TextViews and four nested
 * ItemDialogVisitorBinding holders. inflate builds the tree and passes it to bind, which resolves
 * each child by id in declaration order. For each of the four included views it first finds the
 * container by id here, then hands that view to ItemDialogVisitorBinding.bind. The result is
 * immutable, and a missing id aborts construction with an exception naming it.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogVisitorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView count;

  /**
   * Holds the nested binding rather than the raw view; the view itself is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final ItemDialogVisitorBinding layout1;

  @NonNull
  public final ItemDialogVisitorBinding layout2;

  @NonNull
  public final ItemDialogVisitorBinding layout3;

  @NonNull
  public final ItemDialogVisitorBinding layout4;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView tryPurchase;

  private DialogVisitorBinding(@NonNull ScrollView rootView, @NonNull TextView count,
      @NonNull ItemDialogVisitorBinding layout1, @NonNull ItemDialogVisitorBinding layout2,
      @NonNull ItemDialogVisitorBinding layout3, @NonNull ItemDialogVisitorBinding layout4,
      @NonNull TextView member, @NonNull TextView tryPurchase) {
    this.rootView = rootView;
    this.count = count;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.member = member;
    this.tryPurchase = tryPurchase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found; id then names it.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Fetched as a plain View because typing its children is left to
      // ItemDialogVisitorBinding.bind; only its presence is checked at this point.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Any exception raised by the nested bind passes up unchanged, before the later ids are
      // searched.
      ItemDialogVisitorBinding binding_layout1 = ItemDialogVisitorBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ItemDialogVisitorBinding binding_layout2 = ItemDialogVisitorBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      ItemDialogVisitorBinding binding_layout3 = ItemDialogVisitorBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      ItemDialogVisitorBinding binding_layout4 = ItemDialogVisitorBinding.bind(layout4);

      id = R.id.member;
      TextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.tryPurchase;
      TextView tryPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tryPurchase == null) {
        break missingId;
      }

      // Every lookup and nested bind succeeded; the cast throws ClassCastException unless the root
      // is a ScrollView.
      return new DialogVisitorBinding((ScrollView) rootView, count, binding_layout1, binding_layout2,
          binding_layout3, binding_layout4, member, tryPurchase);
    }
    // Example: with layout1 and layout2 present and layout3 absent, id is R.id.layout3, so the
    // message names layout3 while layout4, member and tryPurchase stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
