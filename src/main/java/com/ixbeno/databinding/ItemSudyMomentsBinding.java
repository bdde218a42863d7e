/*
 * Binds the item_sudy_moments layout to typed, final view fields so callers reach each child
 * without their own findViewById calls. Callers either use inflate, which creates the layout and
 * hands the new root to bind, or pass a root inflated elsewhere straight to bind. bind looks up
 * every required child under the root and builds the object through the private constructor only
 * when all of them are found. If any ID is missing, bind instead ends the call with an exception
 * that names the first one. Once built, the object only holds references, so it shows whatever
 * state the views themselves carry.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SquareLayout;

/**
 * Holds one reference for each required child of the layout, plus the root. None is reassigned
 * after construction, and none is null when the object comes from bind, because bind rejects
 * missing views first.
 */
public final class ItemSudyMomentsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the narrower type. bind's
   * cast makes a root of any other type fail with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. The views they point to stay
   * mutable, so callers change text, images and visibility through these fields.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentAll;

  /**
   * commentAvatar, commentName, commentContent and commentLayout each come with suffixes 0 to 2,
   * giving three parallel sets. Each member is looked up by its own ID, so adding a fourth set
   * needs a new field, constructor parameter, lookup and argument.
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
  public final TextView content;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView distanceImage;

  /**
   * distance, distanceImage and distanceLayout are each bound by their own ID, so a change in how
   * they nest in the layout leaves this class untouched as long as the IDs remain.
   */
  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView more;

  /**
   * The four multiImage views and the two multiImageLayout containers are bound separately from
   * the singleImage and singleImageLayout pair. The binding only exposes them and does not decide
   * which are shown.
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
  public final ImageView rightVip;

  @NonNull
  public final ImageView singleImage;

  /**
   * Typed as SquareLayout, so the lookup in bind for this ID must yield that type. A view of
   * another type under this ID would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SquareLayout singleImageLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView talksContent;

  @NonNull
  public final ImageView talksImage;

  /**
   * Declared as plain View, so only View methods are reachable through it; the same holds for
   * view3, view4 and view5.
   */
  @NonNull
  public final View talksView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so instances come only from bind. It stores each argument as given and does no checks
   * of its own, relying on bind having rejected any missing view. Parameter order must match
   * bind's argument list exactly: many neighbouring parameters share a type, so a swap would
   * compile but bind the wrong view.
   */
  private ItemSudyMomentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView baseInfo, @NonNull TextView comment, @NonNull TextView commentAll,
      @NonNull ImageView commentAvatar0, @NonNull ImageView commentAvatar1,
      @NonNull ImageView commentAvatar2, @NonNull TextView commentContent0,
      @NonNull TextView commentContent1, @NonNull TextView commentContent2,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout commentLayout0,
      @NonNull LinearLayout commentLayout1, @NonNull LinearLayout commentLayout2,
      @NonNull TextView commentName0, @NonNull TextView commentName1,
      @NonNull TextView commentName2, @NonNull TextView content, @NonNull TextView distance,
      @NonNull ImageView distanceImage, @NonNull LinearLayout distanceLayout, @NonNull ImageView dot,
      @NonNull LinearLayout imageLayout, @NonNull TextView like, @NonNull ImageView more,
      @NonNull ImageView multiImage0, @NonNull ImageView multiImage1,
      @NonNull ImageView multiImage2, @NonNull ImageView multiImage3,
      @NonNull LinearLayout multiImageLayout0, @NonNull LinearLayout multiImageLayout1,
      @NonNull ImageView rightVip, @NonNull ImageView singleImage,
      @NonNull SquareLayout singleImageLayout, @NonNull TextView status,
      @NonNull TextView talksContent, @NonNull ImageView talksImage, @NonNull View talksView,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView time,
      @NonNull TextView username, @NonNull ImageView verifyImage, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.comment = comment;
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
    this.content = content;
    this.distance = distance;
    this.distanceImage = distanceImage;
    this.distanceLayout = distanceLayout;
    this.dot = dot;
    this.imageLayout = imageLayout;
    this.like = like;
    this.more = more;
    this.multiImage0 = multiImage0;
    this.multiImage1 = multiImage1;
    this.multiImage2 = multiImage2;
    this.multiImage3 = multiImage3;
    this.multiImageLayout0 = multiImageLayout0;
    this.multiImageLayout1 = multiImageLayout1;
    this.rightVip = rightVip;
    this.singleImage = singleImage;
    this.singleImageLayout = singleImageLayout;
    this.status = status;
    this.talksContent = talksContent;
    this.talksImage = talksImage;
    this.talksView = talksView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.time = time;
    this.username = username;
    this.verifyImage = verifyImage;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.vip = vip;
  }

  /**
   * Returns the same root that was passed to bind, which on the inflate path is the freshly
   * inflated layout. When inflate ran with attachToParent false, the caller must add this to a
   * parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * It suits callers that attach the root another way.
   */
  @NonNull
  public static ItemSudyMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSudyMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater uses parent only to build the
    // root's layout params. Attaching is done below by addView when asked.
    View root = inflater.inflate(R.layout.item_sudy_moments, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one inflated elsewhere, and reads the
   * views without changing them. Lookups run in the fixed order below, so when several IDs are
   * missing, only the earliest in this sequence is reported.
   */
  @NonNull
  public static ItemSudyMomentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed. Leaving the block without returning is possible
    // only through a break.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was being
      // searched for.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.rightVip;
      ImageView rightVip = ViewBindings.findChildViewById(rootView, id);
      if (rightVip == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.talksContent;
      TextView talksContent = ViewBindings.findChildViewById(rootView, id);
      if (talksContent == null) {
        break missingId;
      }

      id = R.id.talksImage;
      ImageView talksImage = ViewBindings.findChildViewById(rootView, id);
      if (talksImage == null) {
        break missingId;
      }

      id = R.id.talksView;
      View talksView = ViewBindings.findChildViewById(rootView, id);
      if (talksView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      id = R.id.verifyImage;
      ImageView verifyImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyImage == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and the arguments must stay in constructor parameter
      // order.
      return new ItemSudyMomentsBinding((ConstraintLayout) rootView, avatar, baseInfo, comment,
          commentAll, commentAvatar0, commentAvatar1, commentAvatar2, commentContent0,
          commentContent1, commentContent2, commentLayout, commentLayout0, commentLayout1,
          commentLayout2, commentName0, commentName1, commentName2, content, distance, distanceImage,
          distanceLayout, dot, imageLayout, like, more, multiImage0, multiImage1, multiImage2,
          multiImage3, multiImageLayout0, multiImageLayout1, rightVip, singleImage,
          singleImageLayout, status, talksContent, talksImage, talksView, textView8, textView9,
          time, username, verifyImage, view3, view4, view5, vip);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form. For
    // example, when the avatar lookup fails, the name ends in id/avatar, so the message shows the
    // layout's ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
