/*
 * Wraps the ac_share_sugar_story layout. It inflates the layout or takes an already inflated tree,
 * then finds an image, a swipe-refresh container and a web view by id and keeps them as final
 * fields. Both inflate methods end in bind, and bind is the only place that builds an instance. A
 * missing child aborts construction with an exception that names the absent id, and the root must
 * be a CoordinatorLayout.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcShareSugarStoryBinding implements ViewBinding {
  /**
   * Kept so getRoot can hand back the exact view passed to bind, which is the top of the inflated
   * tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView acShareSugarStoryImage;

  @NonNull
  public final SwipeRefreshLayout acShareSugarStoryRefreshLayout;

  @NonNull
  public final WebView acShareSugarStoryWebView;

  private AcShareSugarStoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView acShareSugarStoryImage,
      @NonNull SwipeRefreshLayout acShareSugarStoryRefreshLayout,
      @NonNull WebView acShareSugarStoryWebView) {
    this.rootView = rootView;
    this.acShareSugarStoryImage = acShareSugarStoryImage;
    this.acShareSugarStoryRefreshLayout = acShareSugarStoryRefreshLayout;
    this.acShareSugarStoryWebView = acShareSugarStoryWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareSugarStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareSugarStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the call returns
    // the layout root that bind searches. If attachToParent is true while parent is null, the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_share_sugar_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareSugarStoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ac_share_sugar_story_image;
      ImageView acShareSugarStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (acShareSugarStoryImage == null) {
        break missingId;
      }

      id = R.id.ac_share_sugar_story_refresh_layout;
      SwipeRefreshLayout acShareSugarStoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (acShareSugarStoryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ac_share_sugar_story_web_view;
      WebView acShareSugarStoryWebView = ViewBindings.findChildViewById(rootView, id);
      if (acShareSugarStoryWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout, even
      // if every child was found.
      return new AcShareSugarStoryBinding((CoordinatorLayout) rootView, acShareSugarStoryImage,
          acShareSugarStoryRefreshLayout, acShareSugarStoryWebView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing web view
    // gives a message ending in id/ac_share_sugar_story_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
