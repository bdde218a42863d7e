/*
 * Binds the item_topic layout, whose ConstraintLayout root holds one required TextView. inflate
 * passes the root to bind, which looks up that single id. bind throws a NullPointerException
 * naming the id if the view is absent, and otherwise returns the binding.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hashTag;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hashTag) {
    this.rootView = rootView;
    this.hashTag = hashTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only supplies layout params; attaching is done below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // With only one view there is nothing to fall through, so the lookup is checked and reported
    // inline instead of through a labeled block.
    int id = R.id.hashTag;
    TextView hashTag = ViewBindings.findChildViewById(rootView, id);
    if (hashTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless rootView is a ConstraintLayout, the root of this
    // layout.
    return new ItemTopicBinding((ConstraintLayout) rootView, hashTag);
  }
}
