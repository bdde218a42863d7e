/*
 * Binds the views of the activity_talk_list layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, which can also take an already
 * inflated tree. bind looks up each required child by id in a fixed order and builds the instance
 * only when all eight are found; otherwise it throws on the first missing one, so a returned
 * binding never holds a null field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixbeno.R;

public final class ActivityTalkListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ranking;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView sugarTalks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so bind is the only source of instances and every argument that reaches it has
   * already passed a null check.
   */
  private ActivityTalkListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ranking, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView sugarTalks,
      @NonNull Toolbar toolbar, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ranking = ranking;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sugarTalks = sugarTalks;
    this.toolbar = toolbar;
    this.vip = vip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done by hand below so that
    // bind always gets the layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkListBinding bind(@NonNull View rootView) {
    // Set before each lookup so it still names the failing view when control breaks out of the
    // block.
    int id;
    // A break skips the return and lands on the error code. Because lookups run in this order, if
    // ranking and toolbar were both absent, only ranking is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ranking;
      ImageView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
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

      id = R.id.sugarTalks;
      TextView sugarTalks = ViewBindings.findChildViewById(rootView, id);
      if (sugarTalks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, for example a
      // view from another layout.
      return new ActivityTalkListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ranking, recyclerView, refreshLayout, sugarTalks, toolbar, vip);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
