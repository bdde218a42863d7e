/*
 * Binds the activity_withdraw layout: four EditText inputs, a TextView and an included toolbar
 * layout inside a LinearLayout root. bind looks up the plain views directly. For the included
 * layout, it finds the include's root View and wraps it with IncludeToolbarBinding.bind, so
 * callers reach that layout's views through a nested binding.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText bank;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView submit;

  /**
   * Holds the nested binding of the included layout, not the included View itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull EditText amount, @NonNull EditText bank, @NonNull EditText name,
      @NonNull TextView submit, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.bank = bank;
    this.name = name;
    this.submit = submit;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, a layout without a bank view reports R.id.bank, and name, submit and
    // toolbarLayout are never looked up.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank;
      EditText bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Typed as a plain View because it is only the root of the included layout. Its own children
      // are resolved by the nested bind below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs after the include is confirmed present. Anything thrown inside that nested bind
      // propagates directly and does not pass through the missingId path below.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // The cast requires a LinearLayout root.
      return new ActivityWithdrawBinding((LinearLayout) rootView, account, amount, bank, name,
          submit, binding_toolbarLayout);
    }
    // Reports the resource name of the first missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
