/*
 * Binds the item_hot_user layout, a ConstraintLayout root with eighteen child views. bind looks up
 * each child by id in declaration order and constructs the binding only after all eighteen are
 * found. The first missing id ends the search and is reported by its resource name. Both inflate
 * overloads are thin wrappers over the same inflate-then-bind path, so a view from item_hot_user
 * obtained any other way can be passed to bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SquareImageView;

public final class ItemHotUserBinding implements ViewBinding {
    /**
     * Private, and exposed as ConstraintLayout through getRoot so callers get the concrete layout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView audioCount;

    /**
     * The view under R.id.avatar must be a SquareImageView, because the generic lookup casts to
     * this type on assignment.
     */
    @NonNull
    public final SquareImageView avatar;

    @NonNull
    public final TextView baseInfo;

    @NonNull
    public final TextView baseInfo2;

    @NonNull
    public final ImageView contact;

    @NonNull
    public final TextView imageCount;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView like;

    @NonNull
    public final RelativeLayout likeLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final LinearLayout operatingLayout;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final TextView recommendTips;

    @NonNull
    public final TextView username;

    @NonNull
    public final ImageView verify;

    @NonNull
    public final TextView videoCount;

    /**
     * Typed as plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View view2;

    /**
     * Nineteen parameters in the same order as the fields, and bind passes them by position.
     * Reordering fields or parameters without updating that call would still compile, but would
     * swap same-typed views such as the many TextView fields.
     */
    private ItemHotUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioCount,
            @NonNull SquareImageView avatar, @NonNull TextView baseInfo,
            @NonNull TextView baseInfo2, @NonNull ImageView contact, @NonNull TextView imageCount,
            @NonNull ImageView imageView2, @NonNull TextView like,
            @NonNull RelativeLayout likeLayout, @NonNull TextView message,
            @NonNull RelativeLayout messageLayout, @NonNull LinearLayout operatingLayout,
            @NonNull ImageView premium, @NonNull TextView recommendTips, @NonNull TextView username,
            @NonNull ImageView verify, @NonNull TextView videoCount, @NonNull View view2) {
        this.rootView = rootView;
        this.audioCount = audioCount;
        this.avatar = avatar;
        this.baseInfo = baseInfo;
        this.baseInfo2 = baseInfo2;
        this.contact = contact;
        this.imageCount = imageCount;
        this.imageView2 = imageView2;
        this.like = like;
        this.likeLayout = likeLayout;
        this.message = message;
        this.messageLayout = messageLayout;
        this.operatingLayout = operatingLayout;
        this.premium = premium;
        this.recommendTips = recommendTips;
        this.username = username;
        this.verify = verify;
        this.videoCount = videoCount;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater returns the item root rather than the parent.
        // Attaching, when requested, is a separate addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_hot_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotUserBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eighteen lookups sets id first, so after a break id holds the failing one.
        // For example, if audioCount through message resolve but messageLayout does not, the block
        // exits with id equal to R.id.messageLayout, and the remaining seven ids are never
        // searched.
        missingId: {
            id = R.id.audioCount;
            TextView audioCount = ViewBindings.findChildViewById(rootView, id);
            if (audioCount == null) {
                break missingId;
            }

            id = R.id.avatar;
            // A view under R.id.avatar that is not a SquareImageView throws ClassCastException
            // here instead of taking the missing-id path.
            SquareImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.baseInfo;
            TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
            if (baseInfo == null) {
                break missingId;
            }

            id = R.id.baseInfo2;
            TextView baseInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (baseInfo2 == null) {
                break missingId;
            }

            id = R.id.contact;
            ImageView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.imageCount;
            TextView imageCount = ViewBindings.findChildViewById(rootView, id);
            if (imageCount == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.like;
            TextView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.likeLayout;
            RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageLayout;
            RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.operatingLayout;
            LinearLayout operatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (operatingLayout == null) {
                break missingId;
            }

            id = R.id.premium;
            ImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.recommendTips;
            TextView recommendTips = ViewBindings.findChildViewById(rootView, id);
            if (recommendTips == null) {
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

            id = R.id.videoCount;
            TextView videoCount = ViewBindings.findChildViewById(rootView, id);
            if (videoCount == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new ItemHotUserBinding((ConstraintLayout) rootView, audioCount, avatar, baseInfo,
                    baseInfo2, contact, imageCount, imageView2, like, likeLayout, message,
                    messageLayout, operatingLayout, premium, recommendTips, username, verify,
                    videoCount, view2);
        }
        // Resolves the numeric id left by the break to its resource name, so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
