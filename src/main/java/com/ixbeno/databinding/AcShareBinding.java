/*
 * Binds the share layout, whose RelativeLayout root contains an invite view, a view-more view and
 * a Toolbar. inflate creates the tree and passes it to bind, which finds the three children by id
 * and then builds the binding. A missing id raises a NullPointerException naming it.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout acMainLayout;

  @NonNull
  public final TextView inviteFriends;

  /**
   * A Toolbar found directly under R.id.toolbar rather than an included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewMore;

  private AcShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout acMainLayout,
      @NonNull TextView inviteFriends, @NonNull Toolbar toolbar, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.inviteFriends = inviteFriends;
    this.toolbar = toolbar;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.ac_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes before any lookup, a root that is not a RelativeLayout fails with
      // ClassCastException at once.
      RelativeLayout acMainLayout = (RelativeLayout) rootView;

      id = R.id.invite_friends;
      TextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new AcShareBinding((RelativeLayout) rootView, acMainLayout, inviteFriends, toolbar,
          viewMore);
    }
    // id holds the id whose lookup returned null, for example R.id.view_more when the first two
    // were found. It is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
