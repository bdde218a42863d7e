/*
 * Wraps the conversation-list layout so callers reach its views through typed final fields instead
 * of repeated id lookups. A caller gets an instance from inflate, which inflates
 * R.layout.rc_fr_conversationlist and hands the result to bind, or calls bind directly on a view
 * tree already inflated from that layout. bind finds each field's view under the given root in a
 * fixed order. It then either builds the object through the private constructor or throws on the
 * first view it cannot find. Once built, the object holds no other state, and every field refers
 * to a view inside the tree that getRoot returns.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

import io.rong.imkit.widget.RongSwipeRefreshLayout;

public final class RcFrConversationlistBinding implements ViewBinding {
  /**
   * Same object as rcContent, because bind casts the view it was given to RelativeLayout for both.
   * A root of another type therefore makes bind throw ClassCastException rather than return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactSudy;

  @NonNull
  public final LinearLayout fmConversionListBannedLayout;

  @NonNull
  public final TextView fmConversionListBannedText;

  @NonNull
  public final TextView fmConversionListContactSudy;

  @NonNull
  public final TextView fmMomentsHomeTitle;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followUnread;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView likeUnread;

  @NonNull
  public final ImageView popularity;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rcContent;

  @NonNull
  public final LinearLayout rcConversationListEmptyLayout;

  @NonNull
  public final TextView rcEmptyTv;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final RongSwipeRefreshLayout rcRefresh;

  @NonNull
  public final LinearLayout rcStatusBar;

  @NonNull
  public final ImageView rcStatusBarImage;

  @NonNull
  public final TextView rcStatusBarText;

  @NonNull
  public final ImageView sugarImage;

  @NonNull
  public final RelativeLayout sugarLayout;

  @NonNull
  public final TextView sugarText;

  @NonNull
  public final TextView sugarUnread;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * topLine and topLineHeight are bound as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View topLineHeight;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final FrameLayout upgradeLayout;

  @NonNull
  public final TextView upgradeLayoutUpgrade;

  @NonNull
  public final TextView upgradeLayoutUpgradeText;

  @NonNull
  public final ImageView visitorImage;

  @NonNull
  public final RelativeLayout visitorLayout;

  @NonNull
  public final TextView visitorText;

  @NonNull
  public final TextView visitorUnread;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null; the constructor only stores references and does no checks of its own.
   */
  private RcFrConversationlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactSudy, @NonNull LinearLayout fmConversionListBannedLayout,
      @NonNull TextView fmConversionListBannedText, @NonNull TextView fmConversionListContactSudy,
      @NonNull TextView fmMomentsHomeTitle, @NonNull ImageView followImage,
      @NonNull RelativeLayout followLayout, @NonNull TextView followText,
      @NonNull TextView followUnread, @NonNull ImageView likeImage,
      @NonNull RelativeLayout likeLayout, @NonNull TextView likeText, @NonNull TextView likeUnread,
      @NonNull ImageView popularity, @NonNull RelativeLayout rcContent,
      @NonNull LinearLayout rcConversationListEmptyLayout, @NonNull TextView rcEmptyTv,
      @NonNull ListView rcList, @NonNull RongSwipeRefreshLayout rcRefresh,
      @NonNull LinearLayout rcStatusBar, @NonNull ImageView rcStatusBarImage,
      @NonNull TextView rcStatusBarText, @NonNull ImageView sugarImage,
      @NonNull RelativeLayout sugarLayout, @NonNull TextView sugarText,
      @NonNull TextView sugarUnread, @NonNull LinearLayout topLayout, @NonNull View topLine,
      @NonNull View topLineHeight, @NonNull TextView upgrade, @NonNull FrameLayout upgradeLayout,
      @NonNull TextView upgradeLayoutUpgrade, @NonNull TextView upgradeLayoutUpgradeText,
      @NonNull ImageView visitorImage, @NonNull RelativeLayout visitorLayout,
      @NonNull TextView visitorText, @NonNull TextView visitorUnread) {
    this.rootView = rootView;
    this.contactSudy = contactSudy;
    this.fmConversionListBannedLayout = fmConversionListBannedLayout;
    this.fmConversionListBannedText = fmConversionListBannedText;
    this.fmConversionListContactSudy = fmConversionListContactSudy;
    this.fmMomentsHomeTitle = fmMomentsHomeTitle;
    this.followImage = followImage;
    this.followLayout = followLayout;
    this.followText = followText;
    this.followUnread = followUnread;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.likeText = likeText;
    this.likeUnread = likeUnread;
    this.popularity = popularity;
    this.rcContent = rcContent;
    this.rcConversationListEmptyLayout = rcConversationListEmptyLayout;
    this.rcEmptyTv = rcEmptyTv;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
    this.rcStatusBar = rcStatusBar;
    this.rcStatusBarImage = rcStatusBarImage;
    this.rcStatusBarText = rcStatusBarText;
    this.sugarImage = sugarImage;
    this.sugarLayout = sugarLayout;
    this.sugarText = sugarText;
    this.sugarUnread = sugarUnread;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.topLineHeight = topLineHeight;
    this.upgrade = upgrade;
    this.upgradeLayout = upgradeLayout;
    this.upgradeLayoutUpgrade = upgradeLayoutUpgrade;
    this.upgradeLayoutUpgradeText = upgradeLayoutUpgradeText;
    this.visitorImage = visitorImage;
    this.visitorLayout = visitorLayout;
    this.visitorText = visitorText;
    this.visitorUnread = visitorUnread;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received, not a new inflation of
   * the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to turn them into
   * LayoutParams and the root is left unattached; use the three-argument form when the parent is
   * known.
   */
  @NonNull
  public static RcFrConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams built by that parent, and
   * always inflates unattached. Attaching, when asked for, is done afterwards by addView, and the
   * returned binding wraps that same added view.
   */
  @NonNull
  public static RcFrConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_fr_conversationlist, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. ViewBindings.findChildViewById searches
   * the root's descendants and returns null when no view has the id, so each result is tested
   * before the next lookup. A view found under a matching id but of a class other than the field's
   * type raises ClassCastException on assignment.
   */
  @NonNull
  public static RcFrConversationlistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw below, with id still holding the value that failed. Checks run in a fixed
    // order, so when several views are missing only the first is reported. For example, if
    // follow_image and visitor_text are both absent, the five lookups before follow_image succeed
    // and the error names follow_image.
    missingId: {
      id = R.id.contact_sudy;
      TextView contactSudy = ViewBindings.findChildViewById(rootView, id);
      if (contactSudy == null) {
        break missingId;
      }

      id = R.id.fm_conversion_list_banned_layout;
      LinearLayout fmConversionListBannedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmConversionListBannedLayout == null) {
        break missingId;
      }

      id = R.id.fm_conversion_list_banned_text;
      TextView fmConversionListBannedText = ViewBindings.findChildViewById(rootView, id);
      if (fmConversionListBannedText == null) {
        break missingId;
      }

      id = R.id.fm_conversion_list_contact_sudy;
      TextView fmConversionListContactSudy = ViewBindings.findChildViewById(rootView, id);
      if (fmConversionListContactSudy == null) {
        break missingId;
      }

      id = R.id.fm_moments_home_title;
      TextView fmMomentsHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmMomentsHomeTitle == null) {
        break missingId;
      }

      id = R.id.follow_image;
      ImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.followLayout;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.followUnread;
      TextView followUnread = ViewBindings.findChildViewById(rootView, id);
      if (followUnread == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.likeUnread;
      TextView likeUnread = ViewBindings.findChildViewById(rootView, id);
      if (likeUnread == null) {
        break missingId;
      }

      id = R.id.popularity;
      ImageView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      // The root itself is this field's view. It is cast rather than looked up because
      // findChildViewById searches only below the root, so a lookup by the root's own id would not
      // find it.
      RelativeLayout rcContent = (RelativeLayout) rootView;

      id = R.id.rc_conversation_list_empty_layout;
      LinearLayout rcConversationListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R rather than the app's R, so the layout must give the
      // list that library's rc_list id for this lookup to succeed.
      id = io.rong.imkit.R.id.rc_list;
      ListView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      RongSwipeRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_status_bar;
      LinearLayout rcStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rcStatusBar == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_image;
      ImageView rcStatusBarImage = ViewBindings.findChildViewById(rootView, id);
      if (rcStatusBarImage == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_text;
      TextView rcStatusBarText = ViewBindings.findChildViewById(rootView, id);
      if (rcStatusBarText == null) {
        break missingId;
      }

      id = R.id.sugar_image;
      ImageView sugarImage = ViewBindings.findChildViewById(rootView, id);
      if (sugarImage == null) {
        break missingId;
      }

      id = R.id.sugarLayout;
      RelativeLayout sugarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sugarLayout == null) {
        break missingId;
      }

      id = R.id.sugar_text;
      TextView sugarText = ViewBindings.findChildViewById(rootView, id);
      if (sugarText == null) {
        break missingId;
      }

      id = R.id.sugarUnread;
      TextView sugarUnread = ViewBindings.findChildViewById(rootView, id);
      if (sugarUnread == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_line_height;
      View topLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (topLineHeight == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_layout;
      FrameLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_layout_upgrade;
      TextView upgradeLayoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayoutUpgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_layout_upgrade_text;
      TextView upgradeLayoutUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayoutUpgradeText == null) {
        break missingId;
      }

      id = R.id.visitor_image;
      ImageView visitorImage = ViewBindings.findChildViewById(rootView, id);
      if (visitorImage == null) {
        break missingId;
      }

      id = R.id.visitorLayout;
      RelativeLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      id = R.id.visitor_text;
      TextView visitorText = ViewBindings.findChildViewById(rootView, id);
      if (visitorText == null) {
        break missingId;
      }

      id = R.id.visitorUnread;
      TextView visitorUnread = ViewBindings.findChildViewById(rootView, id);
      if (visitorUnread == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument meets
      // its @NonNull contract.
      return new RcFrConversationlistBinding((RelativeLayout) rootView, contactSudy,
          fmConversionListBannedLayout, fmConversionListBannedText, fmConversionListContactSudy,
          fmMomentsHomeTitle, followImage, followLayout, followText, followUnread, likeImage,
          likeLayout, likeText, likeUnread, popularity, rcContent, rcConversationListEmptyLayout,
          rcEmptyTv, rcList, rcRefresh, rcStatusBar, rcStatusBarImage, rcStatusBarText, sugarImage,
          sugarLayout, sugarText, sugarUnread, topLayout, topLine, topLineHeight, upgrade,
          upgradeLayout, upgradeLayoutUpgrade, upgradeLayoutUpgradeText, visitorImage, visitorLayout,
          visitorText, visitorUnread);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entry, such
    // as package:id/follow_image for the case traced above. It throws Resources.NotFoundException
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a layout that lacks a required
    // view fails here at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
