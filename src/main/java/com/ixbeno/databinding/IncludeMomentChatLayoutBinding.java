/*
 * Binds the include_moment_chat_layout layout: an EditText for input and an ImageView for sending,
 * both inside a LinearLayout root. inflate builds the tree and calls bind. bind looks up the edit
 * field, takes the root itself as includeMomentChatEditLayout, then looks up the send image. If
 * either lookup fails, it throws a NullPointerException carrying that view's resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeMomentChatLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final EditText includeMomentChatEdit;

    /**
     * The root view itself, cast in bind, so it refers to the same object as getRoot.
     */
    @Nullable
    public final LinearLayout includeMomentChatEditLayout;

    @Nullable
    public final ImageView includeMomentChatSend;

    private IncludeMomentChatLayoutBinding(@NonNull LinearLayout rootView,
            @Nullable EditText includeMomentChatEdit,
            @Nullable LinearLayout includeMomentChatEditLayout,
            @Nullable ImageView includeMomentChatSend) {
        this.rootView = rootView;
        this.includeMomentChatEdit = includeMomentChatEdit;
        this.includeMomentChatEditLayout = includeMomentChatEditLayout;
        this.includeMomentChatSend = includeMomentChatSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMomentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMomentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind receives this layout's root; when
        // attachToParent is true, addView is called on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.include_moment_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMomentChatLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each lookup so that, after a break, the throw names the view that
        // was not found. If include_moment_chat_send is absent, id holds
        // R.id.include_moment_chat_send at that point.
        missingId: {
            id = R.id.include_moment_chat_edit;
            EditText includeMomentChatEdit = ViewBindings.findChildViewById(rootView, id);
            if (includeMomentChatEdit == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root that is not a LinearLayout raises
            // ClassCastException only after the edit field has been found.
            LinearLayout includeMomentChatEditLayout = (LinearLayout) rootView;

            id = R.id.include_moment_chat_send;
            ImageView includeMomentChatSend = ViewBindings.findChildViewById(rootView, id);
            if (includeMomentChatSend == null) {
                break missingId;
            }

            return new IncludeMomentChatLayoutBinding((LinearLayout) rootView,
                    includeMomentChatEdit, includeMomentChatEditLayout, includeMomentChatSend);
        }
        // getResourceName turns the failing integer ID into its name, giving the exception message
        // a readable view reference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
