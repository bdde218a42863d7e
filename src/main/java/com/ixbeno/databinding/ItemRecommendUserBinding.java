/*
 * Wraps the item_recommend_user layout, which exposes no child views. Binding only checks and
 * casts its ConstraintLayout root, which getRoot then returns. inflate creates the tree and
 * delegates to bind.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

/**
 * A view binding for {@link ItemRecommendUserBinding}
 */
public final class ItemRecommendUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemRecommendUserBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. Attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendUserBinding bind(@NonNull View rootView) {
        // A cast of null would not fail, so this explicit check keeps a null root out of the
        // binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new ItemRecommendUserBinding((ConstraintLayout) rootView);
    }
}
