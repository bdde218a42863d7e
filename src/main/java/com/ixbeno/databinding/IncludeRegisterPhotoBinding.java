/*
 * Holds typed references into the include_register_photo layout: an ImageView, a RelativeLayout, a
 * MultiLineDoneEditText and a TextView, all found by id, plus the ScrollView root stored twice, as
 * rootView and as avatarScrollView. inflate builds the layout and delegates to bind, which
 * performs the lookups in a fixed order and throws on the first one that returns null.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.MultiLineDoneEditText;

public final class IncludeRegisterPhotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  /**
   * Set from the root rather than from a child lookup, so it cannot cause the missing-view error.
   */
  @NonNull
  public final ScrollView avatarScrollView;

  @NonNull
  public final MultiLineDoneEditText description;

  @NonNull
  public final TextView descriptionNumber;

  private IncludeRegisterPhotoBinding(@NonNull ScrollView rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout avatarLayout, @NonNull ScrollView avatarScrollView,
      @NonNull MultiLineDoneEditText description, @NonNull TextView descriptionNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.avatarScrollView = avatarScrollView;
    this.description = description;
    this.descriptionNumber = descriptionNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind casts to
    // ScrollView; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.include_register_photo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, and a null result breaks out with id naming that view;
    // for example, id is R.id.description when avatar and avatarLayout exist but description does
    // not.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // This cast comes before the description lookups, so a root of another type throws
      // ClassCastException before description or descriptionNumber are checked.
      ScrollView avatarScrollView = (ScrollView) rootView;

      id = R.id.description;
      MultiLineDoneEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionNumber;
      TextView descriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNumber == null) {
        break missingId;
      }

      return new IncludeRegisterPhotoBinding((ScrollView) rootView, avatar, avatarLayout,
          avatarScrollView, description, descriptionNumber);
    }
    // The message uses getResourceName so that it shows the id's name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
