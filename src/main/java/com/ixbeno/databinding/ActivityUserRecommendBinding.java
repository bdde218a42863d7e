/*
 * Binds the activity_user_recommend layout, rooted in a LinearLayout, including four included
 * subtrees that each become an IncludeUserRecommendBinding. bind walks the ids in a fixed order,
 * turning each include into a nested binding right after its null check, and throws on the first
 * missing id. A returned binding therefore has all four tabs plus the spacer, toolbar, title and
 * pager.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixbeno.R;

public final class ActivityUserRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space lastSpace;

  /**
   * tab1 to tab4 share one binding type but are four separate instances, each bound from the
   * subtree found under its own id.
   */
  @NonNull
  public final IncludeUserRecommendBinding tab1;

  @NonNull
  public final IncludeUserRecommendBinding tab2;

  @NonNull
  public final IncludeUserRecommendBinding tab3;

  @NonNull
  public final IncludeUserRecommendBinding tab4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tab arguments are all the same type, so their order here and in bind's call decides which
   * field gets which subtree; swapping two would still compile.
   */
  private ActivityUserRecommendBinding(@NonNull LinearLayout rootView, @NonNull Space lastSpace,
      @NonNull IncludeUserRecommendBinding tab1, @NonNull IncludeUserRecommendBinding tab2,
      @NonNull IncludeUserRecommendBinding tab3, @NonNull IncludeUserRecommendBinding tab4,
      @NonNull Toolbar toolbar, @NonNull TextView typeTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lastSpace = lastSpace;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.toolbar = toolbar;
    this.typeTitle = typeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the root parent-based layout parameters while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRecommendBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path can report the exact id that failed.
    int id;
    missingId: {
      id = R.id.lastSpace;
      Space lastSpace = ViewBindings.findChildViewById(rootView, id);
      if (lastSpace == null) {
        break missingId;
      }

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }
      // Binding happens before tab2 is looked up, so the nested bind for tab1 runs even if a later
      // lookup then fails and its result is discarded.
      IncludeUserRecommendBinding binding_tab1 = IncludeUserRecommendBinding.bind(tab1);

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }
      IncludeUserRecommendBinding binding_tab2 = IncludeUserRecommendBinding.bind(tab2);

      id = R.id.tab3;
      View tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }
      IncludeUserRecommendBinding binding_tab3 = IncludeUserRecommendBinding.bind(tab3);

      id = R.id.tab4;
      View tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }
      IncludeUserRecommendBinding binding_tab4 = IncludeUserRecommendBinding.bind(tab4);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityUserRecommendBinding((LinearLayout) rootView, lastSpace, binding_tab1,
          binding_tab2, binding_tab3, binding_tab4, toolbar, typeTitle, viewPager);
    }
    // With tab3 missing, for example, tab1 and tab2 were already bound, id holds R.id.tab3, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
