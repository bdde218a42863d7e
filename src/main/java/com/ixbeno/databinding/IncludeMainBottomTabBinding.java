/*
 * Binds the include_main_bottom_tab layout, a LinearLayout root that holds the tab containers, an
 * unread-count text and a small indicator view. inflate creates the view tree and hands its root
 * to bind. bind resolves seven children by ID, one after another, and takes the eighth reference,
 * acMainTabLayout, straight from the root. A missing child stops binding with a
 * NullPointerException that carries its resource name, so a returned binding never holds a null
 * view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class IncludeMainBottomTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final View acMainMeRedCircle;

    /**
     * Holds the root view itself rather than a looked-up child, so it is the same object that
     * getRoot returns.
     */
    @Nullable
    public final LinearLayout acMainTabLayout;

    @Nullable
    public final RelativeLayout acMainTabMessage;

    @Nullable
    public final LinearLayout acMainTabMessageView;

    @Nullable
    public final LinearLayout acMainTabProfile;

    @Nullable
    public final LinearLayout acMainTabSudy;

    @Nullable
    public final LinearLayout acMainTabTapit;

    @Nullable
    public final TextView acMainUnreadText;

    private IncludeMainBottomTabBinding(@NonNull LinearLayout rootView,
            @Nullable View acMainMeRedCircle, @Nullable LinearLayout acMainTabLayout,
            @Nullable RelativeLayout acMainTabMessage, @Nullable LinearLayout acMainTabMessageView,
            @Nullable LinearLayout acMainTabProfile, @Nullable LinearLayout acMainTabSudy,
            @Nullable LinearLayout acMainTabTapit, @Nullable TextView acMainUnreadText) {
        this.rootView = rootView;
        this.acMainMeRedCircle = acMainMeRedCircle;
        this.acMainTabLayout = acMainTabLayout;
        this.acMainTabMessage = acMainTabMessage;
        this.acMainTabMessageView = acMainTabMessageView;
        this.acMainTabProfile = acMainTabProfile;
        this.acMainTabSudy = acMainTabSudy;
        this.acMainTabTapit = acMainTabTapit;
        this.acMainUnreadText = acMainUnreadText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its XML layout parameters are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root rather than the
        // parent; addView then attaches it by hand, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_main_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainBottomTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this order: ac_main_me_red_circle, ac_main_tab_message,
        // ac_main_tab_message_view, ac_main_tab_profile, ac_main_tab_sudy, ac_main_tab_tapit,
        // ac_main_unread_text. The first one that returns null breaks out with id still set to its
        // ID, so only that first missing view is reported.
        missingId: {
            id = R.id.ac_main_me_red_circle;
            View acMainMeRedCircle = ViewBindings.findChildViewById(rootView, id);
            if (acMainMeRedCircle == null) {
                break missingId;
            }

            // The root is cast here, after the first lookup. If ac_main_me_red_circle is missing,
            // bind throws the missing-view exception before this line runs; otherwise a root that
            // is not a LinearLayout fails here with ClassCastException.
            LinearLayout acMainTabLayout = (LinearLayout) rootView;

            id = R.id.ac_main_tab_message;
            RelativeLayout acMainTabMessage = ViewBindings.findChildViewById(rootView, id);
            if (acMainTabMessage == null) {
                break missingId;
            }

            id = R.id.ac_main_tab_message_view;
            LinearLayout acMainTabMessageView = ViewBindings.findChildViewById(rootView, id);
            if (acMainTabMessageView == null) {
                break missingId;
            }

            id = R.id.ac_main_tab_profile;
            LinearLayout acMainTabProfile = ViewBindings.findChildViewById(rootView, id);
            if (acMainTabProfile == null) {
                break missingId;
            }

            id = R.id.ac_main_tab_sudy;
            LinearLayout acMainTabSudy = ViewBindings.findChildViewById(rootView, id);
            if (acMainTabSudy == null) {
                break missingId;
            }

            id = R.id.ac_main_tab_tapit;
            LinearLayout acMainTabTapit = ViewBindings.findChildViewById(rootView, id);
            if (acMainTabTapit == null) {
                break missingId;
            }

            id = R.id.ac_main_unread_text;
            TextView acMainUnreadText = ViewBindings.findChildViewById(rootView, id);
            if (acMainUnreadText == null) {
                break missingId;
            }

            return new IncludeMainBottomTabBinding((LinearLayout) rootView, acMainMeRedCircle,
                    acMainTabLayout, acMainTabMessage, acMainTabMessageView, acMainTabProfile,
                    acMainTabSudy, acMainTabTapit, acMainUnreadText);
        }
        // Reached only through a break, so id always holds the ID that the most recent lookup
        // searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
