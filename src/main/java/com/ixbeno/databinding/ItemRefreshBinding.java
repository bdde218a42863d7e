/*
 * Binds the item_refresh layout, a LinearLayout root with two required TextViews, refresh and
 * refreshTimes. inflate builds the views and calls bind. bind resolves the two TextViews in that
 * order and stops at the first absent one with a NullPointerException carrying its resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * A view binding for {@link ItemRefreshBinding}
 */
public final class ItemRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final TextView refreshTimes;

    private ItemRefreshBinding(@NonNull LinearLayout rootView, @NonNull TextView refresh,
            @NonNull TextView refreshTimes) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.refreshTimes = refreshTimes;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent only for layout params; the addView below does the
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefreshBinding bind(@NonNull View rootView) {
        int id;
        // If refresh is found but refreshTimes is not, id already holds R.id.refreshTimes when the
        // break happens, so the message names refreshTimes. If both are absent, only refresh is
        // reported.
        missingId: {
            id = R.id.refresh;
            TextView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refreshTimes;
            TextView refreshTimes = ViewBindings.findChildViewById(rootView, id);
            if (refreshTimes == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a missing child is reported before a
            // wrong root type would raise ClassCastException.
            return new ItemRefreshBinding((LinearLayout) rootView, refresh, refreshTimes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
