/*
 * Binds dialog_meetup_type: a ConstraintLayout root with a meetupTypes RecyclerView and a title.
 * Both inflate overloads end in bind. bind needs both ids beneath the root and throws
 * NullPointerException with the name of the first one missing.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogMeetupTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the list view; its items and adapter are supplied by callers.
   */
  @NonNull
  public final RecyclerView meetupTypes;

  @NonNull
  public final TextView title;

  private DialogMeetupTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetupTypes, @NonNull TextView title) {
    this.rootView = rootView;
    this.meetupTypes = meetupTypes;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meetup_type, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.meetupTypes;
      RecyclerView meetupTypes = ViewBindings.findChildViewById(rootView, id);
      if (meetupTypes == null) {
        break missingId;
      }

      id = R.id.title;
      // title is searched only after meetupTypes was found, so if both are absent the message
      // names meetupTypes.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogMeetupTypeBinding((ConstraintLayout) rootView, meetupTypes, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
