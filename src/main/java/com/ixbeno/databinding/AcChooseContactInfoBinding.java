/*
 * Binds the ac_choose_contact_info layout: eight checkboxes, eight LinearLayouts, eight TextViews
 * and an included toolbar under a CoordinatorLayout root. Both inflate overloads create the layout
 * and pass it to bind. bind performs one lookup per public field in a fixed order and builds the
 * object only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The toolbar view is wrapped in its own IncludeToolbarBinding, so
 * callers reach its children through includeToolbar.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcChooseContactInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * One of eight checkboxes numbered 0 to 7. bind requires all of them, so removing any one from
   * the layout makes binding throw.
   */
  @NonNull
  public final CheckBox checkbox0;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  @NonNull
  public final CheckBox checkbox7;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * One of eight LinearLayouts, also numbered 0 to 7 and all required.
   */
  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  /**
   * One of eight TextViews numbered 1 to 8, while the checkboxes and layouts run 0 to 7. Equal
   * numbers across the three groups are not a pairing this binding sets up.
   */
  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  @NonNull
  public final TextView type6;

  @NonNull
  public final TextView type7;

  @NonNull
  public final TextView type8;

  /**
   * Takes the root plus 25 views in this order: checkboxes, toolbar binding, layouts, text views.
   * Many arguments share a type, so swapping two in the call from bind would still compile but
   * wire the wrong views.
   */
  private AcChooseContactInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkbox0, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull CheckBox checkbox5,
      @NonNull CheckBox checkbox6, @NonNull CheckBox checkbox7,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layout0,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout layout7, @NonNull TextView type1, @NonNull TextView type2,
      @NonNull TextView type3, @NonNull TextView type4, @NonNull TextView type5,
      @NonNull TextView type6, @NonNull TextView type7, @NonNull TextView type8) {
    this.rootView = rootView;
    this.checkbox0 = checkbox0;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.checkbox7 = checkbox7;
    this.includeToolbar = includeToolbar;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
    this.type7 = type7;
    this.type8 = type8;
  }

  /**
   * Returns the root as the CoordinatorLayout type that bind cast it to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChooseContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so layout params come only from the layout file and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChooseContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. It is added to below when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ac_choose_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChooseContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup below breaks out of this block to the throw. Only when all 25 lookups
    // succeed is the binding constructed.
    missingId: {
      id = R.id.checkbox0;
      CheckBox checkbox0 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox0 == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      CheckBox checkbox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox6 == null) {
        break missingId;
      }

      id = R.id.checkbox7;
      CheckBox checkbox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox7 == null) {
        break missingId;
      }

      // The id here is includeToolbar, unlike include_toolbar and toolbarLayout in the other
      // layouts bound with IncludeToolbarBinding, so it must match this layout's file.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built right after its include is found, before the layouts and text
      // views are checked.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      // The text views are looked up last. A layout lacking both layout3 and type2 is therefore
      // reported as missing layout3, since that lookup fails first.
      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type6;
      TextView type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      id = R.id.type7;
      TextView type7 = ViewBindings.findChildViewById(rootView, id);
      if (type7 == null) {
        break missingId;
      }

      id = R.id.type8;
      TextView type8 = ViewBindings.findChildViewById(rootView, id);
      if (type8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after
      // every child lookup succeeded.
      return new AcChooseContactInfoBinding((CoordinatorLayout) rootView, checkbox0, checkbox1,
          checkbox2, checkbox3, checkbox4, checkbox5, checkbox6, checkbox7, binding_includeToolbar,
          layout0, layout1, layout2, layout3, layout4, layout5, layout6, layout7, type1, type2,
          type3, type4, type5, type6, type7, type8);
    }
    // Example: if all eight checkboxes are present but includeToolbar is absent, id last held
    // R.id.includeToolbar. The message is then the fixed prefix followed by that id's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
