/*
 * Inflates or wraps the item_talk_answer layout and keeps a typed reference to each named child
 * view, so callers can reach these views without repeating id lookups. Both inflate overloads end
 * in bind. bind looks up every child by its resource id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name. The private constructor runs only when
 * every lookup succeeds, so a finished binding never holds a null view. The root must be a
 * LinearLayout, because bind casts it to one.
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
import com.ixbeno.widgets.SquareLayout;

/**
 * Immutable holder: every field is final and set once in the private constructor, so another
 * instance of the layout needs a new binding from bind or inflate.
 */
public final class ItemTalkAnswerBinding implements ViewBinding {
  /**
   * The outermost view of the layout; kept private and handed out through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentAll;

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
  public final TextView commentNumber;

  @NonNull
  public final LinearLayout commentNumberLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout delete;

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
   * Typed as the project's SquareLayout rather than a framework class, so the layout must declare
   * exactly this class, or a subclass of it, under the singleImageLayout id.
   */
  @NonNull
  public final SquareLayout singleImageLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private so that instances only come from bind, which has already rejected every null argument;
   * the arguments follow the order in which the fields are declared.
   */
  private ItemTalkAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentAll, @NonNull ImageView commentAvatar0,
      @NonNull ImageView commentAvatar1, @NonNull ImageView commentAvatar2,
      @NonNull TextView commentContent0, @NonNull TextView commentContent1,
      @NonNull TextView commentContent2, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout commentLayout0, @NonNull LinearLayout commentLayout1,
      @NonNull LinearLayout commentLayout2, @NonNull TextView commentName0,
      @NonNull TextView commentName1, @NonNull TextView commentName2,
      @NonNull TextView commentNumber, @NonNull LinearLayout commentNumberLayout,
      @NonNull TextView content, @NonNull LinearLayout delete, @NonNull TextView distance,
      @NonNull LinearLayout distanceLayout, @NonNull ImageView dot,
      @NonNull LinearLayout headerLayout, @NonNull TextView info,
      @NonNull LinearLayout likeCommentLayout, @NonNull ImageView likeImage,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeNumber, @NonNull TextView location,
      @NonNull ImageView multiImage0, @NonNull ImageView multiImage1,
      @NonNull ImageView multiImage2, @NonNull ImageView multiImage3,
      @NonNull LinearLayout multiImageLayout0, @NonNull LinearLayout multiImageLayout1,
      @NonNull ImageView play, @NonNull TextView recommend, @NonNull ImageView singleImage,
      @NonNull SquareLayout singleImageLayout, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView title, @NonNull LinearLayout titleLayout, @NonNull TextView username,
      @NonNull ImageView verify, @NonNull ImageView vipMedal) {
    // Plain reference assignments: the binding stores the views found in the tree and looks
    // nothing up again, so it keeps pointing at these same view objects for its whole life.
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
    this.delete = delete;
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
    this.status = status;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
    this.username = username;
    this.verify = verify;
    this.vipMedal = vipMedal;
  }

  /**
   * Returns the same view object that was passed to bind, after bind has cast it to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment: the root gets no LayoutParams from a parent, so the
   * caller must supply them when adding it somewhere.
   */
  @NonNull
  public static ItemTalkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root and not the
    // parent; the parent is still given so that the root's layout attributes become LayoutParams
    // of the parent's type.
    View root = inflater.inflate(R.layout.item_talk_answer, parent, false);
    // Attachment happens by hand after inflation, so with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is checked only after it may already have been added to parent, so a missing id
    // throws with the root still attached.
    return bind(root);
  }

  /**
   * Also accepts a view tree that was inflated elsewhere, provided its root is a LinearLayout and
   * it contains every required id; nothing is inflated here.
   */
  @NonNull
  public static ItemTalkAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block acts as a single exit for failures. Each failed lookup breaks out with id
    // still holding the id that was just tried, which skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in field order. For example, if both avatar and time are absent, the first
      // check already fails on avatar, so the error names avatar and time is never looked up.
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none has it; the result is cast to the type of the receiving variable.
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

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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
      // The generic lookup result is cast to SquareLayout when assigned here. A view of another
      // class under this id therefore fails with ClassCastException instead of the missing-view
      // message.
      SquareLayout singleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleImageLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      id = R.id.vipMedal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here, even though all the children
      // were found.
      return new ItemTalkAnswerBinding((LinearLayout) rootView, avatar, commentAll, commentAvatar0,
          commentAvatar1, commentAvatar2, commentContent0, commentContent1, commentContent2,
          commentLayout, commentLayout0, commentLayout1, commentLayout2, commentName0, commentName1,
          commentName2, commentNumber, commentNumberLayout, content, delete, distance,
          distanceLayout, dot, headerLayout, info, likeCommentLayout, likeImage, likeLayout,
          likeNumber, location, multiImage0, multiImage1, multiImage2, multiImage3,
          multiImageLayout0, multiImageLayout1, play, recommend, singleImage, singleImageLayout,
          status, time, title, titleLayout, username, verify, vipMedal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so that the
    // message can be read, for example one ending in id/avatar; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind; a layout
    // without a required id therefore fails when bound, not later on first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
