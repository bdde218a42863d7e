/*
 * Binds the item_quick_letter layout, whose LinearLayout root holds a single required TextView
 * exposed as value. inflate builds the tree, and bind resolves value by id. If value is absent,
 * bind throws NullPointerException carrying the id's resource name.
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
 * A view binding for {@link ItemQuickLetterBinding}
 */
public final class ItemQuickLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView value;

    private ItemQuickLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes layout params from parent but does not attach the view. The addView
        // call below is called on parent directly, so passing true with a null parent throws.
        View root = inflater.inflate(R.layout.item_quick_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickLetterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is taken from com.torririx.base.R, not com.ixbeno.R, unlike the layout
            // resource.
            id = com.torririx.base.R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemQuickLetterBinding((LinearLayout) rootView, value);
        }
        // Reached only through the break. getResourceName turns the numeric id into its
        // package:type/name form, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
