/*
 * Binds R.layout.item_vip, a LinearLayout root with three required TextViews: month, save and
 * totalMoney. bind treats the root itself as layout_2, so that field and getRoot return the same
 * object. It then looks up the three text views in order, throwing with the name of the first
 * missing one. inflate inflates the layout and passes it to bind.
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

public final class ItemVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView; it is taken from the root, not searched for by id.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView totalMoney;

    private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
            @NonNull TextView month, @NonNull TextView save, @NonNull TextView totalMoney) {
        this.rootView = rootView;
        this.layout_2 = layout_2;
        this.month = month;
        this.save = save;
        this.totalMoney = totalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Not looked up by id, because findChildViewById only searches below the root and
            // could never return the root view. The cast instead requires the root to be a
            // LinearLayout and fails with ClassCastException otherwise.
            LinearLayout layout_2 = (LinearLayout) rootView;

            // id is first assigned here, before any break can reach the error path that reads it.
            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.totalMoney;
            TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
            if (totalMoney == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layout_2.
            return new ItemVipBinding((LinearLayout) rootView, layout_2, month, save, totalMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
