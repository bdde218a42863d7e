/*
 * Binds the ac_sugars layout, whose ConstraintLayout root holds a TabLayout, a ViewPager, a
 * TextView and an included toolbar that is wrapped in its own IncludeToolbarBinding. inflate
 * creates the tree, and bind resolves the children, throwing on the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixbeno.R;

public final class AcSugarsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the other bindings here. bind casts the root to it, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final ViewPager viewPager;

  private AcSugarsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull TextView upgrade,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.upgrade = upgrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSugarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSugarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_sugars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSugarsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is found as a plain View and then bound, so the toolbar binding is built
      // before upgrade and viewPager are checked. If either of those is missing, that toolbar
      // binding is dropped along with the exception.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // tabs and viewPager are only stored; nothing in this class links the tabs to the pager.
      return new AcSugarsBinding((ConstraintLayout) rootView, tabs, binding_toolbarLayout, upgrade,
          viewPager);
    }
    // The message names the first missing id in lookup order. For example, a layout without both
    // upgrade and viewPager reports id/upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
