/*
 * Binds dialog_hashtag, whose ConstraintLayout root holds a hashTags RecyclerView, an image, a
 * noTag text and a title. bind looks the four ids up in that order and throws, naming the first
 * one absent, so a returned binding always carries all four views. inflate builds the tree first
 * and then delegates to bind.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is held; its adapter and contents are set by whatever code uses
   * this binding.
   */
  @NonNull
  public final RecyclerView hashTags;

  @NonNull
  public final ImageView image;

  /**
   * noTag and hashTags are both bound unconditionally; the binding does not decide which of them
   * is shown.
   */
  @NonNull
  public final TextView noTag;

  @NonNull
  public final TextView title;

  private DialogHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hashTags, @NonNull ImageView image, @NonNull TextView noTag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hashTags = hashTags;
    this.image = image;
    this.noTag = noTag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and it is added to parent below only on request;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHashtagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.hashTags;
      // A RecyclerView subclass under this id also satisfies the lookup; another class throws
      // ClassCastException here.
      RecyclerView hashTags = ViewBindings.findChildViewById(rootView, id);
      if (hashTags == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noTag;
      TextView noTag = ViewBindings.findChildViewById(rootView, id);
      if (noTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogHashtagBinding((ConstraintLayout) rootView, hashTags, image, noTag, title);
    }
    // For example, if hashTags is missing, id is still R.id.hashTags from the first step, and none
    // of the other ids is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
