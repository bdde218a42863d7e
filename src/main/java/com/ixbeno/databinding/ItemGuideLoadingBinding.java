/*
 * Wraps the item_guide_loading layout, whose LinearLayout root is the only view this binding
 * exposes. No child ids are resolved.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemGuideLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemGuideLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_loading, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideLoadingBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast to LinearLayout is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; any other view type throws ClassCastException.
        return new ItemGuideLoadingBinding((LinearLayout) rootView);
    }
}
