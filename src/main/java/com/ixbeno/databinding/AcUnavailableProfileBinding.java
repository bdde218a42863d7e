/*
 * Holds typed references to the views of the ac_unavailable_profile layout: a LinearLayout root
 * with two ImageViews, two TextViews and a Toolbar. Both inflate overloads end in bind, and bind
 * can also be called on a view that is already inflated. bind looks up each required child by ID
 * and throws a NullPointerException naming the first one it cannot find, so a built instance never
 * holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcUnavailableProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acUnavailableProfileModify;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  private AcUnavailableProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acUnavailableProfileModify, @NonNull ImageView avatar,
      @NonNull TextView edit, @NonNull TextView name, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acUnavailableProfileModify = acUnavailableProfileModify;
    this.avatar = avatar;
    this.edit = edit;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUnavailableProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUnavailableProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to. The view is added to the parent below
    // instead, so bind always gets the layout's own root rather than the parent. A true flag with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ac_unavailable_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUnavailableProfileBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the missing view. Lookups run
    // in field order, and the first miss ends the search.
    int id;
    missingId: {
      id = R.id.ac_unavailable_profile_modify;
      ImageView acUnavailableProfileModify = ViewBindings.findChildViewById(rootView, id);
      if (acUnavailableProfileModify == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // before a root of the wrong type would raise a ClassCastException.
      return new AcUnavailableProfileBinding((LinearLayout) rootView, acUnavailableProfileModify,
          avatar, edit, name, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
