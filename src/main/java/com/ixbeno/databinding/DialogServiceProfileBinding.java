/*
 * Binds the dialog_service_profile layout, a ConstraintLayout root with two RadioGroups, four
 * RadioButtons, three TextViews and a MaterialButton, all required. Both inflate overloads create
 * the tree, optionally attach it to the parent, and hand it to bind. bind looks up the ten
 * children by id in alphabetical field order. The binding is built only when all ten are present;
 * otherwise bind throws with the resource name of the first missing one.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbeno.R;

public final class DialogServiceProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final RadioButton oneHour;

  @NonNull
  public final RadioButton text;

  /**
   * times and types are looked up as independent views; bind does not check which RadioButtons sit
   * inside which group.
   */
  @NonNull
  public final RadioGroup times;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RadioGroup types;

  @NonNull
  public final RadioButton video;

  @NonNull
  public final RadioButton voice;

  private DialogServiceProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coins,
      @NonNull MaterialButton next, @NonNull RadioButton oneHour, @NonNull RadioButton text,
      @NonNull RadioGroup times, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull RadioGroup types, @NonNull RadioButton video, @NonNull RadioButton voice) {
    this.rootView = rootView;
    this.coins = coins;
    this.next = next;
    this.oneHour = oneHour;
    this.text = text;
    this.times = times;
    this.title1 = title1;
    this.title2 = title2;
    this.types = types;
    this.video = video;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so its layout parameters suit
    // the parent while the returned view is still the layout root.
    View root = inflater.inflate(R.layout.dialog_service_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceProfileBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run coins, next, oneHour, text, times, title1, title2, types, video, voice. If both
    // title2 and voice are missing, id stops at title2, and that is the name reported.
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.oneHour;
      RadioButton oneHour = ViewBindings.findChildViewById(rootView, id);
      if (oneHour == null) {
        break missingId;
      }

      id = R.id.text;
      // The cast target comes from the declared local type, so a view of another class under this
      // id fails here with ClassCastException.
      RadioButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.times;
      RadioGroup times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.types;
      RadioGroup types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      id = R.id.video;
      RadioButton video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.voice;
      RadioButton voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root itself is cast to ConstraintLayout
      // rather than found by id.
      return new DialogServiceProfileBinding((ConstraintLayout) rootView, coins, next, oneHour,
          text, times, title1, title2, types, video, voice);
    }
    // This path runs only when a break left the labeled block, since the success path returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
