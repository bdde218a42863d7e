/*
 * Binds the item_moment_me layout, a LinearLayout root with one required child,
 * item_moment_top_flag, exposed as a plain View.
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
 * 我的帖子列表中，帖子样式
 */
public final class ItemMomentMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View itemMomentTopFlag;

    private ItemMomentMeBinding(@NonNull LinearLayout rootView, @NonNull View itemMomentTopFlag) {
        this.rootView = rootView;
        this.itemMomentTopFlag = itemMomentTopFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attaching is done by addView, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_moment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentMeBinding bind(@NonNull View rootView) {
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

            // The cast happens only after the lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new ItemMomentMeBinding((LinearLayout) rootView, itemMomentTopFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
