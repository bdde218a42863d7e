/*
 * Binds the dialog_chinese_activity layout, whose LinearLayout root holds a delete icon, a
 * deleteLayout container and a description text. The inflate overloads feed into bind, which
 * resolves the three ids in order. bind throws NullPointerException naming the first id that is
 * absent, so the constructor only ever receives views that were found.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogChineseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * The delete image and this container are looked up independently; bind does not check whether
   * one sits inside the other.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView description;

  private DialogChineseActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout deleteLayout, @NonNull TextView description) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChineseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChineseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent afterwards only when asked, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_chinese_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChineseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      // findChildViewById is generic, so this assignment casts to LinearLayout. A different view
      // class under this id throws ClassCastException instead of reaching the missing-id report.
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new DialogChineseActivityBinding((LinearLayout) rootView, delete, deleteLayout,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
