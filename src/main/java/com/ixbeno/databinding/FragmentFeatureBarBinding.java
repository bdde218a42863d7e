/*
 * Wraps the fragment_feature_bar layout, whose root is itself a RecyclerView, so bind does no id
 * lookups and just casts the root.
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

public final class FragmentFeatureBarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFeatureBarBinding(@NonNull RecyclerView rootView,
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
  public static FragmentFeatureBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureBarBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this check a null root
    // would produce an instance with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentFeatureBarBinding((RecyclerView) rootView, recyclerView);
  }
}
