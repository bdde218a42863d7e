/*
 * Binds one album row, a RelativeLayout root holding a cover ImageView and count and name
 * TextViews, taken from R.layout.item_picker_album. inflate inflates the layout and passes it to
 * bind, which finds the three children by id in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.torririx.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torririx.picker.R;

public final class ItemPickerAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  private ItemPickerAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumCover,
      @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the row to parent
    // itself, so bind sees the row root and not the parent.
    View root = inflater.inflate(R.layout.item_picker_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id keeps the id of
    // the view that was missing.
    missingId: {
      id = R.id.albumCover;
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three children are found; another
      // root type throws ClassCastException.
      return new ItemPickerAlbumBinding((RelativeLayout) rootView, albumCover, count, name);
    }
    // Only reached by a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
