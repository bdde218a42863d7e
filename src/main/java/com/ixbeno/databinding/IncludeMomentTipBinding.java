/*
 * Binds the include_moment_tip layout, whose LinearLayout root is the only view it keeps, under
 * two references; with no child lookups, bind has no missing-ID case.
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

public final class IncludeMomentTipBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final LinearLayout includeMomentsTipLayout;

    private IncludeMomentTipBinding(@NonNull LinearLayout rootView,
            @Nullable LinearLayout includeMomentsTipLayout) {
        this.rootView = rootView;
        this.includeMomentsTipLayout = includeMomentsTipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMomentTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMomentTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_moment_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMomentTipBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else here dereferences rootView, since a cast of null
        // does not throw; this check keeps a null root out of the @NonNull field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up pointing at the same root object; the cast throws ClassCastException
        // if the layout root is not a LinearLayout.
        LinearLayout includeMomentsTipLayout = (LinearLayout) rootView;

        return new IncludeMomentTipBinding((LinearLayout) rootView, includeMomentsTipLayout);
    }
}
