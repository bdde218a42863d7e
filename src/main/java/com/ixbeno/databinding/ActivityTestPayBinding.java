/*
 * Binds the activity_test_pay layout, whose only looked-up child is a RecyclerView; the root
 * CoordinatorLayout itself doubles as the acMainLayout field. bind returns a binding when the list
 * is found and otherwise throws naming its id.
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

public final class ActivityTestPayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTestPayBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_test_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPayBinding bind(@NonNull View rootView) {
    // The root itself is used for this field rather than a lookup, so a root of another type
    // throws ClassCastException here, before any child is checked.
    CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTestPayBinding((CoordinatorLayout) rootView, acMainLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
