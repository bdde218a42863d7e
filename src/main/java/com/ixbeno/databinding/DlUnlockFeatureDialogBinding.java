/*
 * Gives typed access to the dl_unlock_feature_dialog layout: a LinearLayout root and seven
 * TextViews, held in final fields set once by the private constructor. Callers either inflate the
 * layout, optionally attaching it to a parent, or hand an already inflated root to bind. Both
 * routes resolve the seven ids in declaration order and yield a binding only when every one is
 * present. A missing child ends binding with a NullPointerException naming that child's resource
 * id.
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

public final class DlUnlockFeatureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView showAd;

  @NonNull
  public final TextView thirdButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verify;

  /**
   * Private, so an instance exists only after bind has checked all seven TextViews for null.
   */
  private DlUnlockFeatureDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView premium, @NonNull TextView showAd,
      @NonNull TextView thirdButton, @NonNull TextView title, @NonNull TextView verify) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.premium = premium;
    this.showAd = showAd;
    this.thirdButton = thirdButton;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlUnlockFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlUnlockFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent shape the root's layout params while addView
    // below does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dl_unlock_feature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlUnlockFeatureDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, content, premium, showAd, thirdButton, title, verify, and the first null
    // stops the block, so only the earliest absent view is reported. With both showAd and verify
    // missing, the message names showAd and verify is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.showAd;
      TextView showAd = ViewBindings.findChildViewById(rootView, id);
      if (showAd == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      TextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The unchecked cast means the root handed to bind must be a LinearLayout, or this throws
      // ClassCastException.
      return new DlUnlockFeatureDialogBinding((LinearLayout) rootView, cancel, content, premium,
          showAd, thirdButton, title, verify);
    }
    // Only a break reaches here, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
