/*
 * Binds R.layout.item_user_show, a ConstraintLayout-rooted item, to ten required child views. Five
 * are TextViews (the three counts, base info and username) and five are ImageViews (avatar,
 * contact, premium, verify and imageView2). inflate inflates the layout and delegates to bind.
 * bind looks each id up once, in declaration order, and either builds the binding or throws,
 * naming the first id it could not find. The fields and getRoot all refer to one view tree and
 * never change after construction.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemUserShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView audioCount;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView baseInfo;

    @NonNull
    public final ImageView contact;

    @NonNull
    public final TextView imageCount;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final TextView username;

    @NonNull
    public final ImageView verify;

    @NonNull
    public final TextView videoCount;

    /**
     * Only assigns fields; every argument has already been null-checked by bind, its sole caller.
     */
    private ItemUserShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioCount,
            @NonNull ImageView avatar, @NonNull TextView baseInfo, @NonNull ImageView contact,
            @NonNull TextView imageCount, @NonNull ImageView imageView2, @NonNull ImageView premium,
            @NonNull TextView username, @NonNull ImageView verify, @NonNull TextView videoCount) {
        this.rootView = rootView;
        this.audioCount = audioCount;
        this.avatar = avatar;
        this.baseInfo = baseInfo;
        this.contact = contact;
        this.imageCount = imageCount;
        this.imageView2 = imageView2;
        this.premium = premium;
        this.username = username;
        this.verify = verify;
        this.videoCount = videoCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView dereferences it.
     */
    @NonNull
    public static ItemUserShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root while still letting parent
        // supply LayoutParams. Attaching is done separately, so bind always receives the
        // ConstraintLayout, not the parent.
        View root = inflater.inflate(R.layout.item_user_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserShowBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the shared error path after the block, with id still holding
        // the failed id. For example, it is R.id.imageCount when the first four views were found
        // but imageCount was not.
        missingId: {
            id = R.id.audioCount;
            TextView audioCount = ViewBindings.findChildViewById(rootView, id);
            if (audioCount == null) {
                break missingId;
            }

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

            id = R.id.premium;
            ImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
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

            // The cast assumes the layout root is a ConstraintLayout; a different root throws
            // ClassCastException here.
            return new ItemUserShowBinding((ConstraintLayout) rootView, audioCount, avatar, baseInfo, contact,
                    imageCount, imageView2, premium, username, verify, videoCount);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
