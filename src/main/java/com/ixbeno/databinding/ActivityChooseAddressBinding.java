/*
 * Binds the activity_choose_address layout: three RecyclerViews, a QuickLetterView, a ViewFlipper
 * and the included toolbar under a ConstraintLayout root. inflate creates the tree, and bind
 * resolves each id in turn, failing with the first one it cannot find. The binding sets no
 * adapters or listeners itself; it only hands out references to the views.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.QuickLetterView;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final QuickLetterView letter;

  @NonNull
  public final ViewFlipper locationFlipper;

  @NonNull
  public final RecyclerView stateRecyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull RecyclerView countryRecyclerView,
      @NonNull QuickLetterView letter, @NonNull ViewFlipper locationFlipper,
      @NonNull RecyclerView stateRecyclerView, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.countryRecyclerView = countryRecyclerView;
    this.letter = letter;
    this.locationFlipper = locationFlipper;
    this.stateRecyclerView = stateRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Views are checked in declaration order, cityRecyclerView first, so with several views
      // missing the error names the first of them.
      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.letter;
      QuickLetterView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // The result is typed as ViewFlipper, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.locationFlipper;
      ViewFlipper locationFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationFlipper == null) {
        break missingId;
      }

      id = R.id.stateRecyclerView;
      RecyclerView stateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      // This lookup uses toolbar_layout, while the field and the other bindings use toolbarLayout,
      // so the layout's include must carry the underscored id.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // The root cast requires a ConstraintLayout.
      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, cityRecyclerView,
          countryRecyclerView, letter, locationFlipper, stateRecyclerView, binding_toolbarLayout);
    }
    // For a missing toolbar, the message carries the toolbar_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
