/*
 * Binds the fm_hotter layout, whose root is itself a SwipeRefreshLayout wrapping a RecyclerView.
 * inflate builds the tree and passes its root to bind, which looks up only the RecyclerView by id.
 * The refresh layout field is taken from the root, not found by search. A missing RecyclerView
 * ends binding with a NullPointerException naming its id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class FmHotterBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fmHotterRecyclerView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout fmHotterRefreshLayout;

  private FmHotterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView fmHotterRecyclerView,
      @NonNull SwipeRefreshLayout fmHotterRefreshLayout) {
    this.rootView = rootView;
    this.fmHotterRecyclerView = fmHotterRecyclerView;
    this.fmHotterRefreshLayout = fmHotterRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHotterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.fm_hotter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHotterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is searched, so the error path can report nothing but fm_hotter_recycler_view.
    missingId: {
      id = R.id.fm_hotter_recycler_view;
      RecyclerView fmHotterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fmHotterRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup and no null check are needed, but a
      // root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout fmHotterRefreshLayout = (SwipeRefreshLayout) rootView;

      // The same root object is passed twice, once as the root and once as fmHotterRefreshLayout.
      return new FmHotterBinding((SwipeRefreshLayout) rootView, fmHotterRecyclerView,
          fmHotterRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
