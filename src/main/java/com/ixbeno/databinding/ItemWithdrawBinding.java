/*
 * Binds R.layout.item_withdraw, whose root is a LinearLayoutCompat, to four required TextViews:
 * balance, date, number and type. inflate creates the view tree and hands it to bind. bind
 * resolves the four ids in that order and either stores them in a new instance or throws a
 * NullPointerException naming the first missing id. The stored references and the root are fixed
 * after construction.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemWithdrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView type;

    private ItemWithdrawBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView balance,
            @NonNull TextView date, @NonNull TextView number, @NonNull TextView type) {
        this.rootView = rootView;
        this.balance = balance;
        this.date = date;
        this.number = number;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation keeps root as the item view and lets parent only
        // contribute LayoutParams; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // If date is missing, for example, the block is left with id equal to R.id.date, and
        // number and type are never searched.
        missingId: {
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat.
            return new ItemWithdrawBinding((LinearLayoutCompat) rootView, balance, date, number, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
