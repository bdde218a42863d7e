/*
 * Gives typed access to four views of the fragment_moment_main layout: an ImageView, a TextView, a
 * TabLayout and a ViewPager. The inflate overloads build the tree and pass its root to bind. bind
 * finds each child by id in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the ConstraintLayout
 * root that bind was given.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixbeno.R;

/**
 * All four public fields are non-null in any instance, since the constructor is private and
 * reached only after every lookup succeeds.
 */
public final class FragmentMomentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView myMeetup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMomentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filter,
      @NonNull TextView myMeetup, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filter = filter;
    this.myMeetup = myMeetup;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind needs; a given
    // parent still supplies layout params, and is joined only when attachToParent is true, in
    // which case it must not be null.
    View root = inflater.inflate(R.layout.fragment_moment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentMainBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error below.
    int id;
    // Lookups stop at the first failure; if both myMeetup and viewPager are absent, only myMeetup
    // is reported.
    missingId: {
      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.myMeetup;
      TextView myMeetup = ViewBindings.findChildViewById(rootView, id);
      if (myMeetup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the androidx ViewPager rather than ViewPager2, so whatever adapter is set on it
      // must be a PagerAdapter.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout, or it throws
      // ClassCastException after every lookup has passed.
      return new FragmentMomentMainBinding((ConstraintLayout) rootView, filter, myMeetup, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
