/*
 * Exposes the views of the activity_base_list layout: a CoordinatorLayout root, an included
 * toolbar, a list in a swipe-to-refresh container, and a group of views for the empty state. The
 * inflate overloads produce the tree and pass it to bind. Bind checks each required child in a
 * fixed order and throws for the first one absent. Unlike the other views, acMainLayout is not
 * searched for: it is the root itself, so getRoot and acMainLayout return the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView and what getRoot returns; it is exposed under its layout id as
   * well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llLayout;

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

  private ActivityBaseListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull LinearLayout llLayout, @NonNull TextView noDataFilter, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.includeToolbar = includeToolbar;
    this.llLayout = llLayout;
    this.noDataFilter = noDataFilter;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the root is added only after inflation,
   * and before bind checks the views.
   */
  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id naming the first view not found; acMainLayout needs no check and never
    // sets id.
    missingId: {
      // The root carries this id, but the child search looks only below the root, so the root is
      // taken by casting. A root that is not a CoordinatorLayout fails here with
      // ClassCastException before any lookup runs.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.include_toolbar;
      // Only the include's root is fetched here; its children are bound on the next step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include must be bound before the later lookups run, and a failure inside the nested
      // bind does not pass through this method's labelled error path.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // From here on, each id is written before its search. For example, if noDataImage is absent,
      // the exception names it and noDataLayout through refreshLayout are never searched.
      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as acMainLayout.
      return new ActivityBaseListBinding((CoordinatorLayout) rootView, acMainLayout,
          binding_includeToolbar, llLayout, noDataFilter, noDataImage, noDataLayout, noDataText,
          recyclerView, refreshLayout);
    }
    // The resource name of whichever id was last stored is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
