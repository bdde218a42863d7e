/*
 * Binds the item_moment_header layout: a LinearLayout root holding an avatar, a name TextView, a
 * base-info TextView, an info LinearLayout and the ImageViews item_moment_verify, item_moment_vip
 * and vip. inflate produces the tree, and bind resolves the children by id in order, also exposing
 * the root as itemMomentHeaderLayout. The first absent id ends binding with a NullPointerException
 * that names it.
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

/**
 * 程序朋友圈头部布局
 */
public final class ItemMomentHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemMomentAvatar;

    @NonNull
    public final TextView itemMomentBaseInfo;

    /**
     * Not looked up: bind stores the root here, so this field and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout itemMomentHeaderLayout;

    @NonNull
    public final LinearLayout itemMomentInfoLayout;

    @NonNull
    public final TextView itemMomentName;

    @NonNull
    public final ImageView itemMomentVerify;

    /**
     * item_moment_vip and vip are separate ids, each backing its own ImageView, and bind requires
     * both.
     */
    @NonNull
    public final ImageView itemMomentVip;

    @NonNull
    public final ImageView vip;

    private ItemMomentHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemMomentAvatar, @NonNull TextView itemMomentBaseInfo,
            @NonNull LinearLayout itemMomentHeaderLayout,
            @NonNull LinearLayout itemMomentInfoLayout, @NonNull TextView itemMomentName,
            @NonNull ImageView itemMomentVerify, @NonNull ImageView itemMomentVip,
            @NonNull ImageView vip) {
        this.rootView = rootView;
        this.itemMomentAvatar = itemMomentAvatar;
        this.itemMomentBaseInfo = itemMomentBaseInfo;
        this.itemMomentHeaderLayout = itemMomentHeaderLayout;
        this.itemMomentInfoLayout = itemMomentInfoLayout;
        this.itemMomentName = itemMomentName;
        this.itemMomentVerify = itemMomentVerify;
        this.itemMomentVip = itemMomentVip;
        this.vip = vip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the view is left unattached, and without a
        // parent the root's layout_ attributes give no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the header root itself; addView
        // then attaches it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_moment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.item_moment_avatar;
            ImageView itemMomentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentAvatar == null) {
                break missingId;
            }

            id = R.id.item_moment_base_info;
            TextView itemMomentBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentBaseInfo == null) {
                break missingId;
            }

            // Cast between lookups without updating id, so a non-LinearLayout root throws
            // ClassCastException after avatar and base-info are found and before the remaining
            // five lookups run.
            LinearLayout itemMomentHeaderLayout = (LinearLayout) rootView;

            id = R.id.item_moment_info_layout;
            LinearLayout itemMomentInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentInfoLayout == null) {
                break missingId;
            }

            id = R.id.item_moment_name;
            TextView itemMomentName = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentName == null) {
                break missingId;
            }

            id = R.id.item_moment_verify;
            ImageView itemMomentVerify = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentVerify == null) {
                break missingId;
            }

            id = R.id.item_moment_vip;
            ImageView itemMomentVip = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentVip == null) {
                break missingId;
            }

            id = R.id.vip;
            ImageView vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            // Only reached once every lookup returned non-null; the cast repeats the earlier one
            // on the same object.
            return new ItemMomentHeaderBinding((LinearLayout) rootView, itemMomentAvatar,
                    itemMomentBaseInfo, itemMomentHeaderLayout, itemMomentInfoLayout,
                    itemMomentName, itemMomentVerify, itemMomentVip, vip);
        }
        // Turns the id left by the failing lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
