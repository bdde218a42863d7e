/*
 * Exposes the fm_edit_profile_image layout as seventeen typed child views plus its LinearLayout
 * root: two add containers, six normal and six secret ImageViews, a photos container, and a video
 * image inside a RelativeLayout. inflate creates the tree and optionally attaches it, then hands
 * the root to bind. bind resolves each id in field order and builds the binding only when all
 * seventeen are found. The first missing id ends binding with a NullPointerException naming it, so
 * a layout edit that removes or renames any of these ids breaks every caller.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class FmEditProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout; the generic result of findChildViewById is cast at assignment in
   * bind, so the view with this id must be a LinearLayout or subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout addSecretImage;

  /**
   * normalImage1 to normalImage6 are six separate fields rather than an array, so code walking
   * them has to name each one; all six must exist for bind to succeed.
   */
  @NonNull
  public final ImageView normalImage1;

  @NonNull
  public final ImageView normalImage2;

  @NonNull
  public final ImageView normalImage3;

  @NonNull
  public final ImageView normalImage4;

  @NonNull
  public final ImageView normalImage5;

  @NonNull
  public final ImageView normalImage6;

  /**
   * secretImage1 to secretImage6 follow the same rule: six individual fields, each required by
   * bind.
   */
  @NonNull
  public final ImageView secretImage1;

  @NonNull
  public final ImageView secretImage2;

  @NonNull
  public final ImageView secretImage3;

  @NonNull
  public final ImageView secretImage4;

  @NonNull
  public final ImageView secretImage5;

  @NonNull
  public final ImageView secretImage6;

  /**
   * Typed LinearLayout like add and addSecretImage, so its view in the layout must be one as well.
   */
  @NonNull
  public final LinearLayout sugarPhotosLayout;

  @NonNull
  public final ImageView videoImage;

  /**
   * The only RelativeLayout field; the view with id videoLayout must be a RelativeLayout or
   * subclass.
   */
  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so the only way to get an instance is bind, after all seventeen arguments have been
   * found non-null.
   */
  private FmEditProfileImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull LinearLayout addSecretImage, @NonNull ImageView normalImage1,
      @NonNull ImageView normalImage2, @NonNull ImageView normalImage3,
      @NonNull ImageView normalImage4, @NonNull ImageView normalImage5,
      @NonNull ImageView normalImage6, @NonNull ImageView secretImage1,
      @NonNull ImageView secretImage2, @NonNull ImageView secretImage3,
      @NonNull ImageView secretImage4, @NonNull ImageView secretImage5,
      @NonNull ImageView secretImage6, @NonNull LinearLayout sugarPhotosLayout,
      @NonNull ImageView videoImage, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.add = add;
    this.addSecretImage = addSecretImage;
    this.normalImage1 = normalImage1;
    this.normalImage2 = normalImage2;
    this.normalImage3 = normalImage3;
    this.normalImage4 = normalImage4;
    this.normalImage5 = normalImage5;
    this.normalImage6 = normalImage6;
    this.secretImage1 = secretImage1;
    this.secretImage2 = secretImage2;
    this.secretImage3 = secretImage3;
    this.secretImage4 = secretImage4;
    this.secretImage5 = secretImage5;
    this.secretImage6 = secretImage6;
    this.sugarPhotosLayout = sugarPhotosLayout;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmEditProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and its XML layout params are ignored until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only below; attachToParent true requires
    // parent to be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.fm_edit_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmEditProfileImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in field order, and each overwrites id before searching. The first
    // null breaks out, so only the earliest missing view is reported: with normalImage3 and
    // secretImage2 both absent, the message names normalImage3 and nothing after it is searched.
    missingId: {
      id = R.id.add;
      // The implicit cast from the generic return happens here, so a view with this id but the
      // wrong class throws ClassCastException rather than the missing-view exception.
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addSecretImage;
      LinearLayout addSecretImage = ViewBindings.findChildViewById(rootView, id);
      if (addSecretImage == null) {
        break missingId;
      }

      id = R.id.normalImage1;
      ImageView normalImage1 = ViewBindings.findChildViewById(rootView, id);
      if (normalImage1 == null) {
        break missingId;
      }

      id = R.id.normalImage2;
      ImageView normalImage2 = ViewBindings.findChildViewById(rootView, id);
      if (normalImage2 == null) {
        break missingId;
      }

      id = R.id.normalImage3;
      ImageView normalImage3 = ViewBindings.findChildViewById(rootView, id);
      if (normalImage3 == null) {
        break missingId;
      }

      id = R.id.normalImage4;
      ImageView normalImage4 = ViewBindings.findChildViewById(rootView, id);
      if (normalImage4 == null) {
        break missingId;
      }

      id = R.id.normalImage5;
      ImageView normalImage5 = ViewBindings.findChildViewById(rootView, id);
      if (normalImage5 == null) {
        break missingId;
      }

      id = R.id.normalImage6;
      ImageView normalImage6 = ViewBindings.findChildViewById(rootView, id);
      if (normalImage6 == null) {
        break missingId;
      }

      id = R.id.secretImage1;
      ImageView secretImage1 = ViewBindings.findChildViewById(rootView, id);
      if (secretImage1 == null) {
        break missingId;
      }

      id = R.id.secretImage2;
      ImageView secretImage2 = ViewBindings.findChildViewById(rootView, id);
      if (secretImage2 == null) {
        break missingId;
      }

      id = R.id.secretImage3;
      ImageView secretImage3 = ViewBindings.findChildViewById(rootView, id);
      if (secretImage3 == null) {
        break missingId;
      }

      id = R.id.secretImage4;
      ImageView secretImage4 = ViewBindings.findChildViewById(rootView, id);
      if (secretImage4 == null) {
        break missingId;
      }

      id = R.id.secretImage5;
      ImageView secretImage5 = ViewBindings.findChildViewById(rootView, id);
      if (secretImage5 == null) {
        break missingId;
      }

      id = R.id.secretImage6;
      ImageView secretImage6 = ViewBindings.findChildViewById(rootView, id);
      if (secretImage6 == null) {
        break missingId;
      }

      id = R.id.sugarPhotosLayout;
      LinearLayout sugarPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (sugarPhotosLayout == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The unchecked cast requires bind to receive this layout's root LinearLayout; any other
      // root class throws ClassCastException.
      return new FmEditProfileImageBinding((LinearLayout) rootView, add, addSecretImage,
          normalImage1, normalImage2, normalImage3, normalImage4, normalImage5, normalImage6,
          secretImage1, secretImage2, secretImage3, secretImage4, secretImage5, secretImage6,
          sugarPhotosLayout, videoImage, videoLayout);
    }
    // Reached only by a break, so id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
