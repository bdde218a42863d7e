/*
 * Binds the include_register_hair layout: a LinearLayout root with three TextViews, ethnicity,
 * eyeColor and hairColor. Either inflate overload inflates the layout and hands its root to bind.
 * bind searches for the three children in that order and returns a binding holding all of them. If
 * any is absent, it throws a NullPointerException naming the first missing one.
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

public final class IncludeRegisterHairBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final TextView ethnicity;

    @Nullable
    public final TextView eyeColor;

    @Nullable
    public final TextView hairColor;

    /**
     * Private, so instances come only through bind, which supplies these references after checking
     * each one for null.
     */
    private IncludeRegisterHairBinding(@NonNull LinearLayout rootView, @Nullable TextView ethnicity,
            @Nullable TextView eyeColor, @Nullable TextView hairColor) {
        this.rootView = rootView;
        this.ethnicity = ethnicity;
        this.eyeColor = eyeColor;
        this.hairColor = hairColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRegisterHairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRegisterHairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so its return value is this layout's own root;
        // attaching then happens through addView, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_register_hair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRegisterHairBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block funnels every failed lookup to one throw. Because id is updated before
        // each search, a missing eyeColor leaves id at R.id.eyeColor, and a missing hairColor
        // leaves it at R.id.hairColor.
        missingId: {
            id = R.id.ethnicity;
            TextView ethnicity = ViewBindings.findChildViewById(rootView, id);
            if (ethnicity == null) {
                break missingId;
            }

            id = R.id.eyeColor;
            TextView eyeColor = ViewBindings.findChildViewById(rootView, id);
            if (eyeColor == null) {
                break missingId;
            }

            id = R.id.hairColor;
            TextView hairColor = ViewBindings.findChildViewById(rootView, id);
            if (hairColor == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException after all
            // three lookups have succeeded.
            return new IncludeRegisterHairBinding((LinearLayout) rootView, ethnicity, eyeColor,
                    hairColor);
        }
        // Turns the last searched ID, the one that returned null, into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
