/*
 * Holds typed references to the views of the ac_get_coins layout, so callers reach them without
 * repeated lookups. Either inflate overload builds that layout and hands its root to bind. bind
 * finds each required child by id, wraps the included toolbar in its own IncludeToolbarBinding,
 * and passes everything to the private constructor. Every field is set once in the constructor and
 * never changes afterwards.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcGetCoinsBinding implements ViewBinding {
  /**
   * The layout's top view; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout acGetCoinsEnterFreeLayout;

  @NonNull
  public final View acGetCoinsEnterFreeLayoutDivider;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout acMainLayout;

  @NonNull
  public final TextView coinNumber;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView freeCoins;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar, not a View; the toolbar's own root is reached
   * through toolbarLayout.getRoot().
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private AcGetCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout acGetCoinsEnterFreeLayout,
      @NonNull View acGetCoinsEnterFreeLayoutDivider, @NonNull ConstraintLayout acMainLayout,
      @NonNull TextView coinNumber, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView freeCoins, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acGetCoinsEnterFreeLayout = acGetCoinsEnterFreeLayout;
    this.acGetCoinsEnterFreeLayoutDivider = acGetCoinsEnterFreeLayoutDivider;
    this.acMainLayout = acMainLayout;
    this.coinNumber = coinNumber;
    this.fragmentContainer = fragmentContainer;
    this.freeCoins = freeCoins;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGetCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGetCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned view as the layout's
    // own root rather than the parent, which bind needs. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ac_get_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGetCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first view that was not found, so the code below can report it.
    missingId: {
      id = R.id.ac_get_coins_enter_free_layout;
      RelativeLayout acGetCoinsEnterFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (acGetCoinsEnterFreeLayout == null) {
        break missingId;
      }

      id = R.id.ac_get_coins_enter_free_layout_divider;
      View acGetCoinsEnterFreeLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (acGetCoinsEnterFreeLayoutDivider == null) {
        break missingId;
      }

      // Casts the root directly; if the layout's top element is not a ConstraintLayout, this
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout acMainLayout = (ConstraintLayout) rootView;

      id = R.id.coinNumber;
      TextView coinNumber = ViewBindings.findChildViewById(rootView, id);
      if (coinNumber == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.freeCoins;
      TextView freeCoins = ViewBindings.findChildViewById(rootView, id);
      if (freeCoins == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because the include is bound separately below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Delegates to the toolbar binding, which resolves the toolbar's own children inside the
      // included view.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      return new AcGetCoinsBinding((ConstraintLayout) rootView, acGetCoinsEnterFreeLayout,
          acGetCoinsEnterFreeLayoutDivider, acMainLayout, coinNumber, fragmentContainer, freeCoins,
          recyclerView, binding_toolbarLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name; for
    // example, a missing coinNumber yields a message ending in id/coinNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
