/*
 * Binds the item_register_chip layout, a LinearLayout root holding a chips TextView and a
 * chipsLayout LinearLayout, both required. inflate builds the views and passes the root to bind.
 * bind finds each child by id and throws NullPointerException with the resource name of the first
 * one missing.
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
 * A view binding for {@link ItemRegisterChipBinding}
 */
public final class ItemRegisterChipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chips;

    @NonNull
    public final LinearLayout chipsLayout;

    private ItemRegisterChipBinding(@NonNull LinearLayout rootView, @NonNull TextView chips,
            @NonNull LinearLayout chipsLayout) {
        this.rootView = rootView;
        this.chips = chips;
        this.chipsLayout = chipsLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view is attached solely by the addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_register_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterChipBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on a break it identifies the absent view. chips is
        // checked first, then chipsLayout.
        missingId: {
            id = R.id.chips;
            TextView chips = ViewBindings.findChildViewById(rootView, id);
            if (chips == null) {
                break missingId;
            }

            id = R.id.chipsLayout;
            LinearLayout chipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipsLayout == null) {
                break missingId;
            }

            // The root is cast only once all lookups succeed; a root of another type then throws
            // ClassCastException.
            return new ItemRegisterChipBinding((LinearLayout) rootView, chips, chipsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
