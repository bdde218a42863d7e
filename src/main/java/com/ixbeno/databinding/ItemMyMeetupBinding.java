/*
 * Binds the item_my_meetup layout, a MaterialCardView root holding content, location and type
 * TextViews and a delete ImageView. inflate creates the tree and hands it to bind. bind looks up
 * the four children in order and either builds the binding or throws a NullPointerException naming
 * the first missing id. Every field is final and set only in the private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.ixbeno.R;

public final class ItemMyMeetupBinding implements ViewBinding {
  /**
   * The card view at the root of the layout; bind casts the incoming view to MaterialCardView, so
   * a root of any other class throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView type;

  private ItemMyMeetupBinding(@NonNull MaterialCardView rootView, @NonNull TextView content,
      @NonNull ImageView delete, @NonNull TextView location, @NonNull TextView type) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.location = location;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMeetupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id follows each lookup so the code after the block reports the first missing view; for
    // example, a layout lacking location would report that id, and type would never be looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Runs only when content, delete, location and type were all found.
      return new ItemMyMeetupBinding((MaterialCardView) rootView, content, delete, location, type);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
