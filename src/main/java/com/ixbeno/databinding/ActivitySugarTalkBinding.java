/*
 * Holds typed references to the views of the activity_sugar_talk layout so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each of the eight required child views by id and only then calls
 * the private constructor, so every field of a returned binding is set. A missing view stops
 * binding with a NullPointerException naming the first absent id in lookup order.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixbeno.R;

public final class ActivitySugarTalkBinding implements ViewBinding {
  /**
   * Root of the tree this binding was built from; getRoot returns it, and bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton answer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView talkDes;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final TextView talkQuestion;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup has returned a view.
   */
  private ActivitySugarTalkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton answer, @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull TabLayout tabs, @NonNull TextView talkDes, @NonNull ImageView talkImage,
      @NonNull TextView talkQuestion, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.answer = answer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.tabs = tabs;
    this.talkDes = talkDes;
    this.talkImage = talkImage;
    this.talkQuestion = talkQuestion;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving attachment to the check below; the call returns the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_sugar_talk, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed; for example, if
    // answer and appBarLayout are found but back is not, id is R.id.back and the message names
    // that view.
    missingId: {
      id = R.id.answer;
      MaterialButton answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.talkDes;
      TextView talkDes = ViewBindings.findChildViewById(rootView, id);
      if (talkDes == null) {
        break missingId;
      }

      id = R.id.talkImage;
      ImageView talkImage = ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.talkQuestion;
      TextView talkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (talkQuestion == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; a root of any other type throws
      // ClassCastException here even when all eight children were found.
      return new ActivitySugarTalkBinding((CoordinatorLayout) rootView, answer, appBarLayout, back,
          tabs, talkDes, talkImage, talkQuestion, viewPager);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
