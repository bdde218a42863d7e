/*
 * Turns the fragment_base_list layout into an object exposing its FrameLayout root, a
 * SwipeRefreshLayout, a RecyclerView and an empty-state group: a LinearLayout with an image and
 * two texts. Both inflate overloads end in bind. bind resolves the six ids in field order and
 * builds the instance only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id. The binding holds no state beyond these final references.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataFilter;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only caller and supplies every view already checked for null.
   * noDataFilter and noDataText share the TextView type, so swapping them would still compile.
   */
  private FragmentBaseListBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataFilter,
      @NonNull ImageView noDataImage, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataFilter = noDataFilter;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the FrameLayout root itself instead of parent; a non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noDataFilter;
      TextView noDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (noDataFilter == null) {
        break missingId;
      }

      id = R.id.noDataImage;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Since bind casts the root to FrameLayout, this SwipeRefreshLayout is a separate view found
      // beneath it, not the root itself.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBaseListBinding((FrameLayout) rootView, noDataFilter, noDataImage,
          noDataLayout, noDataText, recyclerView, refreshLayout);
    }
    // For example, if the layout lost refreshLayout, the five earlier lookups succeed and the
    // message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
