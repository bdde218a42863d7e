/*
 * Binds the include_register_height layout: a ScrollView root holding a title TextView, a TagGroup
 * of body types and a NumberPicker for height. inflate builds the tree and passes the root to
 * bind. bind resolves bodyTitle, bodyTypeGroup and heightPicker in that order and returns a
 * binding only when all three exist. It throws a NullPointerException naming the first one
 * missing.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.TagGroup;

public final class IncludeRegisterHeightBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @Nullable
    public final TextView bodyTitle;

    @Nullable
    public final TagGroup bodyTypeGroup;

    @Nullable
    public final NumberPicker heightPicker;

    /**
     * Private, so callers receive instances only from bind, which passes each child after its null
     * check.
     */
    private IncludeRegisterHeightBinding(@NonNull ScrollView rootView, @Nullable TextView bodyTitle,
            @Nullable TagGroup bodyTypeGroup, @Nullable NumberPicker heightPicker) {
        this.rootView = rootView;
        this.bodyTitle = bodyTitle;
        this.bodyTypeGroup = bodyTypeGroup;
        this.heightPicker = heightPicker;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRegisterHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRegisterHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind receives this layout's root; when
        // attachToParent is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.include_register_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRegisterHeightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so the throw names the view that was absent. With
        // bodyTitle found and bodyTypeGroup missing, id is R.id.bodyTypeGroup at the break.
        missingId: {
            id = R.id.bodyTitle;
            TextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
            if (bodyTitle == null) {
                break missingId;
            }

            id = R.id.bodyTypeGroup;
            // findChildViewById returns a generic type, so this assignment includes an implicit
            // cast; a view with this ID that is not a TagGroup throws ClassCastException here
            // instead of breaking out.
            TagGroup bodyTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (bodyTypeGroup == null) {
                break missingId;
            }

            id = R.id.heightPicker;
            NumberPicker heightPicker = ViewBindings.findChildViewById(rootView, id);
            if (heightPicker == null) {
                break missingId;
            }

            // The root is cast to ScrollView only at this point, so a root of another type fails
            // after all three lookups have passed.
            return new IncludeRegisterHeightBinding((ScrollView) rootView, bodyTitle, bodyTypeGroup,
                    heightPicker);
        }
        // Reached only via a break, so id holds the resource ID that the last lookup could not
        // find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
