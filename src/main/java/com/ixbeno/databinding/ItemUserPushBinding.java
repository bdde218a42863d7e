/*
 * Wraps the item_user_push layout, whose root is a ConstraintLayout, and holds direct references
 * to 24 required child views. Most of these come in pairs suffixed 1 and 2, plus filterContent,
 * viewMore and two LinearLayouts. Callers either call inflate, which inflates
 * R.layout.item_user_push and passes the result to bind, or call bind on a view they inflated
 * themselves. bind finds every child once, in a fixed order, and the constructor only stores those
 * references. After construction each public field is non-null and points into the same view tree
 * that getRoot returns; nothing is looked up again.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * Instances come only from bind, since the constructor is private, and that is what keeps every
 * field non-null.
 */
public final class ItemUserPushBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather
     * than plain View, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields suffixed 1 and 2 form parallel pairs: each pair has the same view type and is found
     * next to each other in bind, so code filling one slot can mirror the other.
     */
    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final TextView baseInfo1;

    @NonNull
    public final TextView baseInfo2;

    @NonNull
    public final ImageView contact1;

    @NonNull
    public final ImageView contact2;

    @NonNull
    public final TextView filterContent;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView nearby1;

    @NonNull
    public final TextView nearby2;

    @NonNull
    public final TextView picture1;

    @NonNull
    public final TextView picture2;

    @NonNull
    public final TextView username1;

    @NonNull
    public final TextView username2;

    @NonNull
    public final ImageView verify1;

    @NonNull
    public final ImageView verify2;

    @NonNull
    public final TextView video1;

    @NonNull
    public final TextView video2;

    @NonNull
    public final TextView viewMore;

    @NonNull
    public final ImageView vip1;

    @NonNull
    public final ImageView vip2;

    @NonNull
    public final TextView voice1;

    @NonNull
    public final TextView voice2;

    /**
     * Only assigns fields; it does no lookups or null checks of its own and relies on bind having
     * already rejected any missing view.
     */
    private ItemUserPushBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar1,
            @NonNull ImageView avatar2, @NonNull TextView baseInfo1, @NonNull TextView baseInfo2,
            @NonNull ImageView contact1, @NonNull ImageView contact2, @NonNull TextView filterContent,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView nearby1,
            @NonNull TextView nearby2, @NonNull TextView picture1, @NonNull TextView picture2,
            @NonNull TextView username1, @NonNull TextView username2, @NonNull ImageView verify1,
            @NonNull ImageView verify2, @NonNull TextView video1, @NonNull TextView video2,
            @NonNull TextView viewMore, @NonNull ImageView vip1, @NonNull ImageView vip2, @NonNull TextView voice1,
            @NonNull TextView voice2) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.baseInfo1 = baseInfo1;
        this.baseInfo2 = baseInfo2;
        this.contact1 = contact1;
        this.contact2 = contact2;
        this.filterContent = filterContent;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.nearby1 = nearby1;
        this.nearby2 = nearby2;
        this.picture1 = picture1;
        this.picture2 = picture2;
        this.username1 = username1;
        this.username2 = username2;
        this.verify1 = verify1;
        this.verify2 = verify2;
        this.video1 = video1;
        this.video2 = video2;
        this.viewMore = viewMore;
        this.vip1 = vip1;
        this.vip2 = vip2;
        this.voice1 = voice1;
        this.voice2 = voice2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
     * anywhere; the caller adds it to a container later if needed.
     */
    @NonNull
    public static ItemUserPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly at
     * addView.
     */
    @NonNull
    public static ItemUserPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from the parent while still returning the item's own root rather than the parent. bind
        // needs that root, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_user_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout missing any required id fails here with the
        // same exception as a direct bind call.
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout; any other root type passes all
     * lookups but fails the cast at construction with ClassCastException.
     */
    @NonNull
    public static ItemUserPushBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so when the block is left early it
        // still names the view that was not found.
        int id;
        // The labeled block replaces 24 separate throws: any failed lookup breaks out to the
        // single error path below, and only a full set of hits reaches the return inside.
        missingId: {
            id = R.id.avatar1;
            // findChildViewById searches the root's children and their descendants, not the root
            // view itself, and returns null when there is no match or the root is not a ViewGroup.
            ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.baseInfo1;
            TextView baseInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (baseInfo1 == null) {
                break missingId;
            }

            id = R.id.baseInfo2;
            TextView baseInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (baseInfo2 == null) {
                break missingId;
            }

            id = R.id.contact1;
            ImageView contact1 = ViewBindings.findChildViewById(rootView, id);
            if (contact1 == null) {
                break missingId;
            }

            id = R.id.contact2;
            ImageView contact2 = ViewBindings.findChildViewById(rootView, id);
            if (contact2 == null) {
                break missingId;
            }

            id = R.id.filterContent;
            TextView filterContent = ViewBindings.findChildViewById(rootView, id);
            if (filterContent == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.nearby1;
            TextView nearby1 = ViewBindings.findChildViewById(rootView, id);
            if (nearby1 == null) {
                break missingId;
            }

            id = R.id.nearby2;
            TextView nearby2 = ViewBindings.findChildViewById(rootView, id);
            if (nearby2 == null) {
                break missingId;
            }

            id = R.id.picture1;
            TextView picture1 = ViewBindings.findChildViewById(rootView, id);
            if (picture1 == null) {
                break missingId;
            }

            id = R.id.picture2;
            TextView picture2 = ViewBindings.findChildViewById(rootView, id);
            if (picture2 == null) {
                break missingId;
            }

            id = R.id.username1;
            TextView username1 = ViewBindings.findChildViewById(rootView, id);
            if (username1 == null) {
                break missingId;
            }

            id = R.id.username2;
            TextView username2 = ViewBindings.findChildViewById(rootView, id);
            if (username2 == null) {
                break missingId;
            }

            id = R.id.verify1;
            ImageView verify1 = ViewBindings.findChildViewById(rootView, id);
            if (verify1 == null) {
                break missingId;
            }

            id = R.id.verify2;
            ImageView verify2 = ViewBindings.findChildViewById(rootView, id);
            if (verify2 == null) {
                break missingId;
            }

            id = R.id.video1;
            TextView video1 = ViewBindings.findChildViewById(rootView, id);
            if (video1 == null) {
                break missingId;
            }

            id = R.id.video2;
            TextView video2 = ViewBindings.findChildViewById(rootView, id);
            if (video2 == null) {
                break missingId;
            }

            id = R.id.viewMore;
            TextView viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            id = R.id.vip1;
            ImageView vip1 = ViewBindings.findChildViewById(rootView, id);
            if (vip1 == null) {
                break missingId;
            }

            id = R.id.vip2;
            ImageView vip2 = ViewBindings.findChildViewById(rootView, id);
            if (vip2 == null) {
                break missingId;
            }

            id = R.id.voice1;
            TextView voice1 = ViewBindings.findChildViewById(rootView, id);
            if (voice1 == null) {
                break missingId;
            }

            id = R.id.voice2;
            TextView voice2 = ViewBindings.findChildViewById(rootView, id);
            if (voice2 == null) {
                break missingId;
            }

            // Reached only when all 24 lookups found a view, so every constructor argument is
            // non-null.
            return new ItemUserPushBinding((ConstraintLayout) rootView, avatar1, avatar2, baseInfo1, baseInfo2,
                    contact1, contact2, filterContent, linearLayout, linearLayout2, nearby1, nearby2, picture1,
                    picture2, username1, username2, verify1, verify2, video1, video2, viewMore, vip1, vip2, voice1,
                    voice2);
        }
        // The order of lookups decides which id is reported. If both baseInfo2 and voice2 were
        // missing, the fourth check fails first and the message names R.id.baseInfo2, in the
        // package:type/entry form that Resources.getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout lacking a required id is reported when the item is bound,
        // not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
