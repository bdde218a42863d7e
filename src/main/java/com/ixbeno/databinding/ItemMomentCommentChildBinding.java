/*
 * Binds one comment row: a LinearLayout root holding an avatar ImageView and content and name
 * TextViews. It can be inflated alone through inflate, and ItemMomentCommentBinding also calls
 * bind on each of its three row roots. bind is therefore the entry point both for freshly inflated
 * rows and for rows already inside that larger layout. bind looks up avatar, content, then name,
 * and throws a NullPointerException naming the first one absent.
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

public final class ItemMomentCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMomentCommentAvatar;

  @NonNull
  public final TextView itemMomentCommentContent;

  @NonNull
  public final TextView itemMomentCommentName;

  private ItemMomentCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMomentCommentAvatar, @NonNull TextView itemMomentCommentContent,
      @NonNull TextView itemMomentCommentName) {
    this.rootView = rootView;
    this.itemMomentCommentAvatar = itemMomentCommentAvatar;
    this.itemMomentCommentContent = itemMomentCommentContent;
    this.itemMomentCommentName = itemMomentCommentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens by hand below, only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With avatar present and content absent, id is left as R.id.item_moment_comment_content and
      // name is never searched.
      id = R.id.item_moment_comment_avatar;
      ImageView itemMomentCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentAvatar == null) {
        break missingId;
      }

      id = R.id.item_moment_comment_content;
      TextView itemMomentCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentContent == null) {
        break missingId;
      }

      id = R.id.item_moment_comment_name;
      TextView itemMomentCommentName = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentName == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked. When ItemMomentCommentBinding calls bind, each row
      // root it found by id must therefore be a LinearLayout.
      return new ItemMomentCommentChildBinding((LinearLayout) rootView, itemMomentCommentAvatar,
          itemMomentCommentContent, itemMomentCommentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
