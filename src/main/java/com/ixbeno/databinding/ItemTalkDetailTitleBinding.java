/*
 * Binds the item_talk_detail_title layout, rooted at a LinearLayout, to its three TextViews:
 * description, readMore and sugarTitle. It uses the same sequence as the other bindings here:
 * inflate without attaching, optionally addView, then look up each id in order and throw with the
 * name of the first missing one.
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

public final class ItemTalkDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView sugarTitle;

  private ItemTalkDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView readMore, @NonNull TextView sugarTitle) {
    this.rootView = rootView;
    this.description = description;
    this.readMore = readMore;
    this.sugarTitle = sugarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes of the root cannot be turned into LayoutParams, so the
   * caller sets them when attaching the view.
   */
  @NonNull
  public static ItemTalkDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talk_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.sugarTitle;
      TextView sugarTitle = ViewBindings.findChildViewById(rootView, id);
      if (sugarTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root class throws ClassCastException here
      // after all three lookups succeeded.
      return new ItemTalkDetailTitleBinding((LinearLayout) rootView, description, readMore,
          sugarTitle);
    }
    // For example, if description and readMore exist but sugarTitle does not, id still holds the
    // sugarTitle id and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
