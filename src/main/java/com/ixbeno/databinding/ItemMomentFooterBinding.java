/*
 * Binds the item_moment_footer layout, whose LinearLayout root holds three TextViews, two
 * ImageViews and four nested LinearLayouts. inflate builds the tree and passes its root to bind,
 * which resolves each child by id in a fixed order. bind throws a NullPointerException naming the
 * first id it cannot find. The root itself is exposed twice, through getRoot and through
 * itemMomentFooterLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * 帖子脚布局
 */
public final class ItemMomentFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemMomentChar;

    @NonNull
    public final TextView itemMomentFooterFlagText;

    /**
     * Same object as rootView: bind assigns the root here instead of looking it up, so changes
     * through either reference act on one view.
     */
    @NonNull
    public final LinearLayout itemMomentFooterLayout;

    @NonNull
    public final LinearLayout itemMomentFooterNormalLayout;

    @NonNull
    public final ImageView itemMomentMore;

    @NonNull
    public final LinearLayout itemMomentPraiseChatLayout;

    @NonNull
    public final ImageView itemMomentPraiseImage;

    @NonNull
    public final TextView itemMomentPraiseNumber;

    @NonNull
    public final LinearLayout itemMomentPraiseNumberLayout;

    /**
     * Typed as LinearLayout, so the view with id item_moment_report must be a LinearLayout or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout itemMomentReport;

    private ItemMomentFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemMomentChar, @NonNull TextView itemMomentFooterFlagText,
            @NonNull LinearLayout itemMomentFooterLayout,
            @NonNull LinearLayout itemMomentFooterNormalLayout,
            @NonNull ImageView itemMomentMore, @NonNull LinearLayout itemMomentPraiseChatLayout,
            @NonNull ImageView itemMomentPraiseImage, @NonNull TextView itemMomentPraiseNumber,
            @NonNull LinearLayout itemMomentPraiseNumberLayout,
            @NonNull LinearLayout itemMomentReport) {
        this.rootView = rootView;
        this.itemMomentChar = itemMomentChar;
        this.itemMomentFooterFlagText = itemMomentFooterFlagText;
        this.itemMomentFooterLayout = itemMomentFooterLayout;
        this.itemMomentFooterNormalLayout = itemMomentFooterNormalLayout;
        this.itemMomentMore = itemMomentMore;
        this.itemMomentPraiseChatLayout = itemMomentPraiseChatLayout;
        this.itemMomentPraiseImage = itemMomentPraiseImage;
        this.itemMomentPraiseNumber = itemMomentPraiseNumber;
        this.itemMomentPraiseNumberLayout = itemMomentPraiseNumberLayout;
        this.itemMomentReport = itemMomentReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without LayoutParams derived from
        // its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the returned root is the footer's own LinearLayout.
        // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_moment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.item_moment_char;
            TextView itemMomentChar = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentChar == null) {
                break missingId;
            }

            id = R.id.item_moment_footer_flag_text;
            TextView itemMomentFooterFlagText = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentFooterFlagText == null) {
                break missingId;
            }

            // Casts the root mid-sequence without setting id. A root that is not a LinearLayout
            // therefore throws ClassCastException after the first two lookups succeed and before
            // the remaining seven are checked.
            LinearLayout itemMomentFooterLayout = (LinearLayout) rootView;

            id = R.id.item_moment_footer_normal_layout;
            LinearLayout itemMomentFooterNormalLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentFooterNormalLayout == null) {
                break missingId;
            }

            id = R.id.item_moment_more;
            ImageView itemMomentMore = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentMore == null) {
                break missingId;
            }

            id = R.id.item_moment_praise_chat_layout;
            LinearLayout itemMomentPraiseChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentPraiseChatLayout == null) {
                break missingId;
            }

            id = R.id.item_moment_praise_image;
            ImageView itemMomentPraiseImage = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentPraiseImage == null) {
                break missingId;
            }

            id = R.id.item_moment_praise_number;
            TextView itemMomentPraiseNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentPraiseNumber == null) {
                break missingId;
            }

            id = R.id.item_moment_praise_number_layout;
            LinearLayout itemMomentPraiseNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentPraiseNumberLayout == null) {
                break missingId;
            }

            id = R.id.item_moment_report;
            LinearLayout itemMomentReport = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentReport == null) {
                break missingId;
            }

            // Repeats the cast already done for itemMomentFooterLayout on the same object, so by
            // this point it succeeds.
            return new ItemMomentFooterBinding((LinearLayout) rootView, itemMomentChar,
                    itemMomentFooterFlagText, itemMomentFooterLayout, itemMomentFooterNormalLayout,
                    itemMomentMore, itemMomentPraiseChatLayout, itemMomentPraiseImage,
                    itemMomentPraiseNumber, itemMomentPraiseNumberLayout, itemMomentReport);
        }
        // Reached only through a break; getResourceName gives the readable name of whichever id
        // was being looked up when it failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
