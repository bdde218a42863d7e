/*
 * Binds the camera cell from R.layout.item_picker_camera, whose root is a SquareLayout holding one
 * AppCompatTextView. inflate inflates and hands the root to bind, which requires that text view by
 * id and casts the root.
 */
package com.torririx.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torririx.picker.R;
import com.torririx.picker.SquareLayout;

public final class ItemPickerCameraBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final AppCompatTextView camera;

  private ItemPickerCameraBinding(@NonNull SquareLayout rootView,
      @NonNull AppCompatTextView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; when requested, the cell is added to parent afterwards,
    // so bind gets the cell root.
    View root = inflater.inflate(R.layout.item_picker_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it is null the break leaves id on R.id.camera for the error message.
      id = R.id.camera;
      AppCompatTextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // The root must be a SquareLayout or this cast throws ClassCastException.
      return new ItemPickerCameraBinding((SquareLayout) rootView, camera);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
