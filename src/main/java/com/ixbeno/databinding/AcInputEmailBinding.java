/*
 * Gives typed access to the ac_input_email layout's email field, submit text and included toolbar,
 * with the CoordinatorLayout root exposed through getRoot. The inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by id and fails fast with a
 * NullPointerException naming the first one it cannot find, so no partly filled instance is ever
 * returned.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcInputEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText acInputEmailEmail;

  @NonNull
  public final TextView acInputEmailSubmit;

  /**
   * Refers to the root itself rather than a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  /**
   * Wrapper for the included toolbar layout; the toolbar's children are reached through its
   * fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private AcInputEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText acInputEmailEmail, @NonNull TextView acInputEmailSubmit,
      @NonNull CoordinatorLayout acMainLayout, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acInputEmailEmail = acInputEmailEmail;
    this.acInputEmailSubmit = acInputEmailSubmit;
    this.acMainLayout = acMainLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ac_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInputEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the id last searched for, which is the missing one.
    missingId: {
      id = R.id.ac_input_email_email;
      EditText acInputEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (acInputEmailEmail == null) {
        break missingId;
      }

      id = R.id.ac_input_email_submit;
      TextView acInputEmailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (acInputEmailSubmit == null) {
        break missingId;
      }

      // No lookup and no id assignment are needed, because the root is the view itself. A root of
      // another type fails here with ClassCastException.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's child views are resolved by IncludeToolbarBinding.bind within the included
      // view.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      return new AcInputEmailBinding((CoordinatorLayout) rootView, acInputEmailEmail,
          acInputEmailSubmit, acMainLayout, binding_toolbarLayout);
    }
    // Converts the id into its resource name for the message; for example, a missing submit view
    // is reported by its ac_input_email_submit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
