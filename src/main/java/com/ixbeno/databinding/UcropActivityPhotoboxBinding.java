/*
 * Gives typed access to the child views of the ucrop_activity_photobox layout: a toolbar with a
 * title, a logo image and a UCropView inside a frame. Creation runs from inflate into bind, which
 * looks up five views by ID and treats the root RelativeLayout itself as ucropPhotobox. It then
 * passes all of them to the private constructor. A missing view stops bind with an exception
 * naming that ID, so a binding never holds a null field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.yalantis.ucrop.view.UCropView;

public final class UcropActivityPhotoboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * This holds the same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final RelativeLayout ucropPhotobox;

  private UcropActivityPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root that bind expects; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ucrop_activity_photobox, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. The first one that returns null leaves the block with id set to
    // that view's ID, and only a full run reaches the return.
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new UcropActivityPhotoboxBinding((RelativeLayout) rootView, imageViewLogo, toolbar,
          toolbarTitle, ucrop, ucropFrame, ucropPhotobox);
    }
    // The message carries the resource name of the first missing view, not its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
