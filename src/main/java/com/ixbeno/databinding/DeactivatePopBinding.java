/*
 * Binds the deactivate_pop layout, whose only bound view is its LinearLayout root. The same object
 * is exposed both through getRoot and through the deactivateLayout field. bind performs no child
 * lookup, so it fails only on a null or non-LinearLayout root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class DeactivatePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deactivateLayout;

  private DeactivatePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deactivateLayout) {
    this.rootView = rootView;
    this.deactivateLayout = deactivateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deactivate_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivatePopBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the parameter name as the message, since no lookup would
    // otherwise touch rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself serves as deactivateLayout, so both constructor arguments are the same
    // object. The cast throws a ClassCastException if the root is another type.
    LinearLayout deactivateLayout = (LinearLayout) rootView;
    return new DeactivatePopBinding((LinearLayout) rootView, deactivateLayout);
  }
}
