/*
 * Wraps the picker screen's inflated layout, whose root is a RelativeLayout, in an object holding
 * typed references to its album label, apply and preview texts, bottom toolbar frame, RecyclerView
 * and Toolbar. Both inflate overloads inflate R.layout.activity_image_picker and pass the root to
 * bind. bind looks up each child by its R.id in a fixed order and builds an instance only when
 * every one is found. If a lookup returns null, bind stops there and throws a NullPointerException
 * naming that id's resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torririx.picker.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView apply;

  @NonNull
  public final FrameLayout bottomToolbar;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull TextView apply, @NonNull FrameLayout bottomToolbar, @NonNull RelativeLayout mainLayout,
      @NonNull TextView preview, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.album = album;
    this.apply = apply;
    this.bottomToolbar = bottomToolbar;
    this.mainLayout = mainLayout;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without a parent's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the view by
    // hand below, so the returned root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // of the view that was not found; views after it are never searched.
    int id;
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityImagePickerBinding((RelativeLayout) rootView, album, apply, bottomToolbar,
          mainLayout, preview, recyclerView, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
