/*
 * Exposes the views of the include_register_screen_name layout as typed fields: a plain EditText,
 * a MultiLineDoneEditText and four TextViews, all found by id under a ScrollView root, with the
 * root itself also stored as nameScrollView. Every instance is made through bind, either called
 * directly on a root the caller already has or reached via inflate, which creates the layout
 * first. bind returns only a complete instance; if any of the six lookups comes back null, it
 * throws with that view's resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.MultiLineDoneEditText;

public final class IncludeRegisterScreenNameBinding implements ViewBinding {
  /**
   * Same view as nameScrollView; getRoot returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MultiLineDoneEditText greetingWords;

  @NonNull
  public final TextView greetingWordsNumber;

  @NonNull
  public final TextView greetingWordsTitle;

  @NonNull
  public final TextView nameNext;

  /**
   * Assigned from the root by bind without a lookup, so it is present whenever bind succeeds.
   */
  @NonNull
  public final ScrollView nameScrollView;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText username;

  /**
   * Private; bind is its only caller and passes the root in both the first and the sixth
   * positions.
   */
  private IncludeRegisterScreenNameBinding(@NonNull ScrollView rootView,
      @NonNull MultiLineDoneEditText greetingWords, @NonNull TextView greetingWordsNumber,
      @NonNull TextView greetingWordsTitle, @NonNull TextView nameNext,
      @NonNull ScrollView nameScrollView, @NonNull TextView nameTitle,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.greetingWords = greetingWords;
    this.greetingWordsNumber = greetingWordsNumber;
    this.greetingWordsTitle = greetingWordsTitle;
    this.nameNext = nameNext;
    this.nameScrollView = nameScrollView;
    this.nameTitle = nameTitle;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterScreenNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterScreenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout root instead of parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.include_register_screen_name, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterScreenNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before its lookup, so a break leaves id pointing at the absent
    // view; with username missing and the rest present, id is R.id.username.
    missingId: {
      id = R.id.greetingWords;
      MultiLineDoneEditText greetingWords = ViewBindings.findChildViewById(rootView, id);
      if (greetingWords == null) {
        break missingId;
      }

      id = R.id.greetingWordsNumber;
      TextView greetingWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (greetingWordsNumber == null) {
        break missingId;
      }

      id = R.id.greetingWordsTitle;
      TextView greetingWordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingWordsTitle == null) {
        break missingId;
      }

      id = R.id.nameNext;
      TextView nameNext = ViewBindings.findChildViewById(rootView, id);
      if (nameNext == null) {
        break missingId;
      }

      // The cast happens between the nameNext and nameTitle lookups, so a root of the wrong type
      // fails with ClassCastException rather than with the missing-view error.
      ScrollView nameScrollView = (ScrollView) rootView;

      id = R.id.nameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new IncludeRegisterScreenNameBinding((ScrollView) rootView, greetingWords,
          greetingWordsNumber, greetingWordsTitle, nameNext, nameScrollView, nameTitle, username);
    }
    // Converts the int id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
