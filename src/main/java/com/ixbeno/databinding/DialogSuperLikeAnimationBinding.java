/*
 * Wraps the dialog_super_like_animation layout, whose root is a single LottieAnimationView with no
 * required children. inflate creates the view and bind casts the given root, so the binding needs
 * no id lookups and cannot fail on a missing child.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbeno.R;

public final class DialogSuperLikeAnimationBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private DialogSuperLikeAnimationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperLikeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperLikeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_super_like_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperLikeAnimationBinding bind(@NonNull View rootView) {
    // There are only two failure cases: a null root, reported here, and a root that is not a
    // LottieAnimationView, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // animationView and the root are one object, so getRoot and the animationView field return the
    // same view.
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new DialogSuperLikeAnimationBinding((LottieAnimationView) rootView, animationView);
  }
}
