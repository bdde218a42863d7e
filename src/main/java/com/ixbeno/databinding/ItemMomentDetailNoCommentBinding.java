/*
 * Binds the item_moment_detail_no_comment layout: a LinearLayout root with one required child,
 * item_moment_top_flag, kept as a plain View.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * 帖子详情页面，评论为空
 */
public final class ItemMomentDetailNoCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as View, so a widget of any class with id item_moment_top_flag satisfies bind.
     */
    @NonNull
    public final View itemMomentTopFlag;

    private ItemMomentDetailNoCommentBinding(@NonNull LinearLayout rootView,
            @NonNull View itemMomentTopFlag) {
        this.rootView = rootView;
        this.itemMomentTopFlag = itemMomentTopFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams and the view
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; addView does it afterwards, so attachToParent true with
        // a null parent is not allowed.
        View root = inflater.inflate(R.layout.item_moment_detail_no_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentDetailNoCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.item_moment_top_flag;
            View itemMomentTopFlag = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentTopFlag == null) {
                break missingId;
            }

            // Cast after the only lookup, so a non-LinearLayout root throws ClassCastException
            // once item_moment_top_flag was found.
            return new ItemMomentDetailNoCommentBinding((LinearLayout) rootView, itemMomentTopFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
