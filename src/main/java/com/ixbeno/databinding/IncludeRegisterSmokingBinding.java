/*
 * Binds the four views of the include_register_smoking layout, two TagGroups each paired with a
 * TextView, under a ScrollView root. inflate creates the layout and passes its root to bind, which
 * finds the views by id in a fixed order and throws on the first one it cannot find. A returned
 * instance therefore has all four fields set.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.TagGroup;

public final class IncludeRegisterSmokingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TagGroup drinkingGroup;

  @NonNull
  public final TextView drinkingTitle;

  @NonNull
  public final TagGroup smokingGroup;

  @NonNull
  public final TextView smokingTitle;

  private IncludeRegisterSmokingBinding(@NonNull ScrollView rootView,
      @NonNull TagGroup drinkingGroup, @NonNull TextView drinkingTitle,
      @NonNull TagGroup smokingGroup, @NonNull TextView smokingTitle) {
    this.rootView = rootView;
    this.drinkingGroup = drinkingGroup;
    this.drinkingTitle = drinkingTitle;
    this.smokingGroup = smokingGroup;
    this.smokingTitle = smokingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterSmokingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterSmokingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation rather than passed to the inflater, so
    // root is always the inflated layout itself; a true value requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_register_smoking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterSmokingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order drinkingGroup, drinkingTitle, smokingGroup, smokingTitle; if
    // smokingGroup and smokingTitle are both absent, the exception names only smokingGroup.
    missingId: {
      id = R.id.drinkingGroup;
      TagGroup drinkingGroup = ViewBindings.findChildViewById(rootView, id);
      if (drinkingGroup == null) {
        break missingId;
      }

      id = R.id.drinkingTitle;
      TextView drinkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkingTitle == null) {
        break missingId;
      }

      id = R.id.smokingGroup;
      TagGroup smokingGroup = ViewBindings.findChildViewById(rootView, id);
      if (smokingGroup == null) {
        break missingId;
      }

      id = R.id.smokingTitle;
      TextView smokingTitle = ViewBindings.findChildViewById(rootView, id);
      if (smokingTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all four lookups succeed, so a wrong root
      // type shows up as a ClassCastException at this point.
      return new IncludeRegisterSmokingBinding((ScrollView) rootView, drinkingGroup, drinkingTitle,
          smokingGroup, smokingTitle);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
