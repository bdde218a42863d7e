/*
 * Binds a layout made of a single TextView that is both the root and the type field. Both inflate
 * overloads end in bind, which throws on a null root and otherwise casts it, with no child
 * lookups.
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

public final class ItemMeetupTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView type;

  private ItemMeetupTypeBinding(@NonNull TextView rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that layout parameters come from parent. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_meetup_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // type aliases the root, so getRoot and type return the same view.
    TextView type = (TextView) rootView;

    return new ItemMeetupTypeBinding((TextView) rootView, type);
  }
}
