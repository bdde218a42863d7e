/*
 * Binds the item_register_coin layout, whose LinearLayout root is also exposed as coinsLayout and
 * contains one required TextView, getCoins. inflate builds the views and calls bind. bind looks up
 * getCoins and throws NullPointerException with its resource name if it is absent.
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

/**
 * A view binding for {@link ItemRegisterCoinBinding}
 */
public final class ItemRegisterCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout coinsLayout;

    @NonNull
    public final TextView getCoins;

    private ItemRegisterCoinBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout coinsLayout, @NonNull TextView getCoins) {
        this.rootView = rootView;
        this.coinsLayout = coinsLayout;
        this.getCoins = getCoins;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent's layout params. The addView below attaches the view
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_register_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterCoinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other bindings' root casts, this one runs before any lookup. A root that
            // is not a LinearLayout therefore throws ClassCastException before getCoins is
            // searched.
            LinearLayout coinsLayout = (LinearLayout) rootView;

            id = R.id.getCoins;
            TextView getCoins = ViewBindings.findChildViewById(rootView, id);
            if (getCoins == null) {
                break missingId;
            }

            return new ItemRegisterCoinBinding((LinearLayout) rootView, coinsLayout, getCoins);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
