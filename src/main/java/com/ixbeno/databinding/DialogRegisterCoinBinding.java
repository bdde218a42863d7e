/*
 * Holds typed references to the two required children of the dialog_register_coin layout, a
 * TextView and a Button, under a RelativeLayout root. inflate builds the view tree and hands it to
 * bind. bind looks each child up by id and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogRegisterCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinsNumber;

  @NonNull
  public final Button getIt;

  private DialogRegisterCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinsNumber, @NonNull Button getIt) {
    this.rootView = rootView;
    this.coinsNumber = coinsNumber;
    this.getIt = getIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCoinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and a successful
    // pass returns from inside the block, so the code after it runs only on failure. Lookups run
    // in field order, so if both children are missing the message names coinsNumber.
    missingId: {
      id = R.id.coinsNumber;
      TextView coinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (coinsNumber == null) {
        break missingId;
      }

      id = R.id.getIt;
      Button getIt = ViewBindings.findChildViewById(rootView, id);
      if (getIt == null) {
        break missingId;
      }

      return new DialogRegisterCoinBinding((RelativeLayout) rootView, coinsNumber, getIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
