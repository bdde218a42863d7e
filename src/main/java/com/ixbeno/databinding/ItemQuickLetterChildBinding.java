/*
 * Binds the item_quick_letter_child layout, whose root is itself the only view: a TextView with no
 * children to look up. inflate builds it and bind simply wraps the root, so getRoot returns that
 * same TextView.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

/**
 * A view binding for {@link ItemQuickLetterChildBinding}
 */
public final class ItemQuickLetterChildBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemQuickLetterChildBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickLetterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickLetterChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the explicit addView attaches the view, so passing true together with a null parent
        // throws.
        View root = inflater.inflate(R.layout.item_quick_letter_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickLetterChildBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored and
        // would fail only later, when getRoot's result is used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemQuickLetterChildBinding((TextView) rootView);
    }
}
