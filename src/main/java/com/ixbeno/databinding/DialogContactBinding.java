/*
 * Binds dialog_contact: a ConstraintLayout root with an editable contact field, close and save
 * texts, an icon, an inputBg image and a title. Callers get the binding from inflate or bind and
 * then read and write the views through its public final fields. bind resolves all six ids in
 * declaration order and throws on the first one missing, naming it.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * The only editable view here; the binding keeps no copy of the entered value, so reading it
   * means reading this field's text.
   */
  @NonNull
  public final EditText contact;

  @NonNull
  public final ImageView icon;

  /**
   * inputBg and icon are both ImageView, so only their ids tell them apart.
   */
  @NonNull
  public final ImageView inputBg;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  private DialogContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull EditText contact, @NonNull ImageView icon, @NonNull ImageView inputBg,
      @NonNull TextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contact = contact;
    this.icon = icon;
    this.inputBg = inputBg;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is supplied it only shapes the root's layout params at this point; the root
    // becomes a child only through addView below.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contact;
      // A view under this id that is not an EditText fails at this assignment with
      // ClassCastException rather than through the missing-id path.
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputBg;
      ImageView inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order follows the constructor. close, save and title share TextView, and icon and
      // inputBg share ImageView, so a swap here would compile but bind the wrong views.
      return new DialogContactBinding((ConstraintLayout) rootView, close, contact, icon, inputBg,
          save, title);
    }
    // For example, if close is present and contact is absent, the break leaves id at R.id.contact,
    // so that name is reported and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
