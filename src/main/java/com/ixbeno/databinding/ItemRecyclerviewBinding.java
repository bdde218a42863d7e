/*
 * Binds the item_recyclerview layout: a LinearLayout root with one required TouchRecyclerView
 * child. inflate builds the views and passes the root to bind. bind finds the recycler by id,
 * throws NullPointerException naming the id when it is absent, and otherwise stores both views.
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
import com.ixbeno.widgets.TouchRecyclerView;

/**
 * A view binding for {@link ItemRecyclerviewBinding}
 */
public final class ItemRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the lookup result to this type, so a view of another class under
     * R.id.recyclerView throws ClassCastException there rather than reporting a missing id.
     */
    @NonNull
    public final TouchRecyclerView recyclerView;

    private ItemRecyclerviewBinding(@NonNull LinearLayout rootView,
            @NonNull TouchRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is attached only by the addView call below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            TouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemRecyclerviewBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
