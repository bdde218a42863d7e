/*
 * Binds the item_moment_detail_comment layout: a LinearLayout root holding an avatar ImageView and
 * name, content and time TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first one that is absent.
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
 * 帖子详情页，评论
 */
public final class ItemMomentDetailCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemMomentCommentAvatar;

    @NonNull
    public final TextView itemMomentCommentContent;

    @NonNull
    public final TextView itemMomentCommentName;

    @NonNull
    public final TextView itemMomentCommentTime;

    private ItemMomentDetailCommentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemMomentCommentAvatar, @NonNull TextView itemMomentCommentContent,
            @NonNull TextView itemMomentCommentName, @NonNull TextView itemMomentCommentTime) {
        this.rootView = rootView;
        this.itemMomentCommentAvatar = itemMomentCommentAvatar;
        this.itemMomentCommentContent = itemMomentCommentContent;
        this.itemMomentCommentName = itemMomentCommentName;
        this.itemMomentCommentTime = itemMomentCommentTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent to resolve LayoutParams
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so root is the layout's own LinearLayout. Attaching happens
        // afterwards through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_moment_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentDetailCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.item_moment_comment_avatar;
            ImageView itemMomentCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentCommentAvatar == null) {
                break missingId;
            }

            id = R.id.item_moment_comment_content;
            TextView itemMomentCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentCommentContent == null) {
                break missingId;
            }

            id = R.id.item_moment_comment_name;
            TextView itemMomentCommentName = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentCommentName == null) {
                break missingId;
            }

            id = R.id.item_moment_comment_time;
            TextView itemMomentCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentCommentTime == null) {
                break missingId;
            }

            // The root is cast only after all four children were found, so a non-LinearLayout root
            // fails here with ClassCastException, not with the missing-view message.
            return new ItemMomentDetailCommentBinding((LinearLayout) rootView,
                    itemMomentCommentAvatar, itemMomentCommentContent, itemMomentCommentName,
                    itemMomentCommentTime);
        }
        // Runs only after a break out of the block above, turning the failing id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
