/*
 * Binds the ac_change_name layout, whose LinearLayout root holds one edit field and an included
 * toolbar. inflate creates the layout and hands it to bind. bind requires both children and
 * throws, naming the first one that is absent.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private AcChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true the view is added below, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.ac_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This layout uses the id include_toolbar, spelled differently from includeToolbar and
      // toolbarLayout in the other layouts here, so the id must match this layout's own file.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built only after the include is found, so a missing include is reported under
      // include_toolbar.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AcChangeNameBinding((LinearLayout) rootView, editText, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
