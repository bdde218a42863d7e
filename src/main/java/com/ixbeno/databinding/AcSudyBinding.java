/*
 * Holds the text views of the ac_sudy layout, every one required and typed TextView, under a
 * CoordinatorLayout root. inflate creates the tree detached from any parent unless asked to attach
 * it. bind then looks up each text view in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws with the resource name of the first missing id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcSudyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public and final like its siblings: each field is set once in the constructor and refers to
   * the same view for the life of the binding.
   */
  @NonNull
  public final TextView acSudyData;

  @NonNull
  public final TextView acSudyPlatform;

  @NonNull
  public final TextView acSudyRenew;

  @NonNull
  public final TextView acSudyTime;

  @NonNull
  public final TextView acSudyUserId;

  @NonNull
  public final TextView acSudyUserName;

  private AcSudyBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acSudyData,
      @NonNull TextView acSudyPlatform, @NonNull TextView acSudyRenew, @NonNull TextView acSudyTime,
      @NonNull TextView acSudyUserId, @NonNull TextView acSudyUserName) {
    this.rootView = rootView;
    this.acSudyData = acSudyData;
    this.acSudyPlatform = acSudyPlatform;
    this.acSudyRenew = acSudyRenew;
    this.acSudyTime = acSudyTime;
    this.acSudyUserId = acSudyUserId;
    this.acSudyUserName = acSudyUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_sudy, parent, false);
    // Attaching here, rather than through inflate with attachToRoot true, matters because that
    // call would return the parent, and bind would then search the parent instead of the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSudyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Example: if ac_sudy_renew is absent, id holds that value when the break runs, and the data
      // and platform views already found are dropped.
      id = R.id.ac_sudy_data;
      TextView acSudyData = ViewBindings.findChildViewById(rootView, id);
      if (acSudyData == null) {
        break missingId;
      }

      id = R.id.ac_sudy_platform;
      TextView acSudyPlatform = ViewBindings.findChildViewById(rootView, id);
      if (acSudyPlatform == null) {
        break missingId;
      }

      id = R.id.ac_sudy_renew;
      TextView acSudyRenew = ViewBindings.findChildViewById(rootView, id);
      if (acSudyRenew == null) {
        break missingId;
      }

      id = R.id.ac_sudy_time;
      TextView acSudyTime = ViewBindings.findChildViewById(rootView, id);
      if (acSudyTime == null) {
        break missingId;
      }

      id = R.id.ac_sudy_user_id;
      TextView acSudyUserId = ViewBindings.findChildViewById(rootView, id);
      if (acSudyUserId == null) {
        break missingId;
      }

      id = R.id.ac_sudy_user_name;
      TextView acSudyUserName = ViewBindings.findChildViewById(rootView, id);
      if (acSudyUserName == null) {
        break missingId;
      }

      return new AcSudyBinding((CoordinatorLayout) rootView, acSudyData, acSudyPlatform,
          acSudyRenew, acSudyTime, acSudyUserId, acSudyUserName);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // instead of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
