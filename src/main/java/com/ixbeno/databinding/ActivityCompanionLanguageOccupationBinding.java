/*
 * Binds the views of the activity_companion_language_occupation layout into one object of typed,
 * final fields, so callers can reach each view without their own lookups. Either inflate overload
 * produces the root view and hands it to bind. bind looks up each of the seven required children
 * by id in a fixed order and builds the instance only when all are found. If any is absent, bind
 * stops at the first one and throws a NullPointerException that names its resource, so a partial
 * binding is never returned.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityCompanionLanguageOccupationBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final LinearLayout occupationLayout;

  @NonNull
  public final TextView occupationTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind can build an instance, and only after every lookup has succeeded;
   * each argument is stored as is.
   */
  private ActivityCompanionLanguageOccupationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView language, @NonNull LinearLayout languageLayout,
      @NonNull TextView occupation, @NonNull LinearLayout occupationLayout,
      @NonNull TextView occupationTitle, @NonNull TextView save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.language = language;
    this.languageLayout = languageLayout;
    this.occupation = occupation;
    this.occupationLayout = occupationLayout;
    this.occupationTitle = occupationTitle;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionLanguageOccupationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionLanguageOccupationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while leaving the root detached; it is attached below only on request. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_companion_language_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionLanguageOccupationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.language;
      TextView language = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupationLayout;
      LinearLayout occupationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.occupationTitle;
      TextView occupationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (occupationTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCompanionLanguageOccupationBinding((ConstraintLayout) rootView, language,
          languageLayout, occupation, occupationLayout, occupationTitle, save, toolbar);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing save view
    // yields a message ending in :id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
