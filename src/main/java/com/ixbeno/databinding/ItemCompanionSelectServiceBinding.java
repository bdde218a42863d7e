/*
 * Gives typed access to the item_companion_select_service layout: a CheckableConstraintLayout root
 * with a type text, a type image, a ChipGroup and three Chip views. bind resolves six children by
 * id in a fixed order and throws, naming the first one not found. It reuses the root as
 * rootLayout. inflate only produces the root view that bind then consumes.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixbeno.R;
import com.ixbeno.widgets.CheckableConstraintLayout;

public final class ItemCompanionSelectServiceBinding implements ViewBinding {
  /**
   * Declared as CheckableConstraintLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final CheckableConstraintLayout rootView;

  @NonNull
  public final Chip first;

  /**
   * Declared as a ChipGroup. The chips first, second and third are each found by id from the root,
   * not read through this group.
   */
  @NonNull
  public final ChipGroup radioGroup;

  /**
   * The same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final CheckableConstraintLayout rootLayout;

  @NonNull
  public final Chip second;

  @NonNull
  public final Chip third;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeImage;

  private ItemCompanionSelectServiceBinding(@NonNull CheckableConstraintLayout rootView,
      @NonNull Chip first, @NonNull ChipGroup radioGroup,
      @NonNull CheckableConstraintLayout rootLayout, @NonNull Chip second, @NonNull Chip third,
      @NonNull TextView type, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.first = first;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.second = second;
    this.third = third;
    this.type = type;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public CheckableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_companion_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionSelectServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break carries the failing one out of the block
    // to the exception.
    missingId: {
      id = R.id.first;
      Chip first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      ChipGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.second;
      Chip second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      Chip third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root gets no lookup of its own, because findChildViewById searches only below it. The
      // cast throws ClassCastException if the root is another type.
      CheckableConstraintLayout rootLayout = (CheckableConstraintLayout) rootView;
      return new ItemCompanionSelectServiceBinding((CheckableConstraintLayout) rootView, first,
          radioGroup, rootLayout, second, third, type, typeImage);
    }
    // The message holds the full resource name of the missing id, for example one ending in
    // id/typeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
