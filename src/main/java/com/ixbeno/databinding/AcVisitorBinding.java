/*
 * Binds the ac_visitor layout, a ConstraintLayout screen with a RecyclerView inside a
 * SwipeRefreshLayout tree, an empty-state image, text and container, upgrade controls, an unread
 * counter and an included toolbar. Both inflate overloads build the view tree and hand it to bind.
 * bind finds all ten children by ID in field order and, at the first one it cannot find, throws a
 * NullPointerException carrying that ID's resource name. The included toolbar becomes a nested
 * IncludeToolbarBinding. Every field is final and non-null once the constructor runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acVisitorUpgrade;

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
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView unreadNum;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final LinearLayout upgradeLayout;

  private AcVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acVisitorUpgrade, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull TextView unreadNum,
      @NonNull TextView upgrade, @NonNull LinearLayout upgradeLayout) {
    this.rootView = rootView;
    this.acVisitorUpgrade = acVisitorUpgrade;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.unreadNum = unreadNum;
    this.upgrade = upgrade;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches, and the optional attach happens afterwards by addView. This way
    // bind receives this layout's ConstraintLayout and not the parent. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVisitorBinding bind(@NonNull View rootView) {
    // Holds the ID under test. After a break, it is the ID that had no matching view.
    int id;
    missingId: {
      id = R.id.ac_visitor_upgrade;
      TextView acVisitorUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (acVisitorUpgrade == null) {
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
      // Lookups search the whole subtree below the root, so how deeply a view is nested does not
      // change whether it is found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is checked as a plain View, so its absence is reported under toolbarLayout's
      // own ID. The IncludeToolbarBinding is built only once the view exists.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.unreadNum;
      TextView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      // The root cast comes last. If a child is missing, the NullPointerException is raised before
      // a wrong root type could cause a ClassCastException.
      return new AcVisitorBinding((ConstraintLayout) rootView, acVisitorUpgrade, noDataImage,
          noDataLayout, noDataText, recyclerView, refreshLayout, binding_toolbarLayout, unreadNum,
          upgrade, upgradeLayout);
    }
    // Example: if unreadNum is missing, the eight lookups before it succeed, the break leaves id
    // at R.id.unreadNum, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
