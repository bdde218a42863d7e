/*
 * Holds typed references to the views of the activity_talk_detail layout: a collapsing app bar
 * with a toolbar, description and like controls, a list inside a refresh container, and a pager.
 * inflate builds the tree from that layout and passes the root to bind. bind resolves eighteen
 * child views by id in a fixed order and creates the binding only when every one is found. Any
 * missing view ends binding with a NullPointerException that names the first missing id. The root
 * itself must be a CoordinatorLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixbeno.R;
import com.ixbeno.widgets.ViewPagerFixed;

public final class ActivityTalkDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the view searched by every lookup in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  /**
   * Bound to the view whose id is layout, not to an id named layout_2; only the field name
   * differs.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeNumber;

  /**
   * Declared as a plain View, so any view class with this id is accepted; space below is handled
   * the same way.
   */
  @NonNull
  public final View likeSpace;

  @NonNull
  public final LinearLayout operatingLayout;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView showIdea;

  @NonNull
  public final View space;

  @NonNull
  public final TextView sugatTitle;

  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Typed as the project's ViewPagerFixed, so the view with id viewPager must be of that class or
   * a subclass.
   */
  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final LinearLayout writeAnswer;

  /**
   * Private and called only from bind once all eighteen lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityTalkDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull LinearLayout layout_2, @NonNull ImageView likeImage,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeNumber, @NonNull View likeSpace,
      @NonNull LinearLayout operatingLayout, @NonNull TextView readMore,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView showIdea, @NonNull View space, @NonNull TextView sugatTitle,
      @NonNull Toolbar talkToolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewPagerFixed viewPager, @NonNull LinearLayout writeAnswer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.layout_2 = layout_2;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.likeNumber = likeNumber;
    this.likeSpace = likeSpace;
    this.operatingLayout = operatingLayout;
    this.readMore = readMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showIdea = showIdea;
    this.space = space;
    this.sugatTitle = sugatTitle;
    this.talkToolbar = talkToolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.writeAnswer = writeAnswer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params for the root, while attaching is
    // left to the check below; the result is the layout's own root.
    View root = inflater.inflate(R.layout.activity_talk_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the lookup that failed;
    // lookups run in this order, so if description and readMore were both absent, only description
    // would be reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The id here is R.id.layout; a failure at this step is reported under that name, not under
      // layout_2.
      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeNumber;
      TextView likeNumber = ViewBindings.findChildViewById(rootView, id);
      if (likeNumber == null) {
        break missingId;
      }

      id = R.id.likeSpace;
      // Accepted as a plain View, so only absence, not the view's class, can make this step fail.
      View likeSpace = ViewBindings.findChildViewById(rootView, id);
      if (likeSpace == null) {
        break missingId;
      }

      id = R.id.operatingLayout;
      LinearLayout operatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatingLayout == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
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

      id = R.id.showIdea;
      TextView showIdea = ViewBindings.findChildViewById(rootView, id);
      if (showIdea == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sugatTitle;
      TextView sugatTitle = ViewBindings.findChildViewById(rootView, id);
      if (sugatTitle == null) {
        break missingId;
      }

      id = R.id.talkToolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (talkToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to ViewPagerFixed on assignment; a view with this id of another class
      // throws ClassCastException instead of the missing-view exception.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.writeAnswer;
      LinearLayout writeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (writeAnswer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityTalkDetailBinding((CoordinatorLayout) rootView, appBarLayout, description,
          layout_2, likeImage, likeLayout, likeNumber, likeSpace, operatingLayout, readMore,
          recyclerView, refreshLayout, showIdea, space, sugatTitle, talkToolbar, toolbarLayout,
          viewPager, writeAnswer);
    }
    // Reached only through a break; getResourceName gives the failed id's package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
