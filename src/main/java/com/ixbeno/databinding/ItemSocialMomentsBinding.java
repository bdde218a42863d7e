/*
 * Wraps one inflated item_social_moments view tree in an object whose final fields hold direct
 * references to its fifty-four named child views, so callers avoid repeated id lookups. Both
 * inflate overloads lead into bind. Bind resolves every child under the root in a fixed order. It
 * then either builds the object through the private constructor or throws, naming the first id it
 * could not find. The root is kept privately and handed out through getRoot. Nothing is looked up
 * again after construction, so the fields keep pointing at the views that were present when bind
 * ran.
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
import com.ixbeno.widgets.SquareImageView;
import com.ixbeno.widgets.SquareLayout;

/**
 * The class is final and its only constructor is private, so every instance comes from bind, and
 * every field is already non-null when a caller sees it.
 */
public final class ItemSocialMomentsBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout that bind received and is returned by getRoot. It is the container of
   * every other field, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentAll;

  /**
   * Views that share the suffix 0, 1 or 2 across commentAvatar, commentName, commentContent and
   * commentLayout form one indexed set. Each of them is still looked up by its own id, so a
   * missing member of any set fails bind.
   */
  @NonNull
  public final ImageView commentAvatar0;

  @NonNull
  public final ImageView commentAvatar1;

  @NonNull
  public final ImageView commentAvatar2;

  @NonNull
  public final TextView commentContent0;

  @NonNull
  public final TextView commentContent1;

  @NonNull
  public final TextView commentContent2;

  /**
   * commentLayout has no suffix and is a separate id from commentLayout0 to commentLayout2; bind
   * checks it on its own.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentLayout0;

  @NonNull
  public final LinearLayout commentLayout1;

  @NonNull
  public final LinearLayout commentLayout2;

  @NonNull
  public final TextView commentName0;

  @NonNull
  public final TextView commentName1;

  @NonNull
  public final TextView commentName2;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final LinearLayout commentNumberLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView distanceImage;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView hashTag;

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

  /**
   * line1 to line3, like divider and topLine, are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout moreLayout;

  /**
   * multiImage0 to multiImage3 are four SquareImageView slots, with two row layouts,
   * multiImageLayout0 and multiImageLayout1. Bind requires all four to exist under the root,
   * however many a caller later fills.
   */
  @NonNull
  public final SquareImageView multiImage0;

  @NonNull
  public final SquareImageView multiImage1;

  @NonNull
  public final SquareImageView multiImage2;

  @NonNull
  public final SquareImageView multiImage3;

  @NonNull
  public final LinearLayout multiImageLayout0;

  @NonNull
  public final LinearLayout multiImageLayout1;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ImageView recommendTips;

  /**
   * singleImage and singleImageLayout use the app's SquareImageView and SquareLayout types. A view
   * with one of these ids but of another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final SquareImageView singleImage;

  @NonNull
  public final SquareLayout singleImageLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Only stores the references and does no checks of its own, relying on bind having rejected
   * every null first. Arguments are matched by position with the call in bind, so adding a field
   * means inserting it at the same position in both lists.
   */
  private ItemSocialMomentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentAll, @NonNull ImageView commentAvatar0,
      @NonNull ImageView commentAvatar1, @NonNull ImageView commentAvatar2,
      @NonNull TextView commentContent0, @NonNull TextView commentContent1,
      @NonNull TextView commentContent2, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout commentLayout0, @NonNull LinearLayout commentLayout1,
      @NonNull LinearLayout commentLayout2, @NonNull TextView commentName0,
      @NonNull TextView commentName1, @NonNull TextView commentName2, @NonNull TextView commentNumber,
      @NonNull LinearLayout commentNumberLayout, @NonNull TextView content,
      @NonNull TextView distance, @NonNull ImageView distanceImage,
      @NonNull LinearLayout distanceLayout, @NonNull View divider, @NonNull ImageView dot,
      @NonNull TextView hashTag, @NonNull LinearLayout headerLayout, @NonNull TextView info,
      @NonNull LinearLayout likeCommentLayout, @NonNull ImageView likeImage,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeNumber, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView location, @NonNull ImageView more,
      @NonNull LinearLayout moreLayout, @NonNull SquareImageView multiImage0,
      @NonNull SquareImageView multiImage1, @NonNull SquareImageView multiImage2,
      @NonNull SquareImageView multiImage3, @NonNull LinearLayout multiImageLayout0,
      @NonNull LinearLayout multiImageLayout1, @NonNull ImageView play, @NonNull TextView readMore,
      @NonNull TextView recommend, @NonNull ImageView recommendTips,
      @NonNull SquareImageView singleImage, @NonNull SquareLayout singleImageLayout,
      @NonNull TextView time, @NonNull View topLine, @NonNull TextView username,
      @NonNull ImageView verify, @NonNull ImageView vip, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentAll = commentAll;
    this.commentAvatar0 = commentAvatar0;
    this.commentAvatar1 = commentAvatar1;
    this.commentAvatar2 = commentAvatar2;
    this.commentContent0 = commentContent0;
    this.commentContent1 = commentContent1;
    this.commentContent2 = commentContent2;
    this.commentLayout = commentLayout;
    this.commentLayout0 = commentLayout0;
    this.commentLayout1 = commentLayout1;
    this.commentLayout2 = commentLayout2;
    this.commentName0 = commentName0;
    this.commentName1 = commentName1;
    this.commentName2 = commentName2;
    this.commentNumber = commentNumber;
    this.commentNumberLayout = commentNumberLayout;
    this.content = content;
    this.distance = distance;
    this.distanceImage = distanceImage;
    this.distanceLayout = distanceLayout;
    this.divider = divider;
    this.dot = dot;
    this.hashTag = hashTag;
    this.headerLayout = headerLayout;
    this.info = info;
    this.likeCommentLayout = likeCommentLayout;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.likeNumber = likeNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.location = location;
    this.more = more;
    this.moreLayout = moreLayout;
    this.multiImage0 = multiImage0;
    this.multiImage1 = multiImage1;
    this.multiImage2 = multiImage2;
    this.multiImage3 = multiImage3;
    this.multiImageLayout0 = multiImageLayout0;
    this.multiImageLayout1 = multiImageLayout1;
    this.play = play;
    this.readMore = readMore;
    this.recommend = recommend;
    this.recommendTips = recommendTips;
    this.singleImage = singleImage;
    this.singleImageLayout = singleImageLayout;
    this.time = time;
    this.topLine = topLine;
    this.username = username;
    this.verify = verify;
    this.vip = vip;
    this.vipMedal = vipMedal;
  }

  /**
   * Returns RelativeLayout rather than View, which the ViewBinding interface allows as a covariant
   * return, so callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is created with no container, so layout
   * parameters on the root element of item_social_moments are not resolved against any parent, and
   * the root is left detached.
   */
  @NonNull
  public static ItemSocialMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_social_moments and binds it in one step. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly; a null parent with true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemSocialMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout parameters for the root from the
    // parent's type while leaving the view detached. Attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_social_moments, parent, false);
    // addView runs before bind, so if bind then throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes this call throw, so this method never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Resolves each child id below rootView, which must be a RelativeLayout containing every
   * required id. A view found under an id but of another class fails with ClassCastException at
   * its assignment, not with the missing-view message, because findChildViewById's generic result
   * is cast to the declared local type.
   */
  @NonNull
  public static ItemSocialMomentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // The labeled block replaces a separate throw per view. Each failed lookup breaks out with id
    // already set, and only the path where every lookup succeeds reaches the return inside the
    // block.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed. For example, if avatar is found but commentAll is not, the break leaves id equal
      // to R.id.commentAll, and the message ends in "id/commentAll".
      id = R.id.avatar;
      // findChildViewById searches among rootView's children and their descendants, not rootView
      // itself. If rootView is not a ViewGroup, every lookup returns null, so this first check
      // fails and avatar's id is reported.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentAll;
      TextView commentAll = ViewBindings.findChildViewById(rootView, id);
      if (commentAll == null) {
        break missingId;
      }

      id = R.id.commentAvatar0;
      ImageView commentAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar0 == null) {
        break missingId;
      }

      id = R.id.commentAvatar1;
      ImageView commentAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar1 == null) {
        break missingId;
      }

      id = R.id.commentAvatar2;
      ImageView commentAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar2 == null) {
        break missingId;
      }

      id = R.id.commentContent0;
      TextView commentContent0 = ViewBindings.findChildViewById(rootView, id);
      if (commentContent0 == null) {
        break missingId;
      }

      id = R.id.commentContent1;
      TextView commentContent1 = ViewBindings.findChildViewById(rootView, id);
      if (commentContent1 == null) {
        break missingId;
      }

      id = R.id.commentContent2;
      TextView commentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (commentContent2 == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout0;
      LinearLayout commentLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout0 == null) {
        break missingId;
      }

      id = R.id.commentLayout1;
      LinearLayout commentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout1 == null) {
        break missingId;
      }

      id = R.id.commentLayout2;
      LinearLayout commentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout2 == null) {
        break missingId;
      }

      id = R.id.commentName0;
      TextView commentName0 = ViewBindings.findChildViewById(rootView, id);
      if (commentName0 == null) {
        break missingId;
      }

      id = R.id.commentName1;
      TextView commentName1 = ViewBindings.findChildViewById(rootView, id);
      if (commentName1 == null) {
        break missingId;
      }

      id = R.id.commentName2;
      TextView commentName2 = ViewBindings.findChildViewById(rootView, id);
      if (commentName2 == null) {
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

      id = R.id.distanceImage;
      ImageView distanceImage = ViewBindings.findChildViewById(rootView, id);
      if (distanceImage == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // divider is requested as a plain View, so a view of any class with this id passes; only its
      // presence is checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.hashTag;
      TextView hashTag = ViewBindings.findChildViewById(rootView, id);
      if (hashTag == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // This is the first lookup where the class matters beyond the framework types: a plain
      // ImageView with this id would fail the cast to SquareImageView.
      id = R.id.multiImage0;
      SquareImageView multiImage0 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage0 == null) {
        break missingId;
      }

      id = R.id.multiImage1;
      SquareImageView multiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage1 == null) {
        break missingId;
      }

      id = R.id.multiImage2;
      SquareImageView multiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage2 == null) {
        break missingId;
      }

      id = R.id.multiImage3;
      SquareImageView multiImage3 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommendTips;
      ImageView recommendTips = ViewBindings.findChildViewById(rootView, id);
      if (recommendTips == null) {
        break missingId;
      }

      id = R.id.singleImage;
      SquareImageView singleImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      // This is the last lookup. When several ids are missing, only the earliest in this sequence
      // is reported, so reordering these blocks changes which id appears in the error.
      id = R.id.vipMedal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found. A rootView of another
      // class throws ClassCastException here rather than a missing-view error.
      return new ItemSocialMomentsBinding((RelativeLayout) rootView, avatar, commentAll,
          commentAvatar0, commentAvatar1, commentAvatar2, commentContent0, commentContent1,
          commentContent2, commentLayout, commentLayout0, commentLayout1, commentLayout2,
          commentName0, commentName1, commentName2, commentNumber, commentNumberLayout, content,
          distance, distanceImage, distanceLayout, divider, dot, hashTag, headerLayout, info,
          likeCommentLayout, likeImage, likeLayout, likeNumber, line1, line2, line3, location, more,
          moreLayout, multiImage0, multiImage1, multiImage2, multiImage3, multiImageLayout0,
          multiImageLayout1, play, readMore, recommend, recommendTips, singleImage, singleImageLayout,
          time, topLine, username, verify, vip, vipMedal);
    }
    // getResourceName gives the full name in "package:type/entry" form. For R.id.avatar that is
    // "com.ixbeno:id/avatar". It throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return. The message is the fixed
    // prefix followed by the resource name, for example "Missing required view with ID:
    // com.ixbeno:id/commentAll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
