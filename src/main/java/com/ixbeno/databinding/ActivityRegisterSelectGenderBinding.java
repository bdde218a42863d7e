/*
 * Binds the activity_register_select_gender layout to three typed children: a TextView, an
 * AndroidX RecyclerView and an AndroidX Toolbar, plus the LinearLayout root. inflate builds the
 * tree and hands its root to bind. bind finds the children by id and throws if one is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityRegisterSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterSelectGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView next, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.next = next;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater never attaches the root, and the addView below does so
    // instead. A null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_register_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, each recording its id before searching. For example, if next
    // exists but recyclerView does not, id holds R.id.recyclerView when the break reaches the
    // error path.
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityRegisterSelectGenderBinding((LinearLayout) rootView, next, recyclerView,
          toolbar);
    }
    // Throws with the resource name of the first missing id rather than returning a binding with
    // null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
