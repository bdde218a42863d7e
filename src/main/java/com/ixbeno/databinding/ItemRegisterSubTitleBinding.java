/*
 * Binds the item_register_sub_title layout: a LinearLayout root with one required TextView,
 * subTitle. inflate builds the tree and calls bind. bind finds subTitle by id, throws
 * NullPointerException carrying the resource name if it is absent, and otherwise stores both
 * views.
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
 * A view binding for {@link ItemRegisterSubTitleBinding}
 */
public final class ItemRegisterSubTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subTitle;

    private ItemRegisterSubTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView subTitle) {
        this.rootView = rootView;
        this.subTitle = subTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterSubTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout params without attaching. Attachment comes from the
        // addView below, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_register_sub_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterSubTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a failed lookup one exit, with id still set to R.id.subTitle for
        // the message below.
        missingId: {
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // The root is cast only after subTitle is found; a root that is not a LinearLayout
            // throws ClassCastException.
            return new ItemRegisterSubTitleBinding((LinearLayout) rootView, subTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
