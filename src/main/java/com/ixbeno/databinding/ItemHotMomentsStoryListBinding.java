/*
 * Binds item_hot_moments_story_list: a LinearLayout root with a TextView all, a nested
 * LinearLayout hot and a TouchRecyclerView. Callers get an instance through either inflate
 * overload, or by passing an existing view to bind. bind checks all three children before
 * constructing.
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
import com.ixbeno.widgets.TouchRecyclerView;

public final class ItemHotMomentsStoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView all;

    @NonNull
    public final LinearLayout hot;

    /**
     * Typed as TouchRecyclerView, so the view found under R.id.recyclerView must be that class or
     * a subclass.
     */
    @NonNull
    public final TouchRecyclerView recyclerView;

    private ItemHotMomentsStoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
            @NonNull LinearLayout hot, @NonNull TouchRecyclerView recyclerView) {
        this.rootView = rootView;
        this.all = all;
        this.hot = hot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotMomentsStoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotMomentsStoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned value the inflated root even when attaching, because
        // the attach happens separately below.
        View root = inflater.inflate(R.layout.item_hot_moments_story_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotMomentsStoryListBinding bind(@NonNull View rootView) {
        int id;
        // The ids are tried in the order all, hot, recyclerView. If hot is missing, id equals
        // R.id.hot when the block is left, and recyclerView is never searched.
        missingId: {
            id = R.id.all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.hot;
            LinearLayout hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            TouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemHotMomentsStoryListBinding((LinearLayout) rootView, all, hot,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
