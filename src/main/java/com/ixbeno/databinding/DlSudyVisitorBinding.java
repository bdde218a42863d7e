/*
 * Wraps the dl_sudy_visitor layout so callers get its root LinearLayout and three TextViews as
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child id in a fixed order and only then runs the private constructor. A returned
 * instance therefore holds all three views, and a layout lacking any of them raises a
 * NullPointerException instead.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DlSudyVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlSudyVisitorCancel;

  @NonNull
  public final TextView dlSudyVisitorPremium;

  @NonNull
  public final TextView dlSudyVisitorVerifyNow;

  private DlSudyVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlSudyVisitorCancel, @NonNull TextView dlSudyVisitorPremium,
      @NonNull TextView dlSudyVisitorVerifyNow) {
    this.rootView = rootView;
    this.dlSudyVisitorCancel = dlSudyVisitorCancel;
    this.dlSudyVisitorPremium = dlSudyVisitorPremium;
    this.dlSudyVisitorVerifyNow = dlSudyVisitorVerifyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlSudyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and its own layout
    // params from the XML are dropped, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlSudyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params for the root;
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dl_sudy_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlSudyVisitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves the missing view's id behind for the
    // message. If dl_sudy_visitor_premium is absent, cancel resolves, premium breaks out,
    // verify_now is never looked up, and the exception names premium.
    missingId: {
      id = R.id.dl_sudy_visitor_cancel;
      TextView dlSudyVisitorCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlSudyVisitorCancel == null) {
        break missingId;
      }

      id = R.id.dl_sudy_visitor_premium;
      TextView dlSudyVisitorPremium = ViewBindings.findChildViewById(rootView, id);
      if (dlSudyVisitorPremium == null) {
        break missingId;
      }

      id = R.id.dl_sudy_visitor_verify_now;
      TextView dlSudyVisitorVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (dlSudyVisitorVerifyNow == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must receive this layout's root; any view that
      // is not a LinearLayout fails here with ClassCastException.
      return new DlSudyVisitorBinding((LinearLayout) rootView, dlSudyVisitorCancel,
          dlSudyVisitorPremium, dlSudyVisitorVerifyNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
