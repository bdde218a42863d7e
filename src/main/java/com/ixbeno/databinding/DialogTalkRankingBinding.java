/*
 * Wraps the dialog_talk_ranking layout's LinearLayout root with no child references, so binding
 * only checks and casts the root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class DialogTalkRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTalkRankingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_talk_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalkRankingBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is caught here with a message naming the parameter;
    // without it, null would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogTalkRankingBinding((LinearLayout) rootView);
  }
}
