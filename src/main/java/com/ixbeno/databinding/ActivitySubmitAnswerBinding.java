/*
 * Binds the activity_submit_answer layout, rooted in a ConstraintLayout, to eight typed fields,
 * one of which is a nested binding for an included toolbar. inflate creates the tree and always
 * delegates to bind, which checks each required id in turn and either returns a fully populated
 * binding or throws an exception naming the first missing view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.NoCopyPasteEditText;

public final class ActivitySubmitAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the resource id ac_post_moment_edit; the field name drops the underscores, but
   * error messages use the resource name.
   */
  @NonNull
  public final NoCopyPasteEditText acPostMomentEdit;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final AppCompatCheckedTextView isAnonymous;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView textCount;

  /**
   * Holds the binding produced from the included toolbar view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivitySubmitAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoCopyPasteEditText acPostMomentEdit, @NonNull ConstraintLayout bottomBar,
      @NonNull ImageView check, @NonNull ImageView checkBox,
      @NonNull AppCompatCheckedTextView isAnonymous, @NonNull TextView post,
      @NonNull TextView textCount, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acPostMomentEdit = acPostMomentEdit;
    this.bottomBar = bottomBar;
    this.check = check;
    this.checkBox = checkBox;
    this.isAnonymous = isAnonymous;
    this.post = post;
    this.textCount = textCount;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, is used only for layout params here; attachToRoot false makes the
    // call return the layout root that bind needs, and addView attaches it when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break here goes straight to the throw with id holding the failed lookup; a layout
    // without check, for instance, is reported as check even if isAnonymous is missing too.
    missingId: {
      id = R.id.ac_post_moment_edit;
      NoCopyPasteEditText acPostMomentEdit = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentEdit == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.isAnonymous;
      AppCompatCheckedTextView isAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (isAnonymous == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View and wrapped by IncludeToolbarBinding.bind only after the null check;
      // it is the last lookup, so when it alone is missing, all seven earlier views were already
      // found.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // Requires the root given to bind to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivitySubmitAnswerBinding((ConstraintLayout) rootView, acPostMomentEdit,
          bottomBar, check, checkBox, isAnonymous, post, textCount, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
