/*
 * Gives typed, non-null access to the ten required views of the activity_tapit_filter layout under
 * a ConstraintLayout root. Inflation runs through the two inflate methods into bind, which
 * resolves the views by id one after another. bind either returns a complete binding or throws
 * naming the first id it could not find, so an instance is never partly filled.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.RangeSlider;
import com.ixbeno.widgets.SingleRangeSlider;

public final class ActivityTapitFilterBinding implements ViewBinding {
  /**
   * Private and surfaced only through getRoot; after the cast it is the same object as the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final SingleRangeSlider distanceSlider;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView maxAge;

  @NonNull
  public final TextView maxDistance;

  @NonNull
  public final TextView minAge;

  @NonNull
  public final TextView minDistance;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTapitFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageLayout, @NonNull LinearLayout distanceLayout,
      @NonNull SingleRangeSlider distanceSlider, @NonNull TextView line, @NonNull TextView maxAge,
      @NonNull TextView maxDistance, @NonNull TextView minAge, @NonNull TextView minDistance,
      @NonNull RangeSlider rangeSlider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.distanceLayout = distanceLayout;
    this.distanceSlider = distanceSlider;
    this.line = line;
    this.maxAge = maxAge;
    this.maxDistance = maxDistance;
    this.minAge = minAge;
    this.minDistance = minDistance;
    this.rangeSlider = rangeSlider;
    this.toolbar = toolbar;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapitFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapitFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, which is what bind needs. Attachment, if asked for, follows by hand.
    View root = inflater.inflate(R.layout.activity_tapit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapitFilterBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; the labeled block lets any failed lookup jump to one shared
    // error path that reads it.
    int id;
    missingId: {
      id = R.id.ageLayout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // Custom slider types are found the same way as platform views. The result is cast at the
      // assignment, so a view of another class under this id fails with ClassCastException rather
      // than yielding null.
      id = R.id.distanceSlider;
      SingleRangeSlider distanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (distanceSlider == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maxAge;
      TextView maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }

      id = R.id.maxDistance;
      TextView maxDistance = ViewBindings.findChildViewById(rootView, id);
      if (maxDistance == null) {
        break missingId;
      }

      id = R.id.minAge;
      TextView minAge = ViewBindings.findChildViewById(rootView, id);
      if (minAge == null) {
        break missingId;
      }

      id = R.id.minDistance;
      TextView minDistance = ViewBindings.findChildViewById(rootView, id);
      if (minDistance == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTapitFilterBinding((ConstraintLayout) rootView, ageLayout, distanceLayout,
          distanceSlider, line, maxAge, maxDistance, minAge, minDistance, rangeSlider, toolbar);
    }
    // Reached only through a break. For example, a missing maxAge stops the chain there, so
    // maxDistance and later views are never looked up and the message names maxAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
