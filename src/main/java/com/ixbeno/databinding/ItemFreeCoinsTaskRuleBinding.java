/*
 * Wraps the item_free_coins_task_rule layout, whose root is itself the only bound view, a
 * TextView. inflate creates the view, and bind wraps it without any child lookup.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemFreeCoinsTaskRuleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView rule;

    private ItemFreeCoinsTaskRuleBinding(@NonNull TextView rootView, @NonNull TextView rule) {
        this.rootView = rootView;
        this.rule = rule;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCoinsTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCoinsTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_coins_task_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeCoinsTaskRuleBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast is attempted, so it
        // never reaches the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rule and rootView are the same object, so text set through rule changes the root. A root
        // that is not a TextView throws ClassCastException here.
        TextView rule = (TextView) rootView;

        return new ItemFreeCoinsTaskRuleBinding((TextView) rootView, rule);
    }
}
