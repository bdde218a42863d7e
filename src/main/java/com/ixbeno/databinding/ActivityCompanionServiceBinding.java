/*
 * Binds the activity_companion_service layout, whose only required child is the section under
 * toolbarLayout, wrapped in an IncludeToolbarBinding. bind finds that child, passes it to
 * IncludeToolbarBinding.bind and casts the root to ConstraintLayout. If the child is absent, it
 * throws a NullPointerException naming the id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityCompanionServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the section as its own binding object rather than as a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivityCompanionServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds it to parent afterward, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_companion_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      return new ActivityCompanionServiceBinding((ConstraintLayout) rootView, binding_toolbarLayout);
    }
    // Only one lookup can fail here, so id is always R.id.toolbarLayout on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
