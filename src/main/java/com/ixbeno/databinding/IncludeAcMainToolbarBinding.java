/*
 * Inflates the include_ac_main_toolbar layout and keeps typed references to its views, so callers
 * avoid repeated lookups. Both inflate overloads end in bind. bind looks up each required child by
 * ID in a fixed order and throws if any is absent, so a binding it returns holds every view. The
 * layout root must be a RelativeLayout, because bind casts it to that type for both rootView and
 * toolbarLayout, and getRoot returns that same root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeAcMainToolbarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @Nullable
    public final LinearLayout acMainTitleLayout;

    @Nullable
    public final TextView acMainTitleNearby;

    @Nullable
    public final TextView acMainTitleTapit;

    @Nullable
    public final RelativeLayout acMainToolbarFilter;

    @Nullable
    public final View flag;

    @Nullable
    public final ImageView sudyFilter;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot refer
     * to the same object.
     */
    @Nullable
    public final RelativeLayout toolbarLayout;

    @Nullable
    public final TextView upgrade;

    private IncludeAcMainToolbarBinding(@NonNull RelativeLayout rootView,
            @Nullable LinearLayout acMainTitleLayout, @Nullable TextView acMainTitleNearby,
            @Nullable TextView acMainTitleTapit, @Nullable RelativeLayout acMainToolbarFilter,
            @Nullable View flag, @Nullable ImageView sudyFilter,
            @Nullable RelativeLayout toolbarLayout, @Nullable TextView upgrade) {
        this.rootView = rootView;
        this.acMainTitleLayout = acMainTitleLayout;
        this.acMainTitleNearby = acMainTitleNearby;
        this.acMainTitleTapit = acMainTitleTapit;
        this.acMainToolbarFilter = acMainToolbarFilter;
        this.flag = flag;
        this.sudyFilter = sudyFilter;
        this.toolbarLayout = toolbarLayout;
        this.upgrade = upgrade;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAcMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against any
        // container and the returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAcMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent, and bind receives the toolbar's own root; attaching is then done by hand with
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_ac_main_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAcMainToolbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every failed lookup one exit. Each step writes its ID into id
        // before searching, so after a break id still names the absent view; for example, if
        // sudy_filter is missing, id equals R.id.sudy_filter when control reaches the throw.
        missingId: {
            id = R.id.ac_main_title_layout;
            LinearLayout acMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (acMainTitleLayout == null) {
                break missingId;
            }

            id = R.id.ac_main_title_nearby;
            TextView acMainTitleNearby = ViewBindings.findChildViewById(rootView, id);
            if (acMainTitleNearby == null) {
                break missingId;
            }

            id = R.id.ac_main_title_tapit;
            TextView acMainTitleTapit = ViewBindings.findChildViewById(rootView, id);
            if (acMainTitleTapit == null) {
                break missingId;
            }

            id = R.id.ac_main_toolbar_filter;
            RelativeLayout acMainToolbarFilter = ViewBindings.findChildViewById(rootView, id);
            if (acMainToolbarFilter == null) {
                break missingId;
            }

            id = R.id.flag;
            View flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.sudy_filter;
            ImageView sudyFilter = ViewBindings.findChildViewById(rootView, id);
            if (sudyFilter == null) {
                break missingId;
            }

            // A cast rather than a lookup: if the root is not a RelativeLayout this throws
            // ClassCastException before the upgrade lookup runs.
            RelativeLayout toolbarLayout = (RelativeLayout) rootView;

            id = R.id.upgrade;
            TextView upgrade = ViewBindings.findChildViewById(rootView, id);
            if (upgrade == null) {
                break missingId;
            }

            return new IncludeAcMainToolbarBinding((RelativeLayout) rootView, acMainTitleLayout,
                    acMainTitleNearby, acMainTitleTapit, acMainToolbarFilter, flag, sudyFilter,
                    toolbarLayout, upgrade);
        }
        // Converts the failing ID to its resource name for the message, so the exception names the
        // view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
