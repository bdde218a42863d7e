/*
 * Binds the item_moment_detail layout, whose root must be a LinearLayout, and exposes its one
 * required child, item_moment_top_flag, as a plain View.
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
 * 详情页面
 */
public final class ItemMomentDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View itemMomentTopFlag;

    private ItemMomentDetailBinding(@NonNull LinearLayout rootView,
            @NonNull View itemMomentTopFlag) {
        this.rootView = rootView;
        this.itemMomentTopFlag = itemMomentTopFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
     * view is left unattached.
     */
    @NonNull
    public static ItemMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true: parent only supplies
        // LayoutParams, and addView below does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_moment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentDetailBinding bind(@NonNull View rootView) {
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

            // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view error.
            return new ItemMomentDetailBinding((LinearLayout) rootView, itemMomentTopFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
