/*
 * Binds the item_talk_detail_pager_view layout, rooted at a FrameLayout, to typed references that
 * include a MultiTouchViewPager and a CircleIndicator from third-party libraries. inflate keeps
 * the new tree detached unless attachToParent asks for addView. bind then resolves flagView,
 * indicator, page, viewPager and viewPagerLayout in that order and throws on the first id it does
 * not find.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager;
import com.ixbeno.R;

import me.relex.circleindicator.CircleIndicator;

public final class ItemTalkDetailPagerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so whatever concrete class the layout gives this id is accepted by bind.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView page;

  @NonNull
  public final MultiTouchViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerLayout;

  private ItemTalkDetailPagerViewBinding(@NonNull FrameLayout rootView, @NonNull View flagView,
      @NonNull CircleIndicator indicator, @NonNull TextView page,
      @NonNull MultiTouchViewPager viewPager, @NonNull RelativeLayout viewPagerLayout) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.indicator = indicator;
    this.page = page;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkDetailPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkDetailPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talk_detail_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkDetailPagerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup result is cast to CircleIndicator at this assignment, so a view of another
      // class under this id fails with ClassCastException, not the missing-view message.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Must be a MultiTouchViewPager or a subclass of it; a view of any other class under this id
      // fails the cast at this point.
      MultiTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerLayout;
      RelativeLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a FrameLayout for
      // this cast to pass.
      return new ItemTalkDetailPagerViewBinding((FrameLayout) rootView, flagView, indicator, page,
          viewPager, viewPagerLayout);
    }
    // The numeric id that caused the break is turned into its resource name, so the exception
    // names the view, such as the page entry, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
