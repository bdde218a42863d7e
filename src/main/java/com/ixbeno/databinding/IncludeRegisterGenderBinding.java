/*
 * Binds the include_register_gender layout: a RelativeLayout root with three TextViews, female,
 * male and maleTitle. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in that order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view it could not find.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeRegisterGenderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @Nullable
    public final TextView female;

    @Nullable
    public final TextView male;

    @Nullable
    public final TextView maleTitle;

    private IncludeRegisterGenderBinding(@NonNull RelativeLayout rootView, @Nullable TextView female,
            @Nullable TextView male, @Nullable TextView maleTitle) {
        this.rootView = rootView;
        this.female = female;
        this.male = male;
        this.maleTitle = maleTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind gets this layout's root; when attachToParent
        // is true, addView attaches it, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.include_register_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRegisterGenderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so the exit path always knows which view failed.
        // For example, with female present but male absent, the break happens at the second check
        // and id holds R.id.male.
        missingId: {
            id = R.id.female;
            TextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            id = R.id.male;
            TextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.maleTitle;
            TextView maleTitle = ViewBindings.findChildViewById(rootView, id);
            if (maleTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, even
            // though all three children were found.
            return new IncludeRegisterGenderBinding((RelativeLayout) rootView, female, male,
                    maleTitle);
        }
        // Reached only through a break; the message carries the resource name of the failing ID
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
