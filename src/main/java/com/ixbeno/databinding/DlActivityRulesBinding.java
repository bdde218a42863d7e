/*
 * Wraps the dl_activity_rules layout's LinearLayout root with no child fields; binding is only a
 * null check and a cast.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class DlActivityRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DlActivityRulesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, so a true
    // attachToParent requires a parent.
    View root = inflater.inflate(R.layout.dl_activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlActivityRulesBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name; without this check a null root would pass the cast and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DlActivityRulesBinding((LinearLayout) rootView);
  }
}
