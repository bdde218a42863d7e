/*
 * Holds typed references to the views of the ac_deactivate_account layout. inflate builds the tree
 * detached, adds it to the parent only on request, and hands the root to bind. bind resolves each
 * required child by id in declaration order and builds the holder only if all are present. Two
 * children are layouts of their own: success and toolbarLayout are each wrapped in a nested
 * binding, DeactivatePopBinding and IncludeToolbarBinding, so their inner views are reached
 * through those fields. A missing view ends the lookup with an exception naming its id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcDeactivateAccountBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. The layout's root must be a LinearLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final TextView submit;

  /**
   * A nested binding over the success child's own views, not the child view itself.
   */
  @NonNull
  public final DeactivatePopBinding success;

  /**
   * A nested binding for the included toolbar, reached as toolbarLayout.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private AcDeactivateAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull EditText feedback,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull TextView submit, @NonNull DeactivatePopBinding success,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.feedback = feedback;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.submit = submit;
    this.success = success;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDeactivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDeactivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing true would make it return the parent, and
    // bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.ac_deactivate_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or the call fails on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDeactivateAccountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can name the id whose lookup failed.
    int id;
    // Any break leaves the block before the return and falls through to the throw below.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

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

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.success;
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      // The success child is wrapped before the lookups go on, so every view on this layout is
      // resolved before the holder exists.
      DeactivatePopBinding binding_success = DeactivatePopBinding.bind(success);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The last lookup. Its view is also wrapped, in the toolbar's own binding.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // Reached only when all 16 children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AcDeactivateAccountBinding((LinearLayout) rootView, checkBox1, checkBox2,
          checkBox3, checkBox4, checkBox5, checkBox6, feedback, layout1, layout2, layout3, layout4,
          layout5, layout6, submit, binding_success, binding_toolbarLayout);
    }
    // getResourceName gives the readable name of the failing id. For example, if checkBox4 is
    // absent, the message ends with id/checkBox4.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly on a layout that lacks a required view, rather than handing out a holder with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
