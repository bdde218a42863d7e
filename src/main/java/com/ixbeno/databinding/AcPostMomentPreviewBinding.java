/*
 * Binds the ac_post_moment_preview layout, which has a CoordinatorLayout root holding an included
 * toolbar and a ViewPager. inflate builds the tree and calls bind. bind finds both children by ID,
 * wraps the toolbar in an IncludeToolbarBinding and returns an immutable holder. If either child
 * is missing, it throws a NullPointerException that names the missing ID.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixbeno.R;

public final class AcPostMomentPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ViewPager viewPager;

  private AcPostMomentPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPostMomentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPostMomentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the check below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_post_moment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPostMomentPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is found and its nested binding built before the pager is searched. If both
      // are absent, the error names the toolbar's ID.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last. A root of another type passes both lookups and then fails here with
      // ClassCastException rather than the missing-view error.
      return new AcPostMomentPreviewBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
