/*
 * Binds the activity_submit_companion layout to thirteen typed fields: five CheckedTextViews
 * (contact, language, service, time, voice), each paired with an ImageView whose name adds Check,
 * plus title, submit and a nested binding for an included toolbar. inflate builds the
 * ConstraintLayout-rooted tree and calls bind, which resolves every id in a fixed order and throws
 * on the first one absent. An instance therefore exists only when all thirteen children were
 * found.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivitySubmitCompanionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with contactCheck; each of the other CheckedTextView fields likewise pairs with the
   * ImageView that follows it.
   */
  @NonNull
  public final CheckedTextView contact;

  @NonNull
  public final ImageView contactCheck;

  @NonNull
  public final CheckedTextView language;

  @NonNull
  public final ImageView languageCheck;

  @NonNull
  public final CheckedTextView service;

  @NonNull
  public final ImageView serviceCheck;

  @NonNull
  public final TextView submit;

  @NonNull
  public final CheckedTextView time;

  @NonNull
  public final ImageView timeCheck;

  @NonNull
  public final TextView title;

  /**
   * A nested binding built from the included toolbar view rather than the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final CheckedTextView voice;

  @NonNull
  public final ImageView voiceCheck;

  /**
   * Private, so bind is the sole caller, and it passes the views only after all lookups succeed.
   */
  private ActivitySubmitCompanionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView contact, @NonNull ImageView contactCheck,
      @NonNull CheckedTextView language, @NonNull ImageView languageCheck,
      @NonNull CheckedTextView service, @NonNull ImageView serviceCheck, @NonNull TextView submit,
      @NonNull CheckedTextView time, @NonNull ImageView timeCheck, @NonNull TextView title,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull CheckedTextView voice,
      @NonNull ImageView voiceCheck) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactCheck = contactCheck;
    this.language = language;
    this.languageCheck = languageCheck;
    this.service = service;
    this.serviceCheck = serviceCheck;
    this.submit = submit;
    this.time = time;
    this.timeCheck = timeCheck;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.voice = voice;
    this.voiceCheck = voiceCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root that bind must cast; a
    // given parent only supplies layout params, and addView later attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitCompanionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, and control reaches the throw with id naming the missing
    // view; if both service and voice are absent, service is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.contact;
      CheckedTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactCheck;
      ImageView contactCheck = ViewBindings.findChildViewById(rootView, id);
      if (contactCheck == null) {
        break missingId;
      }

      id = R.id.language;
      CheckedTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageCheck;
      ImageView languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      id = R.id.service;
      CheckedTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.serviceCheck;
      ImageView serviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheck == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      CheckedTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeCheck;
      ImageView timeCheck = ViewBindings.findChildViewById(rootView, id);
      if (timeCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar is found as a plain View and wrapped only after the null check, so
      // IncludeToolbarBinding.bind never receives null.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before voice and voiceCheck are looked up, so it is still called when one of those
      // two turns out to be missing.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.voice;
      CheckedTextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voiceCheck;
      ImageView voiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (voiceCheck == null) {
        break missingId;
      }

      return new ActivitySubmitCompanionBinding((ConstraintLayout) rootView, contact, contactCheck,
          language, languageCheck, service, serviceCheck, submit, time, timeCheck, title,
          binding_toolbarLayout, voice, voiceCheck);
    }
    // getResourceName turns the remaining id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
