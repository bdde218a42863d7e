/*
 * Binds the activity_new_sudy_filter layout to typed fields: a contact row with a SwitchMaterial,
 * a location row and text, two slider widgets from the app's widgets package, paired min and max
 * text views for age and distance, six online text views, a divider, a RecyclerView and a Toolbar.
 * inflate builds the tree and calls bind. bind checks all nineteen children in a fixed order
 * before calling the private constructor. If any child is absent, it throws and names the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;
import com.ixbeno.widgets.RangeSlider;
import com.ixbeno.widgets.SingleRangeSlider;

public final class ActivityNewSudyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactLayout;

  /**
   * The Material Components switch; the layout must declare this class, since the typed lookup
   * casts to it.
   */
  @NonNull
  public final SwitchMaterial contactSwitch;

  /**
   * An app widget class; the assignment from the generic lookup casts to it, so a view of another
   * class under this id throws ClassCastException rather than reaching the missing-id path.
   */
  @NonNull
  public final SingleRangeSlider distanceSlider;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView maxAge;

  @NonNull
  public final TextView maxDistance;

  @NonNull
  public final TextView minAge;

  @NonNull
  public final TextView minDistance;

  @NonNull
  public final TextView online15d;

  @NonNull
  public final TextView online1d;

  @NonNull
  public final TextView online30d;

  @NonNull
  public final TextView online3h;

  @NonNull
  public final TextView online7d;

  @NonNull
  public final TextView onlineAll;

  /**
   * A second app slider type, distinct from SingleRangeSlider, and bound the same way.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The androidx.appcompat Toolbar, not the framework one. The layout element must be that class
   * or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus nineteen views, all already checked non-null by bind. Argument order must
   * match the field order, because several adjacent parameters share the TextView type and would
   * not be caught if swapped.
   */
  private ActivityNewSudyFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactLayout, @NonNull SwitchMaterial contactSwitch,
      @NonNull SingleRangeSlider distanceSlider, @NonNull View line,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationText,
      @NonNull TextView maxAge, @NonNull TextView maxDistance, @NonNull TextView minAge,
      @NonNull TextView minDistance, @NonNull TextView online15d, @NonNull TextView online1d,
      @NonNull TextView online30d, @NonNull TextView online3h, @NonNull TextView online7d,
      @NonNull TextView onlineAll, @NonNull RangeSlider rangeSlider,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.contactSwitch = contactSwitch;
    this.distanceSlider = distanceSlider;
    this.line = line;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.maxAge = maxAge;
    this.maxDistance = maxDistance;
    this.minAge = minAge;
    this.minDistance = minDistance;
    this.online15d = online15d;
    this.online1d = online1d;
    this.online30d = online30d;
    this.online3h = online3h;
    this.online7d = online7d;
    this.onlineAll = onlineAll;
    this.rangeSlider = rangeSlider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSudyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_sudy_filter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSudyFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so any break leaves the failing id in it for the message
    // below.
    missingId: {
      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactSwitch;
      SwitchMaterial contactSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactSwitch == null) {
        break missingId;
      }

      id = R.id.distanceSlider;
      // As with every typed lookup here, a wrong class under this id fails with
      // ClassCastException, not with the missing-view message.
      SingleRangeSlider distanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (distanceSlider == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass satisfies this lookup, so only absence can fail it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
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

      // Lookups run in alphabetical order of field name, so online15d is checked before online1d
      // and online3h. If several are absent, the first in that order is the one reported.
      id = R.id.online15d;
      TextView online15d = ViewBindings.findChildViewById(rootView, id);
      if (online15d == null) {
        break missingId;
      }

      id = R.id.online1d;
      TextView online1d = ViewBindings.findChildViewById(rootView, id);
      if (online1d == null) {
        break missingId;
      }

      id = R.id.online30d;
      TextView online30d = ViewBindings.findChildViewById(rootView, id);
      if (online30d == null) {
        break missingId;
      }

      id = R.id.online3h;
      TextView online3h = ViewBindings.findChildViewById(rootView, id);
      if (online3h == null) {
        break missingId;
      }

      id = R.id.online7d;
      TextView online7d = ViewBindings.findChildViewById(rootView, id);
      if (online7d == null) {
        break missingId;
      }

      id = R.id.onlineAll;
      TextView onlineAll = ViewBindings.findChildViewById(rootView, id);
      if (onlineAll == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to LinearLayout must succeed as well; a different root type throws
      // ClassCastException after all children were found.
      return new ActivityNewSudyFilterBinding((LinearLayout) rootView, contactLayout, contactSwitch,
          distanceSlider, line, locationLayout, locationText, maxAge, maxDistance, minAge,
          minDistance, online15d, online1d, online30d, online3h, online7d, onlineAll, rangeSlider,
          recyclerView, toolbar);
    }
    // Produces a name such as com.ixbeno:id/rangeSlider from the stored id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
