/*
 * Gives typed access to the views of the fragment_sudy_message layout: a FrameLayout, two
 * LinearLayouts and the TextView that each of them is paired with. The inflate overloads build the
 * tree and pass its root to bind. bind resolves all five children by id in a fixed order. It
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. The root type is LinearLayout, and getRoot returns it narrowed to that type.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

/**
 * Every public field is final and non-null in any instance, because the private constructor runs
 * only after all five lookups have succeeded.
 */
public final class FragmentSudyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final LinearLayout sugarLayout;

  @NonNull
  public final TextView sugarUnread;

  @NonNull
  public final LinearLayout visitorLayout;

  @NonNull
  public final TextView visitorUnread;

  private FragmentSudyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageLayout, @NonNull LinearLayout sugarLayout,
      @NonNull TextView sugarUnread, @NonNull LinearLayout visitorLayout,
      @NonNull TextView visitorUnread) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.sugarLayout = sugarLayout;
    this.sugarUnread = sugarUnread;
    this.visitorLayout = visitorLayout;
    this.visitorUnread = visitorUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSudyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSudyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sudy_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSudyMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error below.
    int id;
    // Only the first missing view is reported; with sugar_unread and visitor_unread both absent,
    // the message names sugar_unread.
    missingId: {
      // Resource ids here use underscores while the fields use camel case; the lookup goes only by
      // the id, so renaming a field leaves what is found unchanged.
      id = R.id.message_layout;
      FrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.sugar_layout;
      LinearLayout sugarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sugarLayout == null) {
        break missingId;
      }

      id = R.id.sugar_unread;
      TextView sugarUnread = ViewBindings.findChildViewById(rootView, id);
      if (sugarUnread == null) {
        break missingId;
      }

      id = R.id.visitor_layout;
      LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      id = R.id.visitor_unread;
      TextView visitorUnread = ViewBindings.findChildViewById(rootView, id);
      if (visitorUnread == null) {
        break missingId;
      }

      // The layout's top-level element must be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentSudyMessageBinding((LinearLayout) rootView, messageLayout, sugarLayout,
          sugarUnread, visitorLayout, visitorUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
