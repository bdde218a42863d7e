/*
 * Wraps the image preview screen's inflated layout, whose root is a RelativeLayout, with typed
 * references to its apply and back texts, the bottom toolbar frame, a check box and its
 * InterceptRelativeLayout container, a size text and a PreviewViewPager. Both inflate overloads
 * inflate R.layout.activity_image_preview and hand the root to bind. bind resolves seven children
 * by id in order and returns a binding only when all of them exist. A missing child ends the
 * search at once and raises a NullPointerException carrying that id's resource name.
 */
package com.torririx.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torririx.picker.InterceptRelativeLayout;
import com.torririx.picker.PreviewViewPager;
import com.torririx.picker.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final InterceptRelativeLayout checkBoxLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final PreviewViewPager viewPager;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
      @NonNull TextView back, @NonNull FrameLayout bottomToolbar,
      @NonNull AppCompatCheckBox checkBox, @NonNull InterceptRelativeLayout checkBoxLayout,
      @NonNull TextView size, @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.apply = apply;
    this.back = back;
    this.bottomToolbar = bottomToolbar;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.size = size;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added to parent
    // afterwards, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path below can name the view that broke
    // out of the block.
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      // The lookup result is assigned to the custom InterceptRelativeLayout type, so a view with
      // this id of another class fails with ClassCastException, not the missing-view error.
      InterceptRelativeLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Likewise typed as PreviewViewPager; this is the last lookup, so reaching the constructor
      // means all seven were found.
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, apply, back, bottomToolbar,
          checkBox, checkBoxLayout, size, viewPager);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
