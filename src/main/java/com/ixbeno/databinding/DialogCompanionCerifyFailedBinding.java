/*
 * Binds the dialog_companion_cerify_failed layout: a ConstraintLayout root with an image, an ok
 * text and a text view. inflate builds the view tree and passes it to bind. bind finds image, ok
 * and text in that order, stops at the first absent id and reports its resource name.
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

public final class DialogCompanionCerifyFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Any TextView or TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView text;

  private DialogCompanionCerifyFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView ok, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.ok = ok;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanionCerifyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanionCerifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_companion_cerify_failed, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside the inflater call, so the root is added exactly
      // once; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanionCerifyFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogCompanionCerifyFailedBinding((ConstraintLayout) rootView, image, ok, text);
    }
    // For example, if image and ok are found but text is not, id is R.id.text and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
