/*
 * Holds typed references into the item_question layout. inflate creates the tree and forwards its
 * root to bind. bind requires the answer, delete, line and question children and otherwise throws
 * NullPointerException naming the first absent id. The ConstraintLayout root is kept twice: as
 * rootView for getRoot and as the public questionRoot field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * A view binding for {@link ItemQuestionBinding}
 */
public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answer;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final View line;

    @NonNull
    public final TextView question;

    /**
     * Same object as rootView. No child lookup backs it, so bind can never report it missing.
     */
    @NonNull
    public final ConstraintLayout questionRoot;

    private ItemQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
            @NonNull ImageView delete, @NonNull View line, @NonNull TextView question,
            @NonNull ConstraintLayout questionRoot) {
        this.rootView = rootView;
        this.answer = answer;
        this.delete = delete;
        this.line = line;
        this.question = question;
        this.questionRoot = questionRoot;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is built against parent for its layout params but is not attached by the
        // inflater. Only the explicit addView below attaches it, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was not found. For example, if line is absent, the message carries
        // line's resource name even though answer and delete were found.
        missingId: {
            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            // Only a cast happens here, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout questionRoot = (ConstraintLayout) rootView;

            return new ItemQuestionBinding((ConstraintLayout) rootView, answer, delete, line,
                    question, questionRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
