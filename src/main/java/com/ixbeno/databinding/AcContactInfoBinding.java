/*
 * Holds typed references to the views of the ac_contact_info layout. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * looks up each required child by id in a fixed order and creates the holder only when every
 * lookup succeeds. The first absent id stops the lookup and is reported by its resource name. The
 * included toolbar is wrapped in its own IncludeToolbarBinding, so its views are reached through
 * includeToolbar.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcContactInfoBinding implements ViewBinding {
  /**
   * The view that bind was given, returned by getRoot. The cast in bind requires the layout's root
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText content1;

  @NonNull
  public final EditText content2;

  @NonNull
  public final EditText content3;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView delete3;

  /**
   * A nested binding over the included toolbar rather than a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  private AcContactInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull EditText content1, @NonNull EditText content2, @NonNull EditText content3,
      @NonNull ImageView delete1, @NonNull ImageView delete2, @NonNull ImageView delete3,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull TextView type3) {
    this.rootView = rootView;
    this.add = add;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.delete1 = delete1;
    this.delete2 = delete2;
    this.delete3 = delete3;
    this.includeToolbar = includeToolbar;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view. With true, the inflater would return the
    // parent instead of the layout's own root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.ac_contact_info, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true; otherwise this call fails
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContactInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that was not found.
    int id;
    // Each break below skips the return and jumps to the error path after the block.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.content1;
      EditText content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      EditText content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      EditText content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.delete1;
      ImageView delete1 = ViewBindings.findChildViewById(rootView, id);
      if (delete1 == null) {
        break missingId;
      }

      id = R.id.delete2;
      ImageView delete2 = ViewBindings.findChildViewById(rootView, id);
      if (delete2 == null) {
        break missingId;
      }

      id = R.id.delete3;
      ImageView delete3 = ViewBindings.findChildViewById(rootView, id);
      if (delete3 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before the remaining lookups continue.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found a view. The cast throws ClassCastException if the
      // layout's root is of another type.
      return new AcContactInfoBinding((LinearLayout) rootView, add, content1, content2, content3,
          delete1, delete2, delete3, binding_includeToolbar, layout1, layout2, layout3, type1,
          type2, type3);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing content2
    // gives a name ending in id/content2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
