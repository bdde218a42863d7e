/*
 * Binds the ac_lbs_choose layout, which needs only a CoordinatorLayout root and a RecyclerView, to
 * typed fields. inflate produces the view tree and bind checks for the list by id. If the list is
 * absent, bind throws a NullPointerException carrying its resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcLbsChooseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private AcLbsChooseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLbsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLbsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.ac_lbs_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLbsChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast rather than lookup, so it never causes a break; a root that is
      // not a CoordinatorLayout throws ClassCastException instead.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      // id is set before the search so the error path below can name this view if it is missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AcLbsChooseBinding((CoordinatorLayout) rootView, acMainLayout, recyclerView);
    }
    // Only a failed recyclerView lookup can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
