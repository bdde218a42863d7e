/*
 * Gives typed access to six views inside the include_register_type layout, two RadioGroups, two
 * RadioButtons and two TextViews, below a LinearLayout root. Callers either go through inflate,
 * which builds the layout and then calls bind, or call bind directly on an existing root. bind
 * checks each id in order and either builds an instance holding all six views or throws naming the
 * first id with no matching view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeRegisterTypeBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton daddy;

  @NonNull
  public final TextView daddyTitle;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView maleTitle;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Private so that every instance comes from bind after all six lookups have returned non-null
   * views.
   */
  private IncludeRegisterTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton daddy,
      @NonNull TextView daddyTitle, @NonNull RadioGroup genderGroup, @NonNull RadioButton male,
      @NonNull TextView maleTitle, @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.daddy = daddy;
    this.daddyTitle = daddyTitle;
    this.genderGroup = genderGroup;
    this.male = male;
    this.maleTitle = maleTitle;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root; parent, when
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.include_register_type, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup writes id first, and a null result breaks out leaving id at that view's id; for
    // example, id is R.id.genderGroup when daddy and daddyTitle are found but genderGroup is not.
    missingId: {
      id = R.id.daddy;
      RadioButton daddy = ViewBindings.findChildViewById(rootView, id);
      if (daddy == null) {
        break missingId;
      }

      id = R.id.daddyTitle;
      TextView daddyTitle = ViewBindings.findChildViewById(rootView, id);
      if (daddyTitle == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.maleTitle;
      TextView maleTitle = ViewBindings.findChildViewById(rootView, id);
      if (maleTitle == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // passes the checks and then throws ClassCastException here.
      return new IncludeRegisterTypeBinding((LinearLayout) rootView, daddy, daddyTitle, genderGroup,
          male, maleTitle, typeGroup);
    }
    // getResourceName makes the message show the id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
