/*
 * Gives typed access to eleven views of a ConstraintLayout-rooted item: a Button, four ImageViews,
 * four TextViews, a plain View and a nested ConstraintLayout. inflate builds the root detached,
 * attaches it only on request, and passes it to bind. bind looks up each view by id in declaration
 * order and constructs the binding only after all eleven are found. The first absent view ends
 * binding with a NullPointerException carrying that id's resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemMeetUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so the layout may use any view class for divider without failing the
   * assignment.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout imageViews;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView lookingFor;

  @NonNull
  public final TextView nickName;

  private ItemMeetUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button apply,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull View divider,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ConstraintLayout imageViews, @NonNull TextView location,
      @NonNull TextView lookingFor, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.apply = apply;
    this.avatar = avatar;
    this.content = content;
    this.divider = divider;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageViews = imageViews;
    this.location = location;
    this.lookingFor = lookingFor;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meet_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id behind. For example, with
    // apply, avatar and content present but divider absent, id is R.id.divider and image1 onward
    // are never looked up.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // image1 to image3 are three separate lookups, and each one can end binding on its own.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageViews;
      ConstraintLayout imageViews = ViewBindings.findChildViewById(rootView, id);
      if (imageViews == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.lookingFor;
      TextView lookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lookingFor == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // fails with a ClassCastException.
      return new ItemMeetUpBinding((ConstraintLayout) rootView, apply, avatar, content, divider,
          image1, image2, image3, imageViews, location, lookingFor, nickName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
