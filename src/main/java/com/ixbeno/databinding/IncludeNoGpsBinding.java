/*
 * Binds the include_no_gps layout: a FrameLayout root holding an openLocation text and a retry
 * image. Both inflate overloads hand the inflated root to bind. bind takes the root as
 * includeNoLocation and then looks up the two children by ID, in order. It returns a binding only
 * when both are found and otherwise throws a NullPointerException naming the absent one.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeNoGpsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The root view itself, assigned by a cast in bind, so it is the same object that getRoot
     * returns.
     */
    @Nullable
    public final FrameLayout includeNoLocation;

    @Nullable
    public final TextView openLocation;

    @Nullable
    public final ImageView retryImageView;

    private IncludeNoGpsBinding(@NonNull FrameLayout rootView,
            @Nullable FrameLayout includeNoLocation, @Nullable TextView openLocation,
            @Nullable ImageView retryImageView) {
        this.rootView = rootView;
        this.includeNoLocation = includeNoLocation;
        this.openLocation = openLocation;
        this.retryImageView = retryImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNoGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNoGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind always receives this layout's root; with
        // attachToParent true, the root is added by hand, and parent must not be null.
        View root = inflater.inflate(R.layout.include_no_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNoGpsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException here. id is still unassigned at this point, but the throw below
            // is reached only through a break, and every break follows an assignment to id.
            FrameLayout includeNoLocation = (FrameLayout) rootView;

            id = R.id.openLocation;
            TextView openLocation = ViewBindings.findChildViewById(rootView, id);
            if (openLocation == null) {
                break missingId;
            }

            // If openLocation was found but retryImageView is absent, the break leaves id at
            // R.id.retryImageView, and the throw reports that name.
            id = R.id.retryImageView;
            ImageView retryImageView = ViewBindings.findChildViewById(rootView, id);
            if (retryImageView == null) {
                break missingId;
            }

            return new IncludeNoGpsBinding((FrameLayout) rootView, includeNoLocation, openLocation,
                    retryImageView);
        }
        // Builds the message from the resource name of the last ID searched, which is the one that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
