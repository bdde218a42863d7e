/*
 * Binds the preview page layout, whose root is itself an ImageViewTouch from the imagezoom
 * library, with no child lookups. bind checks rootView for null, then casts it once and stores the
 * same object as both rootView and imageView.
 */
package com.torririx.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torririx.picker.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ItemPickerImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ImageViewTouch rootView;

  @NonNull
  public final ImageViewTouch imageView;

  private ItemPickerImagePreviewBinding(@NonNull ImageViewTouch rootView,
      @NonNull ImageViewTouch imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageViewTouch getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerImagePreviewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below silently and be stored in both
    // fields; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type; rootView and imageView
    // end up referring to one object.
    ImageViewTouch imageView = (ImageViewTouch) rootView;

    return new ItemPickerImagePreviewBinding((ImageViewTouch) rootView, imageView);
  }
}
