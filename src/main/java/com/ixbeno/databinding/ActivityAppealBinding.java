/*
 * Wraps the activity_appeal layout: a reason text field, three image views and their row, a submit
 * control, an upload label, and an included toolbar. The included toolbar is not kept as a plain
 * view. Its root is found like any other child and then passed to IncludeToolbarBinding.bind, so
 * this binding holds a nested binding for it. Inflation always goes through bind, which either
 * returns a fully populated object or throws for the first absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acReportUploadText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageLayout1;

  @NonNull
  public final EditText reasonText;

  @NonNull
  public final TextView submit;

  /**
   * A nested binding for the included toolbar layout rather than a view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivityAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acReportUploadText, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout imageLayout1, @NonNull EditText reasonText,
      @NonNull TextView submit, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acReportUploadText = acReportUploadText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLayout1 = imageLayout1;
    this.reasonText = reasonText;
    this.submit = submit;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is fixed, and the first miss ends the search with id naming it. For
    // example, if image2 is absent, the error names image2 and image3, imageLayout1 and the later
    // views are not checked.
    missingId: {
      // The resource id uses underscores while the field uses camel case; the id must match the
      // layout, not the field name.
      id = R.id.ac_report_upload_text;
      TextView acReportUploadText = ViewBindings.findChildViewById(rootView, id);
      if (acReportUploadText == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      LinearLayout imageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = R.id.reasonText;
      EditText reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View, because only the root of the included layout is needed here; the
      // typed lookups of its children happen in IncludeToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's own child views are resolved here, after the outer lookup has confirmed the
      // include is present.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // Reached only when every lookup, including the nested toolbar binding, has returned; the
      // root must be a ConstraintLayout for this cast.
      return new ActivityAppealBinding((ConstraintLayout) rootView, acReportUploadText, image1,
          image2, image3, imageLayout1, reasonText, submit, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
