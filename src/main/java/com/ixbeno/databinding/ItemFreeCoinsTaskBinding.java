/*
 * Holds references to the nine child views of the item_free_coins_task layout and its FrameLayout
 * root, so callers read fields instead of repeating id lookups. Both inflate overloads inflate the
 * layout and pass the result to bind. bind resolves every child id in a fixed order and builds the
 * instance only when all are found. All fields are final and set once in the constructor.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemFreeCoinsTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the FrameLayout type that bind casts the root
     * to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView coinNumber;

    /**
     * The three day views are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View day1;

    @NonNull
    public final View day2;

    @NonNull
    public final View day3;

    @NonNull
    public final LinearLayout daysLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout itemFreeCoinsTaskLayout;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which passes no null argument.
     */
    private ItemFreeCoinsTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView coinNumber,
            @NonNull View day1, @NonNull View day2, @NonNull View day3,
            @NonNull LinearLayout daysLayout, @NonNull TextView description,
            @NonNull ImageView image, @NonNull LinearLayout itemFreeCoinsTaskLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.coinNumber = coinNumber;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.daysLayout = daysLayout;
        this.description = description;
        this.image = image;
        this.itemFreeCoinsTaskLayout = itemFreeCoinsTaskLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCoinsTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout parameters from a parent
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added separately below. A true
     * attachToParent therefore needs a non-null parent, or addView throws.
     */
    @NonNull
    public static ItemFreeCoinsTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_coins_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeCoinsTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
        // naming the first view not found. For example, if coinNumber and day1 resolve but day2
        // does not, id is R.id.day2 and the later ids are never searched.
        missingId: {
            id = R.id.coinNumber;
            // findChildViewById is generic, so the assignment fixes the expected type. A view with
            // this id of another type throws ClassCastException here rather than taking the
            // missing-id path.
            TextView coinNumber = ViewBindings.findChildViewById(rootView, id);
            if (coinNumber == null) {
                break missingId;
            }

            id = R.id.day1;
            View day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day2;
            View day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day3;
            View day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.daysLayout;
            LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
            if (daysLayout == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_free_coins_task_layout;
            LinearLayout itemFreeCoinsTaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCoinsTaskLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast requires the layout's root to
            // be a FrameLayout.
            return new ItemFreeCoinsTaskBinding((FrameLayout) rootView, coinNumber, day1, day2,
                    day3, daysLayout, description, image, itemFreeCoinsTaskLayout, title);
        }
        // getResourceName turns the numeric id left by the break into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
