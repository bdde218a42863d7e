/*
 * Gives typed access to the views of the item_profile_voice layout. Each inflate overload builds
 * the view tree and passes its root to bind. bind looks up the four required children by id,
 * throws when any is absent, and hands them with the RelativeLayout root to the private
 * constructor. Every field is final and is set only once.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q42.android.scrollingimageview.ScrollingImageView;
import com.ixbeno.R;

/**
 * A view binding for {@link ItemProfileVoiceBinding}
 */
public final class ItemProfileVoiceBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts it to RelativeLayout, so a layout
     * with any other root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ScrollingImageView soundView;

    @NonNull
    public final LinearLayout voiceLayout;

    private ItemProfileVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
            @NonNull ProgressBar progress, @NonNull ScrollingImageView soundView,
            @NonNull LinearLayout voiceLayout) {
        this.rootView = rootView;
        this.duration = duration;
        this.progress = progress;
        this.soundView = soundView;
        this.voiceLayout = voiceLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent without
        // adding the view. Only the addView below attaches it, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_profile_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileVoiceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view in the order duration, progress, soundView, voiceLayout. That id's resource
        // name goes into the exception message.
        missingId: {
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.soundView;
            ScrollingImageView soundView = ViewBindings.findChildViewById(rootView, id);
            if (soundView == null) {
                break missingId;
            }

            id = R.id.voiceLayout;
            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            return new ItemProfileVoiceBinding((RelativeLayout) rootView, duration, progress,
                    soundView, voiceLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
