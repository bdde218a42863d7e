/*
 * Holds typed references to the ten views of the item_talk_ranking layout, which sit beneath a
 * RelativeLayout root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each required id in a fixed sequence and calls the private constructor only when all
 * ten are found. The first absent id ends the lookup with a NullPointerException that names it.
 * Callers then read the public final fields, which do not change after construction.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemTalkRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final ImageView champion;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final TextView rankingNumber;

  @NonNull
  public final TextView star;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private, so bind is the only way to create an instance. It stores views that bind has already
   * checked, so every field is non-null for the life of the object.
   */
  private ItemTalkRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView baseInfo, @NonNull ImageView champion, @NonNull TextView likeCount,
      @NonNull TextView name, @NonNull ImageView rankingImage, @NonNull TextView rankingNumber,
      @NonNull TextView star, @NonNull ImageView verify, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.champion = champion;
    this.likeCount = likeCount;
    this.name = name;
    this.rankingImage = rankingImage;
    this.rankingNumber = rankingNumber;
    this.star = star;
    this.verify = verify;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while adding the view is left to the lines below. A true attachToParent therefore
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_talk_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkRankingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in the order written. When both avatar and star are absent, the thrown message
    // names avatar, since the search stops at the first gap and never reaches star.
    missingId: {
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

      id = R.id.champion;
      ImageView champion = ViewBindings.findChildViewById(rootView, id);
      if (champion == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.rankingNumber;
      TextView rankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankingNumber == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must be
      // given the root of this layout rather than one of its children.
      return new ItemTalkRankingBinding((RelativeLayout) rootView, avatar, baseInfo, champion,
          likeCount, name, rankingImage, rankingNumber, star, verify, vipMedal);
    }
    // Resolves id to its full resource name, e.g. "com.ixbeno:id/star", so the exception names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
