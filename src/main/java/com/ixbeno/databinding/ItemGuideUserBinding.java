/*
 * Binds the item_guide_user layout: a RelativeLayout root and one ImageView child, avatar. inflate
 * produces the view tree, and bind resolves avatar. When avatar is absent, bind throws with the
 * missing id's name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemGuideUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always non-null once constructed, because bind throws instead of building a binding without
     * it.
     */
    @NonNull
    public final ImageView avatar;

    private ItemGuideUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters. Attaching is
        // done by the explicit addView below.
        View root = inflater.inflate(R.layout.item_guide_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideUserBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so after the break it still holds R.id.avatar for the error
        // message.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ItemGuideUserBinding((RelativeLayout) rootView, avatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
