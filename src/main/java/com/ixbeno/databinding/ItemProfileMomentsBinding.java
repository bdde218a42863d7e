/*
 * Wraps the item_profile_moments layout, whose root is itself a RecyclerView. inflate passes that
 * root to bind. bind does no child lookup: it rejects a null view, casts the root, and stores it
 * in both the root field and recyclerView.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemProfileMomentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView object as rootView, because bind passes one view for both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemProfileMomentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the RecyclerView itself and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMomentsBinding bind(@NonNull View rootView) {
    // A null root is the only case checked before the casts, since no child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemProfileMomentsBinding((RecyclerView) rootView, recyclerView);
  }
}
