/*
 * Binds R.layout.item_version_guide_2_3_0_0, whose root is a RelativeLayout, to its two required
 * children, a Button and an ImageView. inflate creates the view tree and passes it to bind. bind
 * checks the button first, then the image, and throws with the missing id's resource name if
 * either is absent. Both fields and getRoot stay fixed for the life of the object.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemVersionGuide2300Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button itemVersionGuideEnterBtn;

    @NonNull
    public final ImageView itemVersionGuideEnterImage;

    private ItemVersionGuide2300Binding(@NonNull RelativeLayout rootView,
            @NonNull Button itemVersionGuideEnterBtn, @NonNull ImageView itemVersionGuideEnterImage) {
        this.rootView = rootView;
        this.itemVersionGuideEnterBtn = itemVersionGuideEnterBtn;
        this.itemVersionGuideEnterImage = itemVersionGuideEnterImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVersionGuide2300Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVersionGuide2300Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the RelativeLayout itself; attaching to parent
        // happens explicitly below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_version_guide_2_3_0_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVersionGuide2300Binding bind(@NonNull View rootView) {
        int id;
        // If the button is missing, the image is never looked up, so the error always names the
        // earlier missing id.
        missingId: {
            id = R.id.item_version_guide_enter_btn;
            Button itemVersionGuideEnterBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemVersionGuideEnterBtn == null) {
                break missingId;
            }

            id = R.id.item_version_guide_enter_image;
            ImageView itemVersionGuideEnterImage = ViewBindings.findChildViewById(rootView, id);
            if (itemVersionGuideEnterImage == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a RelativeLayout.
            return new ItemVersionGuide2300Binding((RelativeLayout) rootView, itemVersionGuideEnterBtn,
                    itemVersionGuideEnterImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
