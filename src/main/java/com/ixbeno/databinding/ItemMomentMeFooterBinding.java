/*
 * Binds the item_moment_me_footer layout by inflating it, or by taking a root that is already
 * inflated, and storing its required child views in public final fields so callers need no further
 * lookups. Both inflate overloads go through bind. bind either returns a binding with every field
 * filled or throws a NullPointerException that names the first id it could not find. The root
 * LinearLayout is both getRoot and itemMomentMeFooterLayout, so those two refer to the same view
 * object.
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

public final class ItemMomentMeFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMeMomentChar;

  @NonNull
  public final LinearLayout itemMomentMeCommentLayout;

  @NonNull
  public final ImageView itemMomentMeDelete;

  @NonNull
  public final LinearLayout itemMomentMeDeleteLayout;

  /**
   * Same object as rootView, exposed under the layout's own id name rather than through getRoot.
   */
  @NonNull
  public final LinearLayout itemMomentMeFooterLayout;

  @NonNull
  public final ImageView itemMomentMePraiseImage;

  @NonNull
  public final TextView itemMomentMePraiseNumber;

  @NonNull
  public final LinearLayout itemMomentMePraiseNumberLayout;

  private ItemMomentMeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMeMomentChar, @NonNull LinearLayout itemMomentMeCommentLayout,
      @NonNull ImageView itemMomentMeDelete, @NonNull LinearLayout itemMomentMeDeleteLayout,
      @NonNull LinearLayout itemMomentMeFooterLayout, @NonNull ImageView itemMomentMePraiseImage,
      @NonNull TextView itemMomentMePraiseNumber,
      @NonNull LinearLayout itemMomentMePraiseNumberLayout) {
    this.rootView = rootView;
    this.itemMeMomentChar = itemMeMomentChar;
    this.itemMomentMeCommentLayout = itemMomentMeCommentLayout;
    this.itemMomentMeDelete = itemMomentMeDelete;
    this.itemMomentMeDeleteLayout = itemMomentMeDeleteLayout;
    this.itemMomentMeFooterLayout = itemMomentMeFooterLayout;
    this.itemMomentMePraiseImage = itemMomentMePraiseImage;
    this.itemMomentMePraiseNumber = itemMomentMePraiseNumber;
    this.itemMomentMePraiseNumberLayout = itemMomentMePraiseNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentMeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentMeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_moment_me_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentMeFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id still holds
    // the view that was absent; the checks run in this order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.item_me_moment_char;
      TextView itemMeMomentChar = ViewBindings.findChildViewById(rootView, id);
      if (itemMeMomentChar == null) {
        break missingId;
      }

      id = R.id.item_moment_me_comment_layout;
      LinearLayout itemMomentMeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentMeCommentLayout == null) {
        break missingId;
      }

      id = R.id.item_moment_me_delete;
      ImageView itemMomentMeDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentMeDelete == null) {
        break missingId;
      }

      id = R.id.item_moment_me_delete_layout;
      LinearLayout itemMomentMeDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentMeDeleteLayout == null) {
        break missingId;
      }

      // The footer layout is the root itself rather than a child; findChildViewById searches only
      // beneath the root, so this field comes from a cast and has no null check.
      LinearLayout itemMomentMeFooterLayout = (LinearLayout) rootView;

      id = R.id.item_moment_me_praise_image;
      ImageView itemMomentMePraiseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentMePraiseImage == null) {
        break missingId;
      }

      id = R.id.item_moment_me_praise_number;
      TextView itemMomentMePraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentMePraiseNumber == null) {
        break missingId;
      }

      id = R.id.item_moment_me_praise_number_layout;
      LinearLayout itemMomentMePraiseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentMePraiseNumberLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemMomentMeFooterBinding((LinearLayout) rootView, itemMeMomentChar,
          itemMomentMeCommentLayout, itemMomentMeDelete, itemMomentMeDeleteLayout,
          itemMomentMeFooterLayout, itemMomentMePraiseImage, itemMomentMePraiseNumber,
          itemMomentMePraiseNumberLayout);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
