/*
 * Binds the activity_coin_mall layout to typed fields: a SwipeRefreshLayout, a RecyclerView, a
 * history text view, an empty-state group of a LinearLayout with an image and two texts, and the
 * included toolbar. bind resolves seven children by id, stopping at the first missing one, and
 * reuses the root as acMainLayout. Nothing here switches between the empty-state views and the
 * list; the binding only hands out references.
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

public final class ActivityCoinMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout acMainLayout;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView noDataFilter;

  @NonNull
  public final ImageView noDataImage;

  /**
   * The other noData views are looked up from the root, not from this layout, so they are found
   * wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivityCoinMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acMainLayout, @NonNull TextView history,
      @NonNull TextView noDataFilter, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.history = history;
    this.noDataFilter = noDataFilter;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Only the addView below attaches the root, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coin_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinMallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-view path.
      ConstraintLayout acMainLayout = (ConstraintLayout) rootView;

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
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
      // The list and the refresh layout are separate lookups, and the binding does not check that
      // one sits inside the other.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The toolbar is looked up last among the children, so it is reported only when every other
      // view exists.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // rootView is passed twice, once as the root and once as acMainLayout.
      return new ActivityCoinMallBinding((ConstraintLayout) rootView, acMainLayout, history,
          noDataFilter, noDataImage, noDataLayout, noDataText, recyclerView, refreshLayout,
          binding_toolbarLayout);
    }
    // id holds the view that failed. For example, it is R.id.noDataImage when the image is absent
    // while history and noDataFilter exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
