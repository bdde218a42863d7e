/*
 * Binds the activity_create_meet_up layout, whose root is a ConstraintLayout, into fifteen final
 * typed fields: text, images, a checkbox, an input field, a scroll container and a toolbar. Both
 * inflate overloads end in bind, which looks up fourteen children by id in a fixed order. bind
 * stops at the first absent child with a NullPointerException that names it. constraintLayout is
 * not looked up but taken from the root itself, so it and getRoot refer to the same view, while cl
 * is a separate descendant ConstraintLayout found by id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixbeno.R;

public final class ActivityCreateMeetUpBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored again in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessLocation;

  @NonNull
  public final ScrollView bottom;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the root held in
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Same reference as rootView; bind assigns it from the root, not from an id lookup, so it is
   * always present.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as the Material checkbox type, so a plain CheckBox under this id would fail the cast
   * in bind.
   */
  @NonNull
  public final MaterialCheckBox displayLocation;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView selectedImg;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameter order must match the call in bind. With this many same-typed ImageView and TextView
   * arguments, a swap would still compile but bind the wrong views.
   */
  private ActivityCreateMeetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessLocation, @NonNull ScrollView bottom, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCheckBox displayLocation,
      @NonNull TextView done, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull EditText input, @NonNull ImageView locationImage,
      @NonNull ImageView selectedImg, @NonNull TextView textCount, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.accessLocation = accessLocation;
    this.bottom = bottom;
    this.cl = cl;
    this.constraintLayout = constraintLayout;
    this.displayLocation = displayLocation;
    this.done = done;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.input = input;
    this.locationImage = locationImage;
    this.selectedImg = selectedImg;
    this.textCount = textCount;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMeetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMeetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without attaching. Attaching is done below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_create_meet_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMeetUpBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.accessLocation;
      TextView accessLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessLocation == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Must be a ScrollView; any other class fails the cast with ClassCastException, which is
      // separate from the missing-view path.
      ScrollView bottom = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root doubles as constraintLayout, so this step has no id and no break.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.displayLocation;
      MaterialCheckBox displayLocation = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (displayLocation == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // image1 to image3 are three separate required ids, and each must exist on its own.
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.selectedImg;
      ImageView selectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast once more here; it is the same object already assigned to
      // constraintLayout.
      return new ActivityCreateMeetUpBinding((ConstraintLayout) rootView, accessLocation, bottom, cl,
          constraintLayout, displayLocation, done, image1, image2, image3, input, locationImage,
          selectedImg, textCount, toolbar, toolbarTitle);
    }
    // For example, if every view but textCount is found, the message ends in :id/textCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
