/*
 * Binds one image cell from R.layout.item_picker_image: a SquareLayout root holding an
 * AppCompatCheckBox, the InterceptRelativeLayout around it and an ImageView. inflate inflates and
 * calls bind, which looks up the check box, its layout and the image in that order. bind builds
 * the binding only when all three exist, else it throws a NullPointerException naming the first
 * missing id.
 */
package com.torririx.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torririx.picker.InterceptRelativeLayout;
import com.torririx.picker.R;
import com.torririx.picker.SquareLayout;

public final class ItemPickerImageBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Found by its own id, separately from checkBox, so the layout must give both views an id.
   */
  @NonNull
  public final InterceptRelativeLayout checkBoxLayout;

  @NonNull
  public final ImageView image;

  private ItemPickerImageBinding(@NonNull SquareLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull InterceptRelativeLayout checkBoxLayout, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand when asked, so bind always receives the cell
    // root.
    View root = inflater.inflate(R.layout.item_picker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the view that was missing; later
      // lookups are skipped.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      InterceptRelativeLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to SquareLayout only after the three lookups succeed; another root type
      // throws ClassCastException.
      return new ItemPickerImageBinding((SquareLayout) rootView, checkBox, checkBoxLayout, image);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
