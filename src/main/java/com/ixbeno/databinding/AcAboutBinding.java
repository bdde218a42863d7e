/*
 * Binds the views of the ac_about layout into one object, with a public field for each view
 * callers use. Both inflate overloads create the layout and pass it to bind, which can also be
 * called on an existing view tree. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent. The root must be a CoordinatorLayout, and the toolbar
 * include gets its own nested IncludeToolbarBinding.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView acAboutIcon;

  @NonNull
  public final LinearLayout acAboutVersionLayout;

  @NonNull
  public final LinearLayout gdpr;

  /**
   * Holds the view found under id layout, not layout_2, so search for that id when tracing this
   * field back to the layout file.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout termsOfServices;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the toolbar's children through
   * it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView version;

  private AcAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView acAboutIcon,
      @NonNull LinearLayout acAboutVersionLayout, @NonNull LinearLayout gdpr,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout termsOfServices, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.acAboutIcon = acAboutIcon;
    this.acAboutVersionLayout = acAboutVersionLayout;
    this.gdpr = gdpr;
    this.layout_2 = layout_2;
    this.privacyPolicy = privacyPolicy;
    this.termsOfServices = termsOfServices;
    this.toolbarLayout = toolbarLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAboutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw after it. Only a full set of views
    // reaches the return inside.
    missingId: {
      id = R.id.ac_about_icon;
      ImageView acAboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (acAboutIcon == null) {
        break missingId;
      }

      id = R.id.ac_about_version_layout;
      LinearLayout acAboutVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (acAboutVersionLayout == null) {
        break missingId;
      }

      id = R.id.gdpr;
      LinearLayout gdpr = ViewBindings.findChildViewById(rootView, id);
      if (gdpr == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsOfServices;
      LinearLayout termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the include is found, so a missing include is
      // reported under toolbarLayout.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when every child was found.
      return new AcAboutBinding((CoordinatorLayout) rootView, acAboutIcon, acAboutVersionLayout,
          gdpr, layout2, privacyPolicy, termsOfServices, binding_toolbarLayout, version);
    }
    // id still holds the first lookup that failed, in the order above. For example, if only gdpr
    // is absent, the message ends with the resource name of id gdpr in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
