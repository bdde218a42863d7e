/*
 * Wraps the item_profile_service_languages layout, whose whole tree is one TextView. The inflate
 * overloads inflate it, optionally add it to a parent, and call bind. bind checks for null and
 * casts the root, so getRoot returns that TextView.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemProfileServiceLanguagesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProfileServiceLanguagesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileServiceLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileServiceLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_service_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileServiceLanguagesBinding bind(@NonNull View rootView) {
    // Guards the NonNull parameter explicitly, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type would make this cast throw ClassCastException.
    return new ItemProfileServiceLanguagesBinding((TextView) rootView);
  }
}
