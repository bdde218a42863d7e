/*
 * Binds the item_hot_moments_story layout: a RelativeLayout root and three ImageView children,
 * avatar, avatarBg and image. bind looks them up in that order and stops at the first absent one,
 * so a layout missing both avatarBg and image reports only avatarBg. The resulting object holds
 * final references and only exposes them.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemHotMomentsStoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView avatarBg;

    @NonNull
    public final ImageView image;

    private ItemHotMomentsStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull ImageView avatarBg, @NonNull ImageView image) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotMomentsStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotMomentsStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent. This way bind receives the inflated root
        // itself, not the parent that the inflater returns when it attaches.
        View root = inflater.inflate(R.layout.item_hot_moments_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotMomentsStoryBinding bind(@NonNull View rootView) {
        int id;
        // Found views stay in locals until all three resolve, so no partially filled binding is
        // ever created.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarBg;
            ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ItemHotMomentsStoryBinding((RelativeLayout) rootView, avatar, avatarBg,
                    image);
        }
        // Runs only after a break; id then names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
