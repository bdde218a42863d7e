/*
 * Provides typed references to the ac_map layout's location image, its container frame and the
 * included toolbar, whose own views are bound by IncludeToolbarBinding. inflate builds the tree,
 * bind resolves the three children by id and wraps the toolbar, and getRoot returns the
 * CoordinatorLayout root. Unlike the sibling bindings that look for toolbarLayout, this one finds
 * the toolbar under the id toolbar_layout.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView acMapLocation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  /**
   * rootView is the layout's top view; this class has no separate acMainLayout alias for it.
   */
  private AcMapBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView acMapLocation,
      @NonNull FrameLayout container, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acMapLocation = acMapLocation;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; attaching, when asked for, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so the error path knows which view was absent.
    missingId: {
      id = R.id.ac_map_location;
      ImageView acMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (acMapLocation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This layout names its include toolbar_layout, so the layout file must keep that id for
      // this lookup to succeed.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // The root is cast only after all children are found, so a root that is not a
      // CoordinatorLayout throws ClassCastException at this point.
      return new AcMapBinding((CoordinatorLayout) rootView, acMapLocation, container,
          binding_toolbarLayout);
    }
    // Resolves the id to its resource name for the exception message; a missing container, for
    // example, gives a name ending in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
