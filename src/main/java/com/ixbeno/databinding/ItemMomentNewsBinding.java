/*
 * Binds the item_moment_news layout: an avatar and video ImageView, content and name TextViews,
 * and a SquareImageView, all found under a LinearLayout root. inflate creates the views and hands
 * the root to bind. bind looks up the five children in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first missing id. Each field is set once in the
 * private constructor, so a binding always refers to the views it was built from.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SquareImageView;

public final class ItemMomentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMomentNewsAvatar;

  @NonNull
  public final TextView itemMomentNewsContent;

  /**
   * Typed as the app's SquareImageView; the generic lookup result is cast to this class on
   * assignment, so a view of another class under this id throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SquareImageView itemMomentNewsMoment;

  @NonNull
  public final ImageView itemMomentNewsMomentVideo;

  @NonNull
  public final TextView itemMomentNewsName;

  private ItemMomentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMomentNewsAvatar, @NonNull TextView itemMomentNewsContent,
      @NonNull SquareImageView itemMomentNewsMoment,
      @NonNull ImageView itemMomentNewsMomentVideo, @NonNull TextView itemMomentNewsName) {
    this.rootView = rootView;
    this.itemMomentNewsAvatar = itemMomentNewsAvatar;
    this.itemMomentNewsContent = itemMomentNewsContent;
    this.itemMomentNewsMoment = itemMomentNewsMoment;
    this.itemMomentNewsMomentVideo = itemMomentNewsMomentVideo;
    this.itemMomentNewsName = itemMomentNewsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater apply the parent's layout params to
    // the root; the addView below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_moment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is updated before every lookup so the code after the block knows which view was absent;
    // any break skips the return and falls through to the throw.
    missingId: {
      id = R.id.item_moment_news_avatar;
      ImageView itemMomentNewsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentNewsAvatar == null) {
        break missingId;
      }

      id = R.id.item_moment_news_content;
      TextView itemMomentNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentNewsContent == null) {
        break missingId;
      }

      id = R.id.item_moment_news_moment;
      SquareImageView itemMomentNewsMoment = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentNewsMoment == null) {
        break missingId;
      }

      id = R.id.item_moment_news_moment_video;
      ImageView itemMomentNewsMomentVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentNewsMomentVideo == null) {
        break missingId;
      }

      id = R.id.item_moment_news_name;
      TextView itemMomentNewsName = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentNewsName == null) {
        break missingId;
      }

      // Reached only when every child lookup returned a view; the root cast requires a
      // LinearLayout root.
      return new ItemMomentNewsBinding((LinearLayout) rootView, itemMomentNewsAvatar,
          itemMomentNewsContent, itemMomentNewsMoment, itemMomentNewsMomentVideo, itemMomentNewsName);
    }
    // getResourceName maps the last assigned id to its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
