/*
 * Binds the activity_companion_contact layout: a LinearLayout, an EditText, two text views and the
 * included toolbar, all under a ConstraintLayout root. bind resolves each id in declaration order
 * and builds the toolbar's nested binding as soon as its view is found. It throws, naming the
 * first id it cannot find.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityCompanionContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactLayout;

  /**
   * Typed as EditText, so its content is editable text; the binding itself keeps no copy of what
   * is typed.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView save;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView type;

  private ActivityCompanionContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contactLayout, @NonNull EditText content, @NonNull TextView save,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull TextView type) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.content = content;
    this.save = save;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it only when asked.
    View root = inflater.inflate(R.layout.activity_companion_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.content;
      // A view with this id whose class is not EditText throws ClassCastException at this
      // assignment.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before type is looked up, so if type is missing it is dropped
      // along with the rest.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The argument order must match the private constructor. save and type are both TextViews
      // and could be swapped without a compile error.
      return new ActivityCompanionContactBinding((ConstraintLayout) rootView, contactLayout,
          content, save, binding_toolbarLayout, type);
    }
    // For a missing view, getResourceName returns the full resource name, built from the package,
    // type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
