/*
 * Turns the ac_notifications layout into a holder with typed references to its CoordinatorLayout
 * root, a LinearLayout and a SwitchCompat. Call inflate to build the tree from the layout
 * resource, or bind on a tree that already exists; inflate ends by calling bind. bind resolves
 * each child by ID and throws if one is absent, so an instance never holds a partial set of views.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout acNotificationMessageLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  private AcNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout acNotificationMessageLayout, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.acNotificationMessageLayout = acNotificationMessageLayout;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build the root's layout params;
    // the root is added separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ac_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the ID that failed. Lookups run in a fixed
    // order, so when several views are absent the message names the first one.
    missingId: {
      id = R.id.ac_notification_message_layout;
      LinearLayout acNotificationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (acNotificationMessageLayout == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a CoordinatorLayout
      // therefore gets through the lookups and then fails here with ClassCastException.
      return new AcNotificationsBinding((CoordinatorLayout) rootView, acNotificationMessageLayout,
          switchCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
