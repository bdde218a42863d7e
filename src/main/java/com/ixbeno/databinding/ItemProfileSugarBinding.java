/*
 * Binds the item_profile_sugar layout: a LinearLayout root holding a SquareImageView named sugar
 * and a TextView named sugarCount. inflate builds the tree and bind looks up both children by id.
 * It returns a binding only when both exist and otherwise throws with the missing id's name.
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
import com.ixbeno.widgets.SquareImageView;

public final class ItemProfileSugarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to SquareImageView on assignment, so a view of another class under
   * the sugar id makes bind throw ClassCastException.
   */
  @NonNull
  public final SquareImageView sugar;

  @NonNull
  public final TextView sugarCount;

  private ItemProfileSugarBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView sugar, @NonNull TextView sugarCount) {
    this.rootView = rootView;
    this.sugar = sugar;
    this.sugarCount = sugarCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container; the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSugarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.sugar;
      SquareImageView sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.sugarCount;
      TextView sugarCount = ViewBindings.findChildViewById(rootView, id);
      if (sugarCount == null) {
        break missingId;
      }

      return new ItemProfileSugarBinding((LinearLayout) rootView, sugar, sugarCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
