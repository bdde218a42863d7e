/*
 * Turns the fragment_all_moments layout into an object exposing its ConstraintLayout root, a
 * ChipGroup, three Chips and a FrameLayout container as final fields. Both inflate overloads end
 * in bind. bind looks up the five ids in field order and builds the instance only when all are
 * present. The first absent id stops the lookup and is reported in a NullPointerException.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixbeno.R;

public final class FragmentAllMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Chip hotChip;

  @NonNull
  public final Chip nearbyChip;

  @NonNull
  public final Chip newChip;

  /**
   * Private, so each instance comes from bind with all five views already checked for non-null.
   */
  private FragmentAllMomentsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chips,
      @NonNull FrameLayout container, @NonNull Chip hotChip, @NonNull Chip nearbyChip,
      @NonNull Chip newChip) {
    this.rootView = rootView;
    this.chips = chips;
    this.container = container;
    this.hotChip = hotChip;
    this.nearbyChip = nearbyChip;
    this.newChip = newChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent; attaching, if asked,
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMomentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hotChip;
      // hotChip, nearbyChip and newChip share the Chip type, so only their ids, not their types,
      // tell them apart.
      Chip hotChip = ViewBindings.findChildViewById(rootView, id);
      if (hotChip == null) {
        break missingId;
      }

      id = R.id.nearbyChip;
      Chip nearbyChip = ViewBindings.findChildViewById(rootView, id);
      if (nearbyChip == null) {
        break missingId;
      }

      id = R.id.newChip;
      Chip newChip = ViewBindings.findChildViewById(rootView, id);
      if (newChip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentAllMomentsBinding((ConstraintLayout) rootView, chips, container, hotChip,
          nearbyChip, newChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
