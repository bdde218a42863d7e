/*
 * Binds the activity_email_subscription layout, whose root is a CoordinatorLayout, into two
 * fields: a LinearLayout and a SwitchCompat. Both inflate overloads end in bind, which looks up
 * the two by id and throws a NullPointerException naming the first one absent.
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

public final class ActivityEmailSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named layout_2 but looked up in bind under R.id.layout; use this field name in code and that
   * id in the layout file.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final SwitchCompat subscription;

  private ActivityEmailSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull SwitchCompat subscription) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_email_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.layout even though the local and field are named layout_2, so a missing
      // view reports an entry name of layout.
      id = R.id.layout;
      LinearLayout layout_2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.subscription;
      // A view with this id whose class is not a SwitchCompat fails the cast rather than the null
      // check.
      SwitchCompat subscription = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      return new ActivityEmailSubscriptionBinding((CoordinatorLayout) rootView, layout_2, subscription);
    }
    // Reached only from a break, when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
