/*
 * Binds the item_moments_talks_view layout: a FrameLayout root holding a LinearLayout and a
 * TextView. inflate builds the tree and hands the root to bind. bind looks up the two children in
 * order and either builds the binding or throws a NullPointerException that names the first
 * missing id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemMomentsTalksViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sugarTalkLayout;

  @NonNull
  public final TextView sugarTalks;

  private ItemMomentsTalksViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sugarTalkLayout, @NonNull TextView sugarTalks) {
    this.rootView = rootView;
    this.sugarTalkLayout = sugarTalkLayout;
    this.sugarTalks = sugarTalks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsTalksViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsTalksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here; addView below attaches when asked and requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_moments_talks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsTalksViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup so a break leaves it pointing at the absent view; if
    // sugarTalkLayout is missing, sugarTalks is never looked up.
    missingId: {
      id = R.id.sugarTalkLayout;
      LinearLayout sugarTalkLayout = ViewBindings.findChildViewById(rootView, id);
      if (sugarTalkLayout == null) {
        break missingId;
      }

      id = R.id.sugarTalks;
      TextView sugarTalks = ViewBindings.findChildViewById(rootView, id);
      if (sugarTalks == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a FrameLayout for the cast.
      return new ItemMomentsTalksViewBinding((FrameLayout) rootView, sugarTalkLayout, sugarTalks);
    }
    // Runs only after a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
