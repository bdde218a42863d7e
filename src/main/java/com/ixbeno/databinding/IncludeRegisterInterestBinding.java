/*
 * Wraps the views of the include_register_interest layout in typed final fields, so callers reach
 * each widget without doing their own lookups. Callers get an instance either from inflate, which
 * builds the layout and then delegates, or by passing an already inflated root to bind. bind finds
 * fourteen child views by id under a ScrollView root and takes interestScrollView from the root
 * itself. It constructs the object only when every lookup succeeds, and otherwise throws naming
 * the first absent id, so an instance holds fixed references that are never looked up again.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.MultiLineDoneEditText;

public final class IncludeRegisterInterestBinding implements ViewBinding {
  /**
   * The layout root that bind receives, exposed to callers only through getRoot.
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
  public final RadioButton interestBoth;

  @NonNull
  public final RadioButton interestFemale;

  @NonNull
  public final RadioGroup interestGroup;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final RadioButton interestMale;

  /**
   * Not found by id: bind casts the root itself into this field, so this field can never be the
   * reason bind fails.
   */
  @NonNull
  public final ScrollView interestScrollView;

  @NonNull
  public final TextView interestedTitle;

  @NonNull
  public final RadioButton married;

  @NonNull
  public final RadioButton relationship;

  @NonNull
  public final RadioGroup relationshipGroup;

  @NonNull
  public final TextView relationshipTitle;

  @NonNull
  public final RadioButton single;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private IncludeRegisterInterestBinding(@NonNull ScrollView rootView,
      @NonNull MultiLineDoneEditText greetingWords, @NonNull TextView greetingWordsNumber,
      @NonNull TextView greetingWordsTitle, @NonNull RadioButton interestBoth,
      @NonNull RadioButton interestFemale, @NonNull RadioGroup interestGroup,
      @NonNull LinearLayout interestLayout, @NonNull RadioButton interestMale,
      @NonNull ScrollView interestScrollView, @NonNull TextView interestedTitle,
      @NonNull RadioButton married, @NonNull RadioButton relationship,
      @NonNull RadioGroup relationshipGroup, @NonNull TextView relationshipTitle,
      @NonNull RadioButton single) {
    this.rootView = rootView;
    this.greetingWords = greetingWords;
    this.greetingWordsNumber = greetingWordsNumber;
    this.greetingWordsTitle = greetingWordsTitle;
    this.interestBoth = interestBoth;
    this.interestFemale = interestFemale;
    this.interestGroup = interestGroup;
    this.interestLayout = interestLayout;
    this.interestMale = interestMale;
    this.interestScrollView = interestScrollView;
    this.interestedTitle = interestedTitle;
    this.married = married;
    this.relationship = relationship;
    this.relationshipGroup = relationshipGroup;
    this.relationshipTitle = relationshipTitle;
    this.single = single;
  }

  /**
   * Returns the root typed as ScrollView, the type bind cast it to, so callers need no further
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add it to a
   * container before it can be shown.
   */
  @NonNull
  public static IncludeRegisterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeRegisterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater take layout params from parent but
    // still return the inflated root rather than parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.include_register_interest, parent, false);
    // Attaching by hand after inflation means the same root object both joins parent and is passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout; rootView must be a ScrollView, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static IncludeRegisterInterestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails and the block is left, id still
      // names that view; for example, with greetingWords present but greetingWordsNumber absent,
      // id holds R.id.greetingWordsNumber at the break.
      id = R.id.greetingWords;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id, and that null triggers the break.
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

      id = R.id.interestBoth;
      RadioButton interestBoth = ViewBindings.findChildViewById(rootView, id);
      if (interestBoth == null) {
        break missingId;
      }

      id = R.id.interestFemale;
      RadioButton interestFemale = ViewBindings.findChildViewById(rootView, id);
      if (interestFemale == null) {
        break missingId;
      }

      id = R.id.interestGroup;
      RadioGroup interestGroup = ViewBindings.findChildViewById(rootView, id);
      if (interestGroup == null) {
        break missingId;
      }

      id = R.id.interestLayout;
      LinearLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.interestMale;
      RadioButton interestMale = ViewBindings.findChildViewById(rootView, id);
      if (interestMale == null) {
        break missingId;
      }

      ScrollView interestScrollView = (ScrollView) rootView;

      id = R.id.interestedTitle;
      TextView interestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestedTitle == null) {
        break missingId;
      }

      id = R.id.married;
      RadioButton married = ViewBindings.findChildViewById(rootView, id);
      if (married == null) {
        break missingId;
      }

      id = R.id.relationship;
      RadioButton relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.relationshipGroup;
      RadioGroup relationshipGroup = ViewBindings.findChildViewById(rootView, id);
      if (relationshipGroup == null) {
        break missingId;
      }

      id = R.id.relationshipTitle;
      TextView relationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTitle == null) {
        break missingId;
      }

      id = R.id.single;
      RadioButton single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as interestScrollView, so
      // both fields hold the same view.
      return new IncludeRegisterInterestBinding((ScrollView) rootView, greetingWords,
          greetingWordsNumber, greetingWordsTitle, interestBoth, interestFemale, interestGroup,
          interestLayout, interestMale, interestScrollView, interestedTitle, married, relationship,
          relationshipGroup, relationshipTitle, single);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name,
    // ending in id/single when only single is missing, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so if several views are missing, only the earliest in
    // the order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
