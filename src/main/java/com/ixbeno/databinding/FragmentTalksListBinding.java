/*
 * Gives typed access to the views of the fragment_talks_list layout, with the same six children
 * and ids as the moments binding. The difference is the root type, which here is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each child by id in order and constructs the binding only if all six are present; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root that bind
 * was given.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * The six public fields are final and non-null in any instance, since only bind reaches the
 * private constructor and only after every lookup succeeds.
 */
public final class FragmentTalksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noDataFilter;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentTalksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noDataFilter, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataFilter = noDataFilter;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which bind depends on; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_talks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalksListBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error below.
    int id;
    // The block exits at the first null lookup; with noDataImage and recyclerView both absent, the
    // message names noDataImage.
    missingId: {
      id = R.id.noDataFilter;
      TextView noDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (noDataFilter == null) {
        break missingId;
      }

      id = R.id.noDataImage;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The declared type drives an implicit cast, so a non-RecyclerView under this id throws
      // ClassCastException rather than reaching the error path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Sharing the moments binding's child ids does not make the two bindings interchangeable:
      // this cast needs a ConstraintLayout root and throws ClassCastException on a RelativeLayout.
      return new FragmentTalksListBinding((ConstraintLayout) rootView, noDataFilter, noDataImage,
          noDataLayout, noDataText, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
