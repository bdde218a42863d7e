/*
 * Binds item_lbs_location: a RelativeLayout root with two TextViews, itemLbsLocationAddress and
 * itemLbsLocationInfo, and a MaterialCheckBox, itemLbsLocationCheck. inflate builds the view tree,
 * and bind finds the three children by id. bind either returns a binding whose public fields give
 * direct access to them, or throws with the resource name of the first one it could not find.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixbeno.R;

public final class ItemLbsLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemLbsLocationAddress;

    /**
     * Typed as the Material Components checkbox, so the view under R.id.item_lbs_location_check
     * must be a MaterialCheckBox or a subclass.
     */
    @NonNull
    public final MaterialCheckBox itemLbsLocationCheck;

    @NonNull
    public final TextView itemLbsLocationInfo;

    /**
     * Parameter order follows field order. Because two arguments are TextViews, swapping them in
     * the call from bind would compile and bind the wrong views.
     */
    private ItemLbsLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemLbsLocationAddress,
            @NonNull MaterialCheckBox itemLbsLocationCheck,
            @NonNull TextView itemLbsLocationInfo) {
        this.rootView = rootView;
        this.itemLbsLocationAddress = itemLbsLocationAddress;
        this.itemLbsLocationCheck = itemLbsLocationCheck;
        this.itemLbsLocationInfo = itemLbsLocationInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLbsLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLbsLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned for binding whether or not it is attached. Attaching is
        // done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lbs_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLbsLocationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run address, then check, then info. id always holds the id being searched, so a
        // break reports exactly that view.
        missingId: {
            id = R.id.item_lbs_location_address;
            TextView itemLbsLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemLbsLocationAddress == null) {
                break missingId;
            }

            id = R.id.item_lbs_location_check;
            MaterialCheckBox itemLbsLocationCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemLbsLocationCheck == null) {
                break missingId;
            }

            id = R.id.item_lbs_location_info;
            TextView itemLbsLocationInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemLbsLocationInfo == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ItemLbsLocationBinding((RelativeLayout) rootView, itemLbsLocationAddress,
                    itemLbsLocationCheck, itemLbsLocationInfo);
        }
        // Reached only through a break; getResourceName yields the full name of the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
