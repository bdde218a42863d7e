/*
 * Binds the activity_set_available_time layout: inflate builds the ConstraintLayout-rooted tree,
 * and bind resolves ten children by id, among them two NumberPickers, a SwitchMaterial and an
 * included toolbar. The toolbar view is wrapped with IncludeToolbarBinding.bind before the next
 * lookup, so this binding exposes that nested binding rather than the raw view. A binding is
 * returned only after every lookup, in the order listed, has found its view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;

public final class ActivitySetAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods apply; the same holds for topDivider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NumberPicker endTime;

  @NonNull
  public final TextView et;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView st;

  @NonNull
  public final NumberPicker startTime;

  @NonNull
  public final SwitchMaterial stopService;

  /**
   * A nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final View topDivider;

  private ActivitySetAvailableTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull NumberPicker endTime, @NonNull TextView et,
      @NonNull ImageView image, @NonNull TextView save, @NonNull TextView st,
      @NonNull NumberPicker startTime, @NonNull SwitchMaterial stopService,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.endTime = endTime;
    this.et = et;
    this.image = image;
    this.save = save;
    this.st = st;
    this.startTime = startTime;
    this.stopService = stopService;
    this.toolbarLayout = toolbarLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; a given parent only
    // supplies layout params until addView attaches the root, and that call requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_set_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAvailableTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.endTime;
      NumberPicker endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.st;
      TextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.startTime;
      NumberPicker startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopService;
      SwitchMaterial stopService = ViewBindings.findChildViewById(rootView, id);
      if (stopService == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View and then handed to IncludeToolbarBinding.bind; if it is absent,
      // the break reports toolbarLayout and that nested bind is never called.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called before topDivider is checked, so this nested bind still runs for a layout that
      // turns out to be missing topDivider.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other root
      // type.
      return new ActivitySetAvailableTimeBinding((ConstraintLayout) rootView, bottomDivider,
          endTime, et, image, save, st, startTime, stopService, binding_toolbarLayout, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
