/*
 * Binds the item_talk_reward layout: a ConstraintLayout root holding a plain View, a TextView and
 * a nested ConstraintLayout. inflate builds the view tree and passes its root to bind. bind checks
 * the three ids in turn and throws a NullPointerException naming the first missing one. Otherwise
 * it returns the binding, whose final fields stay fixed from then on.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemTalkRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView rewardRule;

  @NonNull
  public final ConstraintLayout topLayout;

  private ItemTalkRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView rewardRule, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.rewardRule = rewardRule;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; the view is added to parent just
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_talk_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkRewardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rewardRule;
      TextView rewardRule = ViewBindings.findChildViewById(rootView, id);
      if (rewardRule == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // A nested ConstraintLayout found inside the root. It is a different view from rootView,
      // which the cast below also requires to be a ConstraintLayout.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ItemTalkRewardBinding((ConstraintLayout) rootView, divider, rewardRule, topLayout);
    }
    // Only reached through a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
