/*
 * Holds direct references to the views of the activity_add_info layout so callers can use them
 * without looking each one up again. Both inflate overloads build the view tree from that layout
 * and pass it to bind, and bind can also be called on a tree that was inflated elsewhere. Bind
 * finds all sixteen required children by id and builds the object only when every one is present.
 * After that the object never changes: every field is final and points into the same tree whose
 * root getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.TagGroup;
import com.ixbeno.widgets.TwoWayViewFlipper;

public final class ActivityAddInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TagGroup bodyType;

  @NonNull
  public final TextView children;

  @NonNull
  public final LinearLayout childrenLayout;

  @NonNull
  public final TagGroup drinking;

  @NonNull
  public final TextView ethnicity;

  @NonNull
  public final LinearLayout ethnicityLayout;

  @NonNull
  public final TagGroup eyeColor;

  @NonNull
  public final TagGroup hairColor;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final TagGroup liveStatus;

  @NonNull
  public final TagGroup lookingFor;

  @NonNull
  public final TextView next;

  @NonNull
  public final TagGroup smoking;

  @NonNull
  public final TwoWayViewFlipper viewFlipper;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked for
   * null before it reaches a field.
   */
  private ActivityAddInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TagGroup bodyType, @NonNull TextView children,
      @NonNull LinearLayout childrenLayout, @NonNull TagGroup drinking,
      @NonNull TextView ethnicity, @NonNull LinearLayout ethnicityLayout,
      @NonNull TagGroup eyeColor, @NonNull TagGroup hairColor, @NonNull TextView height,
      @NonNull LinearLayout heightLayout, @NonNull TagGroup liveStatus,
      @NonNull TagGroup lookingFor, @NonNull TextView next, @NonNull TagGroup smoking,
      @NonNull TwoWayViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.back = back;
    this.bodyType = bodyType;
    this.children = children;
    this.childrenLayout = childrenLayout;
    this.drinking = drinking;
    this.ethnicity = ethnicity;
    this.ethnicityLayout = ethnicityLayout;
    this.eyeColor = eyeColor;
    this.hairColor = hairColor;
    this.height = height;
    this.heightLayout = heightLayout;
    this.liveStatus = liveStatus;
    this.lookingFor = lookingFor;
    this.next = next;
    this.smoking = smoking;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add getRoot somewhere itself.
   */
  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become layout params
   * suited to that parent; attaching is a separate later step. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_info, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, but the root must be a ConstraintLayout: another root type fails with
   * ClassCastException at construction, after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityAddInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failure one exit. Each lookup stores its id in id first, so a
    // break leaves id naming the view that was not found. Lookups run in a fixed order and stop at
    // the first miss: if back is found but bodyType is not, id holds R.id.bodyType and none of the
    // later views are searched.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none of them carries the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bodyType;
      TagGroup bodyType = ViewBindings.findChildViewById(rootView, id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.children;
      TextView children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.childrenLayout;
      LinearLayout childrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenLayout == null) {
        break missingId;
      }

      id = R.id.drinking;
      TagGroup drinking = ViewBindings.findChildViewById(rootView, id);
      if (drinking == null) {
        break missingId;
      }

      id = R.id.ethnicity;
      TextView ethnicity = ViewBindings.findChildViewById(rootView, id);
      if (ethnicity == null) {
        break missingId;
      }

      id = R.id.ethnicityLayout;
      LinearLayout ethnicityLayout = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityLayout == null) {
        break missingId;
      }

      id = R.id.eyeColor;
      TagGroup eyeColor = ViewBindings.findChildViewById(rootView, id);
      if (eyeColor == null) {
        break missingId;
      }

      id = R.id.hairColor;
      TagGroup hairColor = ViewBindings.findChildViewById(rootView, id);
      if (hairColor == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.liveStatus;
      TagGroup liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.lookingFor;
      TagGroup lookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lookingFor == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.smoking;
      TagGroup smoking = ViewBindings.findChildViewById(rootView, id);
      if (smoking == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      TwoWayViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is why every field can be
      // declared NonNull.
      return new ActivityAddInfoBinding((ConstraintLayout) rootView, back, bodyType, children,
          childrenLayout, drinking, ethnicity, ethnicityLayout, eyeColor, hairColor, height,
          heightLayout, liveStatus, lookingFor, next, smoking, viewFlipper);
    }
    // The numeric id becomes its resource name, such as "com.ixbeno:id/back", so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
