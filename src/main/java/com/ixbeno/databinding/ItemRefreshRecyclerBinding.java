/*
 * Binds the item_refresh_recycler layout, whose SwipeRefreshLayout root contains a RecyclerView
 * and an empty-state group made of noDataLayout, noDataImage and noDataText. inflate builds the
 * tree and hands its root to bind. bind requires four child ids and reports the first missing one
 * through a NullPointerException. The root is exposed both through getRoot and as the public
 * refreshLayout field, which point to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * A view binding for {@link ItemRefreshRecyclerBinding}
 */
public final class ItemRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Alias of rootView, not a separate child. It needs no id lookup and so can never be reported
     * missing.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private ItemRefreshRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView noDataImage, @NonNull LinearLayout noDataLayout,
            @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params are taken from parent, but attaching is left to the addView call below,
        // which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefreshRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order noDataImage, noDataLayout, noDataText, recyclerView, and id is
        // updated before each one. The error therefore always names the first of these that is
        // absent.
        missingId: {
            id = R.id.noDataImage;
            ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast comes after the four lookups. A missing child is reported first, and a root
            // that is not a SwipeRefreshLayout then fails here with ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new ItemRefreshRecyclerBinding((SwipeRefreshLayout) rootView, noDataImage,
                    noDataLayout, noDataText, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
