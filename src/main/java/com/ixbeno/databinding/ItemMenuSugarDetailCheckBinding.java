/*
 * Binds a LinearLayout-rooted item holding an ImageView named selected and a TextView named text.
 * inflate hands the root, detached or attached, to bind. bind finds selected first and then text,
 * and builds the binding only if both exist. Otherwise a NullPointerException names the first one
 * missing.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemMenuSugarDetailCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  private ItemMenuSugarDetailCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selected, @NonNull TextView text) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSugarDetailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSugarDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is added to the parent by hand below,
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_sugar_detail_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSugarDetailCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the message. If both views are absent, only selected is reported,
    // because the break happens before text is searched.
    missingId: {
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws a ClassCastException.
      return new ItemMenuSugarDetailCheckBinding((LinearLayout) rootView, selected, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
