/*
 * Binds the include_coin_item layout, a LinearLayout root with three TextView children named coin,
 * off and price. Both inflate overloads pass the inflated root to bind. bind checks the three
 * children in that order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one it could not find.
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

public final class IncludeCoinItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final TextView coin;

    @Nullable
    public final TextView off;

    @Nullable
    public final TextView price;

    private IncludeCoinItemBinding(@NonNull LinearLayout rootView, @Nullable TextView coin,
            @Nullable TextView off, @Nullable TextView price) {
        this.rootView = rootView;
        this.coin = coin;
        this.off = off;
        this.price = price;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's own root for bind; when
        // attachToParent is true the root is added with addView, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.include_coin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCoinItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each search, so the throw below always names the view that broke
        // out. If coin and off are present but price is absent, id holds R.id.price at the throw.
        missingId: {
            id = R.id.coin;
            TextView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.off;
            TextView off = ViewBindings.findChildViewById(rootView, id);
            if (off == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // when all three children were found.
            return new IncludeCoinItemBinding((LinearLayout) rootView, coin, off, price);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
