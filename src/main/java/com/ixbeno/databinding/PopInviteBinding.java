/*
 * Binds R.layout.pop_invite, a LinearLayout root with seven required TextViews: cancel, email,
 * link, message and three more. Callers use inflate to create the tree, or bind on an existing
 * one. bind looks up the seven ids in field order and throws a NullPointerException carrying the
 * resource name of the first one it cannot find. After construction every field is non-null and
 * belongs to the tree returned by getRoot.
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

public final class PopInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView facebook;

    @NonNull
    public final TextView kik;

    @NonNull
    public final TextView link;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView twitter;

    /**
     * Only stores references already null-checked by bind; because the constructor is private,
     * bind is the only way to obtain an instance.
     */
    private PopInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView email, @NonNull TextView facebook, @NonNull TextView kik,
            @NonNull TextView link, @NonNull TextView message, @NonNull TextView twitter) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.email = email;
        this.facebook = facebook;
        this.kik = kik;
        this.link = link;
        this.message = message;
        this.twitter = twitter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps root as the LinearLayout from pop_invite rather than the
        // parent, which the cast in bind relies on. Attaching, when requested, needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pop_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup exits this block to the shared throw. With cancel present but email
        // missing, id holds R.id.email and the remaining five ids are never searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.facebook;
            TextView facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.kik;
            TextView kik = ViewBindings.findChildViewById(rootView, id);
            if (kik == null) {
                break missingId;
            }

            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.twitter;
            TextView twitter = ViewBindings.findChildViewById(rootView, id);
            if (twitter == null) {
                break missingId;
            }

            // The cast requires the pop_invite root to be a LinearLayout.
            return new PopInviteBinding((LinearLayout) rootView, cancel, email, facebook, kik, link, message,
                    twitter);
        }
        // Converting the id to its resource name makes the message identify the view in
        // package:type/entry form rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
