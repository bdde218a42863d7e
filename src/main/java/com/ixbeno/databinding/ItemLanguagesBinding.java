/*
 * Binds item_languages: a LinearLayout root, an ImageView delete, a TextView language and a
 * LinearLayout languageLayout. bind resolves the three children in that order and builds the
 * binding only if all exist. Otherwise it throws with the name of the first absent id.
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

public final class ItemLanguagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView language;

    /**
     * Found by id lookup under the root, apart from rootView. Both are LinearLayouts, so swapping
     * them in the constructor call would still compile.
     */
    @NonNull
    public final LinearLayout languageLayout;

    private ItemLanguagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
            @NonNull TextView language, @NonNull LinearLayout languageLayout) {
        this.rootView = rootView;
        this.delete = delete;
        this.language = language;
        this.languageLayout = languageLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the returned root as the item view.
        // A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguagesBinding bind(@NonNull View rootView) {
        int id;
        // If delete is found but language is not, the break leaves id as R.id.language and the
        // message names it; languageLayout is never looked up.
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.language;
            TextView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.languageLayout;
            LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemLanguagesBinding((LinearLayout) rootView, delete, language,
                    languageLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
