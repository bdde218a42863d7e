/*
 * Binds the ac_sudy_filter layout, whose views include two SwitchMaterial toggles, two
 * LinearLayouts, a bare View, a custom RangeSlider and many TextViews. The two inflate overloads
 * funnel into bind, which makes one findChildViewById call per field in declaration order. It
 * stops at the first null and reports that id through getResourceName in a NullPointerException.
 * Only when every lookup succeeds does it cast the root to CoordinatorLayout and call the private
 * constructor, which copies each reference into a public final field. The binding holds no state
 * beyond these references and does no work after construction.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;
import com.ixbeno.widgets.RangeSlider;

public final class AcSudyFilterBinding implements ViewBinding {
  /**
   * The inflated top view, typed as CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Material switch. A plain Switch or SwitchCompat under this id would fail the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial acSudyFilterContact;

  @NonNull
  public final LinearLayout acSudyFilterContactLayout;

  @NonNull
  public final TextView acSudyFilterContentTitle;

  @NonNull
  public final TextView acSudyFilterLocation;

  @NonNull
  public final LinearLayout acSudyFilterLocationLayout;

  /**
   * Declared as a bare View, so any widget type with this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View acSudyFilterMask;

  @NonNull
  public final TextView acSudyFilterMaxAge;

  @NonNull
  public final TextView acSudyFilterMinAge;

  /**
   * This is com.ixbeno.widgets.RangeSlider. A Material RangeSlider under this id fails the cast
   * in bind.
   */
  @NonNull
  public final RangeSlider acSudyFilterRangeSlider;

  @NonNull
  public final TextView acSudyFilterSearch1d;

  @NonNull
  public final TextView acSudyFilterSearch3d;

  @NonNull
  public final TextView acSudyFilterSearch3h;

  @NonNull
  public final TextView acSudyFilterSearch7d;

  @NonNull
  public final TextView acSudyFilterSearchAll;

  @NonNull
  public final TextView acSudyFilterShowAll;

  @NonNull
  public final TextView acSudyFilterShowFemale;

  @NonNull
  public final TextView acSudyFilterShowMale;

  @NonNull
  public final SwitchMaterial acSudyFilterVerify;

  @NonNull
  public final TextView nearbyOnline1;

  @NonNull
  public final TextView nearbyOnline2;

  @NonNull
  public final TextView nearbyOnline3;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. The
   * argument order in bind must match this parameter list: most parameters share the TextView
   * type, so a swap would still compile but wire the wrong views.
   */
  private AcSudyFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchMaterial acSudyFilterContact,
      @NonNull LinearLayout acSudyFilterContactLayout,
      @NonNull TextView acSudyFilterContentTitle, @NonNull TextView acSudyFilterLocation,
      @NonNull LinearLayout acSudyFilterLocationLayout, @NonNull View acSudyFilterMask,
      @NonNull TextView acSudyFilterMaxAge, @NonNull TextView acSudyFilterMinAge,
      @NonNull RangeSlider acSudyFilterRangeSlider, @NonNull TextView acSudyFilterSearch1d,
      @NonNull TextView acSudyFilterSearch3d, @NonNull TextView acSudyFilterSearch3h,
      @NonNull TextView acSudyFilterSearch7d, @NonNull TextView acSudyFilterSearchAll,
      @NonNull TextView acSudyFilterShowAll, @NonNull TextView acSudyFilterShowFemale,
      @NonNull TextView acSudyFilterShowMale, @NonNull SwitchMaterial acSudyFilterVerify,
      @NonNull TextView nearbyOnline1, @NonNull TextView nearbyOnline2,
      @NonNull TextView nearbyOnline3) {
    this.rootView = rootView;
    this.acSudyFilterContact = acSudyFilterContact;
    this.acSudyFilterContactLayout = acSudyFilterContactLayout;
    this.acSudyFilterContentTitle = acSudyFilterContentTitle;
    this.acSudyFilterLocation = acSudyFilterLocation;
    this.acSudyFilterLocationLayout = acSudyFilterLocationLayout;
    this.acSudyFilterMask = acSudyFilterMask;
    this.acSudyFilterMaxAge = acSudyFilterMaxAge;
    this.acSudyFilterMinAge = acSudyFilterMinAge;
    this.acSudyFilterRangeSlider = acSudyFilterRangeSlider;
    this.acSudyFilterSearch1d = acSudyFilterSearch1d;
    this.acSudyFilterSearch3d = acSudyFilterSearch3d;
    this.acSudyFilterSearch3h = acSudyFilterSearch3h;
    this.acSudyFilterSearch7d = acSudyFilterSearch7d;
    this.acSudyFilterSearchAll = acSudyFilterSearchAll;
    this.acSudyFilterShowAll = acSudyFilterShowAll;
    this.acSudyFilterShowFemale = acSudyFilterShowFemale;
    this.acSudyFilterShowMale = acSudyFilterShowMale;
    this.acSudyFilterVerify = acSudyFilterVerify;
    this.nearbyOnline1 = nearbyOnline1;
    this.nearbyOnline2 = nearbyOnline2;
    this.nearbyOnline3 = nearbyOnline3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSudyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects.
    // Attachment, if requested, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_sudy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSudyFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ac_sudy_filter_contact;
      SwitchMaterial acSudyFilterContact = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterContact == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_contact_layout;
      LinearLayout acSudyFilterContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterContactLayout == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_content_title;
      TextView acSudyFilterContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterContentTitle == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_location;
      TextView acSudyFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterLocation == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_location_layout;
      LinearLayout acSudyFilterLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterLocationLayout == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_mask;
      // The target type is View, so no cast can fail for this lookup; only a null result stops the
      // bind.
      View acSudyFilterMask = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterMask == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_max_age;
      TextView acSudyFilterMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterMaxAge == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_min_age;
      TextView acSudyFilterMinAge = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterMinAge == null) {
        break missingId;
      }

      // The slider is checked after both age text views. A layout that lacks the min-age view
      // reports that id even if the slider is also absent.
      id = R.id.ac_sudy_filter_range_slider;
      RangeSlider acSudyFilterRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterRangeSlider == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_search_1d;
      TextView acSudyFilterSearch1d = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterSearch1d == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_search_3d;
      TextView acSudyFilterSearch3d = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterSearch3d == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_search_3h;
      TextView acSudyFilterSearch3h = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterSearch3h == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_search_7d;
      TextView acSudyFilterSearch7d = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterSearch7d == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_search_all;
      TextView acSudyFilterSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterSearchAll == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_show_all;
      TextView acSudyFilterShowAll = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterShowAll == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_show_female;
      TextView acSudyFilterShowFemale = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterShowFemale == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_show_male;
      TextView acSudyFilterShowMale = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterShowMale == null) {
        break missingId;
      }

      id = R.id.ac_sudy_filter_verify;
      SwitchMaterial acSudyFilterVerify = ViewBindings.findChildViewById(rootView, id);
      if (acSudyFilterVerify == null) {
        break missingId;
      }

      // These ids carry no ac_sudy_filter prefix but are required like the rest. If any of the
      // three is removed from the layout, every bind throws.
      id = R.id.nearby_online_1;
      TextView nearbyOnline1 = ViewBindings.findChildViewById(rootView, id);
      if (nearbyOnline1 == null) {
        break missingId;
      }

      id = R.id.nearby_online_2;
      TextView nearbyOnline2 = ViewBindings.findChildViewById(rootView, id);
      if (nearbyOnline2 == null) {
        break missingId;
      }

      id = R.id.nearby_online_3;
      TextView nearbyOnline3 = ViewBindings.findChildViewById(rootView, id);
      if (nearbyOnline3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast is the last check and throws
      // ClassCastException for a root that is not a CoordinatorLayout.
      return new AcSudyFilterBinding((CoordinatorLayout) rootView, acSudyFilterContact,
          acSudyFilterContactLayout, acSudyFilterContentTitle, acSudyFilterLocation,
          acSudyFilterLocationLayout, acSudyFilterMask, acSudyFilterMaxAge, acSudyFilterMinAge,
          acSudyFilterRangeSlider, acSudyFilterSearch1d, acSudyFilterSearch3d, acSudyFilterSearch3h,
          acSudyFilterSearch7d, acSudyFilterSearchAll, acSudyFilterShowAll, acSudyFilterShowFemale,
          acSudyFilterShowMale, acSudyFilterVerify, nearbyOnline1, nearbyOnline2, nearbyOnline3);
    }
    // Example: if the verify switch is missing, id holds R.id.ac_sudy_filter_verify, and the
    // message is the fixed prefix followed by a full name ending in id/ac_sudy_filter_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
