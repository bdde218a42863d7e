/*
 * Wraps the activity_feature layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required child by id in a fixed order, wraps the toolbar include in its own
 * IncludeToolbarBinding, and only then calls the private constructor. Construction fails fast: if
 * any child is absent, no object is returned and the exception names the first id that could not
 * be found. All fields are final, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * Holds one reference per required view of the layout, while the root stays private and is reached
 * through getRoot as ViewBinding requires.
 */
public final class ActivityFeatureBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class before passing it in.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * days, hours, mins and seconds are four separate TextViews, each looked up by its own id with
   * no shared container field.
   */
  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout expiryDateLayout;

  /**
   * The boost, coins and off views come as four TextViews each with suffixes 0 to 3, while the
   * price layouts are numbered 1 to 4; this class does not tie those indexes together.
   */
  @NonNull
  public final TextView featureBoost0;

  @NonNull
  public final TextView featureBoost1;

  @NonNull
  public final TextView featureBoost2;

  @NonNull
  public final TextView featureBoost3;

  @NonNull
  public final TextView featureCoins0;

  @NonNull
  public final TextView featureCoins1;

  @NonNull
  public final TextView featureCoins2;

  @NonNull
  public final TextView featureCoins3;

  @NonNull
  public final TextView featureOff0;

  @NonNull
  public final TextView featureOff1;

  @NonNull
  public final TextView featureOff2;

  @NonNull
  public final TextView featureOff3;

  @NonNull
  public final TextView hours;

  /**
   * Holds a nested binding rather than a raw View, so the toolbar's inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView mins;

  @NonNull
  public final RelativeLayout priceLayout1;

  @NonNull
  public final RelativeLayout priceLayout2;

  @NonNull
  public final RelativeLayout priceLayout3;

  @NonNull
  public final RelativeLayout priceLayout4;

  @NonNull
  public final TextView seconds;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without checks of its own.
   */
  private ActivityFeatureBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView days,
      @NonNull LinearLayout expiryDateLayout, @NonNull TextView featureBoost0,
      @NonNull TextView featureBoost1, @NonNull TextView featureBoost2,
      @NonNull TextView featureBoost3, @NonNull TextView featureCoins0,
      @NonNull TextView featureCoins1, @NonNull TextView featureCoins2,
      @NonNull TextView featureCoins3, @NonNull TextView featureOff0,
      @NonNull TextView featureOff1, @NonNull TextView featureOff2, @NonNull TextView featureOff3,
      @NonNull TextView hours, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull TextView mins, @NonNull RelativeLayout priceLayout1,
      @NonNull RelativeLayout priceLayout2, @NonNull RelativeLayout priceLayout3,
      @NonNull RelativeLayout priceLayout4, @NonNull TextView seconds) {
    this.rootView = rootView;
    this.days = days;
    this.expiryDateLayout = expiryDateLayout;
    this.featureBoost0 = featureBoost0;
    this.featureBoost1 = featureBoost1;
    this.featureBoost2 = featureBoost2;
    this.featureBoost3 = featureBoost3;
    this.featureCoins0 = featureCoins0;
    this.featureCoins1 = featureCoins1;
    this.featureCoins2 = featureCoins2;
    this.featureCoins3 = featureCoins3;
    this.featureOff0 = featureOff0;
    this.featureOff1 = featureOff1;
    this.featureOff2 = featureOff2;
    this.featureOff3 = featureOff3;
    this.hours = hours;
    this.includeToolbar = includeToolbar;
    this.mins = mins;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.priceLayout3 = priceLayout3;
    this.priceLayout4 = priceLayout4;
    this.seconds = seconds;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root is not given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root itself and not the parent,
    // which is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_feature, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in alphabetical order of id, so when several views are missing only the earliest
    // one in that order is reported.
    missingId: {
      id = R.id.days;
      // findChildViewById returns a generic type, so a view of the wrong class at this id fails
      // with ClassCastException on assignment instead of reaching the null check.
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.expiryDateLayout;
      LinearLayout expiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.featureBoost0;
      TextView featureBoost0 = ViewBindings.findChildViewById(rootView, id);
      if (featureBoost0 == null) {
        break missingId;
      }

      id = R.id.featureBoost1;
      TextView featureBoost1 = ViewBindings.findChildViewById(rootView, id);
      if (featureBoost1 == null) {
        break missingId;
      }

      id = R.id.featureBoost2;
      TextView featureBoost2 = ViewBindings.findChildViewById(rootView, id);
      if (featureBoost2 == null) {
        break missingId;
      }

      id = R.id.featureBoost3;
      TextView featureBoost3 = ViewBindings.findChildViewById(rootView, id);
      if (featureBoost3 == null) {
        break missingId;
      }

      id = R.id.featureCoins0;
      TextView featureCoins0 = ViewBindings.findChildViewById(rootView, id);
      if (featureCoins0 == null) {
        break missingId;
      }

      id = R.id.featureCoins1;
      TextView featureCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (featureCoins1 == null) {
        break missingId;
      }

      id = R.id.featureCoins2;
      TextView featureCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (featureCoins2 == null) {
        break missingId;
      }

      id = R.id.featureCoins3;
      TextView featureCoins3 = ViewBindings.findChildViewById(rootView, id);
      if (featureCoins3 == null) {
        break missingId;
      }

      id = R.id.featureOff0;
      TextView featureOff0 = ViewBindings.findChildViewById(rootView, id);
      if (featureOff0 == null) {
        break missingId;
      }

      id = R.id.featureOff1;
      TextView featureOff1 = ViewBindings.findChildViewById(rootView, id);
      if (featureOff1 == null) {
        break missingId;
      }

      id = R.id.featureOff2;
      TextView featureOff2 = ViewBindings.findChildViewById(rootView, id);
      if (featureOff2 == null) {
        break missingId;
      }

      id = R.id.featureOff3;
      TextView featureOff3 = ViewBindings.findChildViewById(rootView, id);
      if (featureOff3 == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      // Found as a plain View because the nested binding, not this class, knows the include's
      // inner views; the id is written with an underscore while the field name is camelCase.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any exception thrown by IncludeToolbarBinding.bind surfaces here, before mins and the
      // views after it are checked.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.mins;
      TextView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.priceLayout1;
      RelativeLayout priceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.priceLayout2;
      RelativeLayout priceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout2 == null) {
        break missingId;
      }

      id = R.id.priceLayout3;
      RelativeLayout priceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout3 == null) {
        break missingId;
      }

      id = R.id.priceLayout4;
      RelativeLayout priceLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout4 == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a layout whose root is not a
      // CoordinatorLayout passes all the checks and then throws ClassCastException here.
      return new ActivityFeatureBinding((CoordinatorLayout) rootView, days, expiryDateLayout,
          featureBoost0, featureBoost1, featureBoost2, featureBoost3, featureCoins0, featureCoins1,
          featureCoins2, featureCoins3, featureOff0, featureOff1, featureOff2, featureOff3, hours,
          binding_includeToolbar, mins, priceLayout1, priceLayout2, priceLayout3, priceLayout4,
          seconds);
    }
    // Turns the int id back into its resource name, so a missing seconds view gives a message
    // ending in id/seconds rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised where the binding is created, so no caller can ever hold a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
