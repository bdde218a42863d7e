/*
 * Binds the dl_sugar_info layout, a FrameLayout root holding one ImageView and three TextViews, to
 * typed final fields. Both inflate overloads end in bind, which looks up bg, description, number
 * and title in that order. It constructs the binding only when all four are found, so no field of
 * a returned instance is null.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DlSugarInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private DlSugarInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull TextView description, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.description = description;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlSugarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, with its XML layout params ignored until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlSugarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; a true attachToParent needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.dl_sugar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlSugarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. If number is missing, bg
    // and description resolve first, title is never searched, and the message names number.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout unchecked, so bind callers must pass this layout's root or
      // get a ClassCastException.
      return new DlSugarInfoBinding((FrameLayout) rootView, bg, description, number, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
