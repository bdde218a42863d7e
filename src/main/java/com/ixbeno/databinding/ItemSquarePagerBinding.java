/*
 * Binds the item_square_pager layout, a RelativeLayout root with five required children including
 * a ViewPager, an InkPageIndicator and a TranslateSquareLayout. inflate builds the view tree and
 * passes its root to bind, which finds each child by id in declaration order. The binding is
 * constructed only when all five exist; otherwise bind throws NullPointerException naming the
 * first missing id. The fields are final, so one instance stays tied to one inflated view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.InkPageIndicator;
import com.ixbeno.widgets.TranslateSquareLayout;
import androidx.viewpager.widget.ViewPager;

public final class ItemSquarePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslateSquareLayout avatarLayout;

  @NonNull
  public final Button follow;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final ViewPager viewPager;

  private ItemSquarePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslateSquareLayout avatarLayout, @NonNull Button follow,
      @NonNull InkPageIndicator indicator, @NonNull ImageView premium,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.follow = follow;
    this.indicator = indicator;
    this.premium = premium;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquarePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquarePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; parent only
    // supplies LayoutParams. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_square_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquarePagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // If avatarLayout is absent, the break leaves id at R.id.avatarLayout and none of the other
      // four children are searched.
      id = R.id.avatarLayout;
      // Must be the project's TranslateSquareLayout or a subclass, or the assignment throws
      // ClassCastException.
      TranslateSquareLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The element must be androidx.viewpager.widget.ViewPager or a subclass. Any other pager class
      // under this id fails with ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast, not any lookup, rejects a root that is not a RelativeLayout.
      return new ItemSquarePagerBinding((RelativeLayout) rootView, avatarLayout, follow, indicator,
          premium, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
