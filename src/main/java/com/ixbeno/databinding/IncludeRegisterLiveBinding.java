/*
 * Gives typed access to the three views of the include_register_live layout, a SeekBar, a TagGroup
 * and a TextView, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which looks up each view by id and either returns a fully populated instance or throws
 * naming the first id not found.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.TagGroup;

public final class IncludeRegisterLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar children;

  @NonNull
  public final TagGroup liveGroup;

  @NonNull
  public final TextView liveTitle;

  private IncludeRegisterLiveBinding(@NonNull LinearLayout rootView, @NonNull SeekBar children,
      @NonNull TagGroup liveGroup, @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.children = children;
    this.liveGroup = liveGroup;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the returned view is the layout root, the object bind
    // expects; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_register_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order children, liveGroup, liveTitle, and that order decides which id the
    // exception reports when more than one view is absent.
    missingId: {
      id = R.id.children;
      SeekBar children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.liveGroup;
      TagGroup liveGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; any other root type fails this cast with
      // ClassCastException even when all three children were found.
      return new IncludeRegisterLiveBinding((LinearLayout) rootView, children, liveGroup, liveTitle);
    }
    // For example, a root lacking only liveTitle leaves id at R.id.liveTitle, and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
