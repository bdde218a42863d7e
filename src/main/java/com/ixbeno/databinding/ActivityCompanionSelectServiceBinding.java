/*
 * Binds the activity_companion_select_service layout, where three children (textChat, videoChat,
 * voiceChat) are sections each wrapped in its own ItemCompanionSelectServiceBinding. bind finds
 * each required child by id in a fixed order. For each wrapped section, it hands the view found
 * under that id to ItemCompanionSelectServiceBinding.bind, so that nested bind runs before the
 * remaining lookups here. The first absent id stops the block and is reported in a
 * NullPointerException.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityCompanionSelectServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView save;

  /**
   * A nested binding rather than a plain view; the three chat sections share this one binding
   * type, so each exposes the same set of fields.
   */
  @NonNull
  public final ItemCompanionSelectServiceBinding textChat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ItemCompanionSelectServiceBinding videoChat;

  @NonNull
  public final ItemCompanionSelectServiceBinding voiceChat;

  private ActivityCompanionSelectServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView save, @NonNull ItemCompanionSelectServiceBinding textChat,
      @NonNull Toolbar toolbar, @NonNull ItemCompanionSelectServiceBinding videoChat,
      @NonNull ItemCompanionSelectServiceBinding voiceChat) {
    this.rootView = rootView;
    this.save = save;
    this.textChat = textChat;
    this.toolbar = toolbar;
    this.videoChat = videoChat;
    this.voiceChat = voiceChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_companion_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionSelectServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textChat;
      // Found as a plain View, without a cast, because it is only handed to the nested bind.
      View textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }
      // The nested bind runs at once, so it handles this view before the later lookups, such as
      // toolbar, are attempted.
      ItemCompanionSelectServiceBinding binding_textChat = ItemCompanionSelectServiceBinding.bind(textChat);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoChat;
      View videoChat = ViewBindings.findChildViewById(rootView, id);
      if (videoChat == null) {
        break missingId;
      }
      ItemCompanionSelectServiceBinding binding_videoChat = ItemCompanionSelectServiceBinding.bind(videoChat);

      id = R.id.voiceChat;
      View voiceChat = ViewBindings.findChildViewById(rootView, id);
      if (voiceChat == null) {
        break missingId;
      }
      ItemCompanionSelectServiceBinding binding_voiceChat = ItemCompanionSelectServiceBinding.bind(voiceChat);

      return new ActivityCompanionSelectServiceBinding((ConstraintLayout) rootView, save, binding_textChat,
          toolbar, binding_videoChat, binding_voiceChat);
    }
    // The label missingId and this local share a name without conflict, because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
