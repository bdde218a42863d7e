/*
 * Gives typed access to nine views of the fragment_likeme layout under its LinearLayout root. They
 * include an upgrade row with an unread count, a RecyclerView inside a SwipeRefreshLayout, and a
 * no-data block with an image, a text and a filter label. inflate creates the layout and hands the
 * root to bind. bind resolves each view by id in a fixed order and either builds the holder or
 * throws, so a caller never gets a holder with a view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class FragmentLikemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acVisitorUpgrade;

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

  @NonNull
  public final TextView unreadNum;

  @NonNull
  public final LinearLayout upgradeLayout;

  /**
   * Private, so holders come only from bind, after every one of the nine views was found.
   */
  private FragmentLikemeBinding(@NonNull LinearLayout rootView, @NonNull TextView acVisitorUpgrade,
      @NonNull TextView noDataFilter, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView unreadNum, @NonNull LinearLayout upgradeLayout) {
    this.rootView = rootView;
    this.acVisitorUpgrade = acVisitorUpgrade;
    this.noDataFilter = noDataFilter;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.unreadNum = unreadNum;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without adding it.
    // Adding happens below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_likeme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikemeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor and keeps in id the lookup that
    // returned null. The order of the lookups decides which missing view is reported first.
    missingId: {
      id = R.id.acVisitorUpgrade;
      TextView acVisitorUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (acVisitorUpgrade == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.unreadNum;
      TextView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, even
      // when every child was found.
      return new FragmentLikemeBinding((LinearLayout) rootView, acVisitorUpgrade, noDataFilter,
          noDataImage, noDataLayout, noDataText, recyclerView, refreshLayout, unreadNum,
          upgradeLayout);
    }
    // getResourceName turns the int id into package:type/name text. For example, a missing
    // refreshLayout gives a message ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
