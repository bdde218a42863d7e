/*
 * Wraps the item_social_moments_content layout, whose root is a RelativeLayout, in an object that
 * holds a typed reference to each of its 31 required child views. Both inflate overloads inflate
 * the layout and pass the resulting root to bind. bind looks up every child by id in a fixed order
 * and calls the private constructor only after all lookups succeed, so an instance exists only
 * when every child was found. If any id is absent, bind throws NullPointerException naming that id
 * instead of returning a partly filled binding. The fields never change after construction, and
 * getRoot returns the same root view that was bound.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SquareLayout;

public final class ItemSocialMomentsContentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached through getRoot. Its RelativeLayout type
   * comes from the cast in bind, so a layout with another root class cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public child field below is final and set once by the constructor from a lookup in bind
   * that already rejected null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final LinearLayout commentNumberLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout likeCommentLayout;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeNumber;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout moreLayout;

  /**
   * The four multiImage views and the two multiImageLayout containers are each looked up under
   * their own id, so removing any one of them from the layout makes bind fail even if the others
   * remain.
   */
  @NonNull
  public final ImageView multiImage0;

  @NonNull
  public final ImageView multiImage1;

  @NonNull
  public final ImageView multiImage2;

  @NonNull
  public final ImageView multiImage3;

  @NonNull
  public final LinearLayout multiImageLayout0;

  @NonNull
  public final LinearLayout multiImageLayout1;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ImageView singleImage;

  /**
   * Typed as the project's SquareLayout, so the element under this id must be that class or a
   * subclass; any other class there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SquareLayout singleImageLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind; swapping two views of the same type would compile but wire the wrong
   * widgets to the fields.
   */
  private ItemSocialMomentsContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentNumber, @NonNull LinearLayout commentNumberLayout,
      @NonNull TextView content, @NonNull TextView distance, @NonNull LinearLayout distanceLayout,
      @NonNull ImageView dot, @NonNull LinearLayout headerLayout, @NonNull TextView info,
      @NonNull LinearLayout likeCommentLayout, @NonNull ImageView likeImage,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeNumber, @NonNull TextView location,
      @NonNull ImageView moreImage, @NonNull LinearLayout moreLayout,
      @NonNull ImageView multiImage0, @NonNull ImageView multiImage1,
      @NonNull ImageView multiImage2, @NonNull ImageView multiImage3,
      @NonNull LinearLayout multiImageLayout0, @NonNull LinearLayout multiImageLayout1,
      @NonNull ImageView play, @NonNull TextView recommend, @NonNull ImageView singleImage,
      @NonNull SquareLayout singleImageLayout, @NonNull TextView time, @NonNull TextView username,
      @NonNull ImageView verify, @NonNull ImageView vip, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentNumber = commentNumber;
    this.commentNumberLayout = commentNumberLayout;
    this.content = content;
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.dot = dot;
    this.headerLayout = headerLayout;
    this.info = info;
    this.likeCommentLayout = likeCommentLayout;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.likeNumber = likeNumber;
    this.location = location;
    this.moreImage = moreImage;
    this.moreLayout = moreLayout;
    this.multiImage0 = multiImage0;
    this.multiImage1 = multiImage1;
    this.multiImage2 = multiImage2;
    this.multiImage3 = multiImage3;
    this.multiImageLayout0 = multiImageLayout0;
    this.multiImageLayout1 = multiImageLayout1;
    this.play = play;
    this.recommend = recommend;
    this.singleImage = singleImage;
    this.singleImageLayout = singleImageLayout;
    this.time = time;
    this.username = username;
    this.verify = verify;
    this.vip = vip;
    this.vipMedal = vipMedal;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use layout-specific API on
   * the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The caller must attach the returned root itself, and
   * with no parent to supply them, the root element's layout attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ItemSocialMomentsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams for the root from
   * the parent while still returning the inflated root itself rather than the parent. Attaching is
   * then done by addView, so bind always receives the layout root. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemSocialMomentsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_moments_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, such as one being reused. rootView must be the
   * RelativeLayout root of this layout, since the final cast fails with ClassCastException for any
   * other root type.
   */
  @NonNull
  public static ItemSocialMomentsContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if avatar is found but
      // commentNumber is not, id still holds R.id.commentNumber at the break, the remaining 29
      // views are never searched, and the message names commentNumber.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentNumber;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.commentNumberLayout;
      LinearLayout commentNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.likeCommentLayout;
      LinearLayout likeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentLayout == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeNumber;
      TextView likeNumber = ViewBindings.findChildViewById(rootView, id);
      if (likeNumber == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.multiImage0;
      ImageView multiImage0 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage0 == null) {
        break missingId;
      }

      id = R.id.multiImage1;
      ImageView multiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage1 == null) {
        break missingId;
      }

      id = R.id.multiImage2;
      ImageView multiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage2 == null) {
        break missingId;
      }

      id = R.id.multiImage3;
      ImageView multiImage3 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage3 == null) {
        break missingId;
      }

      id = R.id.multiImageLayout0;
      LinearLayout multiImageLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout0 == null) {
        break missingId;
      }

      id = R.id.multiImageLayout1;
      LinearLayout multiImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout1 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.singleImage;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.singleImageLayout;
      SquareLayout singleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleImageLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verify;
      ImageView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipMedal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast applies to the root itself, which no
      // lookup checked, so a wrong root type fails here after every child was found.
      return new ItemSocialMomentsContentBinding((RelativeLayout) rootView, avatar, commentNumber,
          commentNumberLayout, content, distance, distanceLayout, dot, headerLayout, info,
          likeCommentLayout, likeImage, likeLayout, likeNumber, location, moreImage, moreLayout,
          multiImage0, multiImage1, multiImage2, multiImage3, multiImageLayout0, multiImageLayout1,
          play, recommend, singleImage, singleImageLayout, time, username, verify, vip, vipMedal);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns it into
    // package:type/entry text, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the trace above, the message ends with id/commentNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
