/*
 * Binds the item_no_data_filter layout: a LinearLayout root that also serves as fmNearbyOnData,
 * plus one required TextView. inflate builds the tree and passes the root to bind. bind looks up
 * only the TextView and throws a NullPointerException naming its id if the TextView is absent.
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

public final class ItemNoDataFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fmNearbyOnData;

  @NonNull
  public final TextView itemNoDataFilter;

  private ItemNoDataFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fmNearbyOnData, @NonNull TextView itemNoDataFilter) {
    this.rootView = rootView;
    this.fmNearbyOnData = fmNearbyOnData;
    this.itemNoDataFilter = itemNoDataFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set the root's layout params; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_data_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // fmNearbyOnData is the root itself, taken by cast because findChildViewById looks only
      // beneath the root; it is the same object as rootView and needs no null check.
      LinearLayout fmNearbyOnData = (LinearLayout) rootView;

      // The only real lookup; if it fails, the break reports this id.
      id = R.id.item_no_data_filter;
      TextView itemNoDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemNoDataFilter == null) {
        break missingId;
      }

      return new ItemNoDataFilterBinding((LinearLayout) rootView, fmNearbyOnData,
          itemNoDataFilter);
    }
    // Reached only when the TextView was missing, so id here is always item_no_data_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
