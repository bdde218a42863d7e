/*
 * Binds a layout whose root is itself the single TextView exposed as letter, so getRoot and letter
 * return the same view. bind needs no child lookup: it rejects a null root and casts it.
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

public final class ItemLocationLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView letter;

  private ItemLocationLetterBinding(@NonNull TextView rootView, @NonNull TextView letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached by hand, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationLetterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // letter is the root itself, not a child view. A root that is not a TextView fails this cast.
    TextView letter = (TextView) rootView;

    return new ItemLocationLetterBinding((TextView) rootView, letter);
  }
}
