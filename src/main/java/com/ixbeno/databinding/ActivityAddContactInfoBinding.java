/*
 * Maps the activity_add_contact_info layout onto typed fields. It is a CoordinatorLayout root
 * holding a back icon, the contact EditText, a contact-type icon and its container, and next and
 * skip controls with the skip container. Both inflate overloads end in bind. bind resolves seven
 * children by ID and throws a NullPointerException naming the first missing one. mainLayout is the
 * root itself, so rootView and mainLayout refer to the same view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityAddContactInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText contact;

  @NonNull
  public final ImageView contactType;

  @NonNull
  public final LinearLayout contactTypeLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LinearLayout skipLayout;

  private ActivityAddContactInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull EditText contact, @NonNull ImageView contactType,
      @NonNull LinearLayout contactTypeLayout, @NonNull CoordinatorLayout mainLayout,
      @NonNull TextView next, @NonNull TextView skip, @NonNull LinearLayout skipLayout) {
    this.rootView = rootView;
    this.back = back;
    this.contact = contact;
    this.contactType = contactType;
    this.contactTypeLayout = contactTypeLayout;
    this.mainLayout = mainLayout;
    this.next = next;
    this.skip = skip;
    this.skipLayout = skipLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the layout root that bind expects.
    // Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break always leaves it at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactType;
      ImageView contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.contactTypeLayout;
      LinearLayout contactTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeLayout == null) {
        break missingId;
      }

      // The root holds this ID and lookups only search beneath it, so it is obtained by cast. The
      // cast sits after the first four lookups. If one of those fails, the missing-view exception
      // wins. Otherwise, a non-CoordinatorLayout root throws ClassCastException here before next,
      // skip and skipLayout are checked.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, as rootView and as
      // mainLayout.
      return new ActivityAddContactInfoBinding((CoordinatorLayout) rootView, back, contact,
          contactType, contactTypeLayout, mainLayout, next, skip, skipLayout);
    }
    // Example: with contactTypeLayout absent, back, contact and contactType are found, the break
    // leaves id at R.id.contactTypeLayout, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
