/*
 * Binds dialog_get_chinese_gift, a LinearLayout root with a description text and a thanks button.
 * inflate creates the tree and hands it to bind. bind requires both ids beneath the root and
 * reports the first one missing by resource name in a NullPointerException.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogGetChineseGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * The lookup requires a Button, or a subclass of it, under this id; a plain TextView there fails
   * with ClassCastException.
   */
  @NonNull
  public final Button thanks;

  private DialogGetChineseGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull Button thanks) {
    this.rootView = rootView;
    this.description = description;
    this.thanks = thanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetChineseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetChineseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_chinese_gift, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetChineseGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.thanks;
      // Checked only after description was found, so if both are absent the message names
      // description.
      Button thanks = ViewBindings.findChildViewById(rootView, id);
      if (thanks == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogGetChineseGiftBinding((LinearLayout) rootView, description, thanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
