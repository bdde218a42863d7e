/*
 * Holds a typed reference to the location text view of the item_profile_location layout under a
 * LinearLayout root. inflate routes the new root through bind. bind requires that child and throws
 * a NullPointerException with its resource name when the child is absent.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  private ItemProfileLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView location) {
    this.rootView = rootView;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives parent-built layout params and still
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.item_profile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLocationBinding bind(@NonNull View rootView) {
    // There is only one child to check, so no labeled block is needed; id is set once.
    int id = R.id.location;
    TextView location = ViewBindings.findChildViewById(rootView, id);
    // The resource name makes the message identify location as the missing view.
    if (location == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type fails at this cast with ClassCastException.
    return new ItemProfileLocationBinding((LinearLayout) rootView, location);
  }
}
