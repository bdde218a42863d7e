/*
 * Binds dialog_feature, a LinearLayout root holding seven TextViews: account, accountCoins, buy,
 * cancel, spend, spendCoins and title. Both inflate overloads end in bind, which looks the seven
 * ids up in declaration order. It stops at the first missing one and throws NullPointerException
 * with its resource name; otherwise it builds the binding with every field non-null.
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

public final class DialogFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * account and accountCoins are separate views, as are spend and spendCoins. The binding does not
   * link their texts, so each must be set on its own.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountCoins;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView spend;

  @NonNull
  public final TextView spendCoins;

  @NonNull
  public final TextView title;

  /**
   * Every parameter after rootView has the same type, so only its position maps a view to its
   * field; the call in bind must keep this order.
   */
  private DialogFeatureBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView accountCoins, @NonNull TextView buy, @NonNull TextView cancel,
      @NonNull TextView spend, @NonNull TextView spendCoins, @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.accountCoins = accountCoins;
    this.buy = buy;
    this.cancel = cancel;
    this.spend = spend;
    this.spendCoins = spendCoins;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; the view does not become its child
    // until addView runs.
    View root = inflater.inflate(R.layout.dialog_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.account;
      // Each lookup after this one runs only if all the earlier ones succeeded.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountCoins;
      TextView accountCoins = ViewBindings.findChildViewById(rootView, id);
      if (accountCoins == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.spend;
      TextView spend = ViewBindings.findChildViewById(rootView, id);
      if (spend == null) {
        break missingId;
      }

      id = R.id.spendCoins;
      TextView spendCoins = ViewBindings.findChildViewById(rootView, id);
      if (spendCoins == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the seven arguments follow the constructor's
      // positional order exactly.
      return new DialogFeatureBinding((LinearLayout) rootView, account, accountCoins, buy, cancel,
          spend, spendCoins, title);
    }
    // For example, with spend missing, id holds R.id.spend, and spendCoins and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
