/*
 * Binds the include_register_looking layout: bind looks up six child views by id beneath a
 * ScrollView root, among them a MultiLineDoneEditText, a TagGroup, a LinearLayout and three
 * TextViews, and reuses the root as lookingScrollView. inflate creates the layout and hands its
 * root to bind, so both paths end in the same checks. An instance is built only after every lookup
 * succeeds; otherwise bind throws with the resource name of the first missing id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.MultiLineDoneEditText;
import com.ixbeno.widgets.TagGroup;

public final class IncludeRegisterLookingBinding implements ViewBinding {
  /**
   * Same object as lookingScrollView, because bind passes the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MultiLineDoneEditText date;

  @NonNull
  public final TextView dateNumber;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TagGroup lookingGroup;

  @NonNull
  public final LinearLayout lookingLayout;

  /**
   * Filled from the root itself rather than by a lookup, so it is present whenever the root is a
   * ScrollView.
   */
  @NonNull
  public final ScrollView lookingScrollView;

  @NonNull
  public final TextView lookingTitle;

  private IncludeRegisterLookingBinding(@NonNull ScrollView rootView,
      @NonNull MultiLineDoneEditText date, @NonNull TextView dateNumber, @NonNull TextView dateTitle,
      @NonNull TagGroup lookingGroup, @NonNull LinearLayout lookingLayout,
      @NonNull ScrollView lookingScrollView, @NonNull TextView lookingTitle) {
    this.rootView = rootView;
    this.date = date;
    this.dateNumber = dateNumber;
    this.dateTitle = dateTitle;
    this.lookingGroup = lookingGroup;
    this.lookingLayout = lookingLayout;
    this.lookingScrollView = lookingScrollView;
    this.lookingTitle = lookingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterLookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterLookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attachment off, layout params come from parent while the return
    // value stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.include_register_looking, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterLookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id it was looking for, such as R.id.lookingGroup if date, dateNumber and
    // dateTitle were found but lookingGroup was not.
    missingId: {
      id = R.id.date;
      MultiLineDoneEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateNumber;
      TextView dateNumber = ViewBindings.findChildViewById(rootView, id);
      if (dateNumber == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.lookingGroup;
      TagGroup lookingGroup = ViewBindings.findChildViewById(rootView, id);
      if (lookingGroup == null) {
        break missingId;
      }

      id = R.id.lookingLayout;
      LinearLayout lookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookingLayout == null) {
        break missingId;
      }

      // No lookup or null check here: a root that is not a ScrollView throws ClassCastException at
      // this cast, after the first five lookups have already succeeded.
      ScrollView lookingScrollView = (ScrollView) rootView;

      id = R.id.lookingTitle;
      TextView lookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lookingTitle == null) {
        break missingId;
      }

      return new IncludeRegisterLookingBinding((ScrollView) rootView, date, dateNumber, dateTitle,
          lookingGroup, lookingLayout, lookingScrollView, lookingTitle);
    }
    // Reached only by a break; the message carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
