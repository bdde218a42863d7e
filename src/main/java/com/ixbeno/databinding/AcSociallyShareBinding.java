/*
 * Binds the ac_socially_share layout: inflation or an existing view leads to bind, which finds an
 * animation frame, a text view, three image icons, a square image and an included toolbar, then
 * passes them to the private constructor. The root is typed as a CoordinatorLayout and is also
 * exposed as acMainLayout. The included toolbar is not kept as a raw view; it is wrapped in its
 * own IncludeToolbarBinding, so its children are reached through that nested object. Lookups run
 * in a fixed order and stop at the first absent id, which is named in a NullPointerException.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SquareImageView;

public final class AcSociallyShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final FrameLayout acSociallyShareAnimFragment;

  @NonNull
  public final TextView acSociallyShareContent;

  @NonNull
  public final ImageView acSociallyShareFacebook;

  /**
   * Typed as the app's SquareImageView, so the layout must declare that class under this id. A
   * plain ImageView there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SquareImageView acSociallyShareImage;

  @NonNull
  public final ImageView acSociallyShareInstagram;

  @NonNull
  public final ImageView acSociallyShareTwitter;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private AcSociallyShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout,
      @NonNull FrameLayout acSociallyShareAnimFragment, @NonNull TextView acSociallyShareContent,
      @NonNull ImageView acSociallyShareFacebook, @NonNull SquareImageView acSociallyShareImage,
      @NonNull ImageView acSociallyShareInstagram, @NonNull ImageView acSociallyShareTwitter,
      @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.acSociallyShareAnimFragment = acSociallyShareAnimFragment;
    this.acSociallyShareContent = acSociallyShareContent;
    this.acSociallyShareFacebook = acSociallyShareFacebook;
    this.acSociallyShareImage = acSociallyShareImage;
    this.acSociallyShareInstagram = acSociallyShareInstagram;
    this.acSociallyShareTwitter = acSociallyShareTwitter;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSociallyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSociallyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends its layout parameters to the inflated root and does
    // not attach it.
    View root = inflater.inflate(R.layout.ac_socially_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSociallyShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root itself stands in for acMainLayout. findChildViewById searches only the views
      // below the root, so no id lookup is made for this field.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.ac_socially_share_anim_fragment;
      FrameLayout acSociallyShareAnimFragment = ViewBindings.findChildViewById(rootView, id);
      if (acSociallyShareAnimFragment == null) {
        break missingId;
      }

      id = R.id.ac_socially_share_content;
      TextView acSociallyShareContent = ViewBindings.findChildViewById(rootView, id);
      if (acSociallyShareContent == null) {
        break missingId;
      }

      id = R.id.ac_socially_share_facebook;
      ImageView acSociallyShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (acSociallyShareFacebook == null) {
        break missingId;
      }

      id = R.id.ac_socially_share_image;
      SquareImageView acSociallyShareImage = ViewBindings.findChildViewById(rootView, id);
      if (acSociallyShareImage == null) {
        break missingId;
      }

      id = R.id.ac_socially_share_instagram;
      ImageView acSociallyShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (acSociallyShareInstagram == null) {
        break missingId;
      }

      id = R.id.ac_socially_share_twitter;
      ImageView acSociallyShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (acSociallyShareTwitter == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Once the included view is found, IncludeToolbarBinding.bind resolves its children. Any
      // exception from that call comes from that method, not from the missingId path here.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      return new AcSociallyShareBinding((CoordinatorLayout) rootView, acMainLayout,
          acSociallyShareAnimFragment, acSociallyShareContent, acSociallyShareFacebook,
          acSociallyShareImage, acSociallyShareInstagram, acSociallyShareTwitter,
          binding_includeToolbar);
    }
    // When several views are missing, only the first in lookup order is named. For example, if
    // both the content text and the toolbar are absent, the message names
    // ac_socially_share_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
