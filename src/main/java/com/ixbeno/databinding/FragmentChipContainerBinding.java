/*
 * Turns the fragment_chip_container layout into an object exposing its ConstraintLayout root, a
 * ChipGroup with two Chips, and a FragmentContainerView as final fields. Both inflate overloads
 * end in bind. bind resolves the four ids in field order and builds the instance only when all
 * exist. Otherwise the first absent id is named in a NullPointerException.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixbeno.R;

public final class FragmentChipContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chips;

  /**
   * A FragmentContainerView rather than a plain layout, so the layout must declare that class
   * under this id or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Chip nearbyChip;

  @NonNull
  public final Chip onlineChip;

  private FragmentChipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chips, @NonNull FragmentContainerView container,
      @NonNull Chip nearbyChip, @NonNull Chip onlineChip) {
    this.rootView = rootView;
    this.chips = chips;
    this.container = container;
    this.nearbyChip = nearbyChip;
    this.onlineChip = onlineChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching to parent, if requested, is
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChipContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nearbyChip;
      Chip nearbyChip = ViewBindings.findChildViewById(rootView, id);
      if (nearbyChip == null) {
        break missingId;
      }

      // Last lookup; nearbyChip and onlineChip share the Chip type, so only their ids tell them
      // apart.
      id = R.id.onlineChip;
      Chip onlineChip = ViewBindings.findChildViewById(rootView, id);
      if (onlineChip == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentChipContainerBinding((ConstraintLayout) rootView, chips, container,
          nearbyChip, onlineChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
