/*
 * Binds the activity_register_input_info layout: a LinearLayout root with nineteen required child
 * views. These include a Toolbar, a ViewFlipper, two EditText fields and numbered ImageView
 * groups. inflate creates the tree and delegates to bind. bind checks each id in turn and either
 * builds the binding or throws naming the first missing id. Every field is final and set once in
 * the private constructor.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityRegisterInputInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final EditText greetingWords;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Takes the root and the nineteen child views in the same order as bind passes them. Several
   * parameters share a type, for example the ImageView arrows and dots, so the order decides which
   * view lands in which field.
   */
  private ActivityRegisterInputInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull ImageView avatar, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayLayout, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dot5,
      @NonNull EditText greetingWords, @NonNull TextView location,
      @NonNull LinearLayout locationLayout, @NonNull TextView next, @NonNull Toolbar toolbar,
      @NonNull EditText username, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.greetingWords = greetingWords;
    this.location = location;
    this.locationLayout = locationLayout;
    this.next = next;
    this.toolbar = toolbar;
    this.username = username;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because false is always passed. The addView
    // below attaches the root when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_register_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInputInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. After a break, the code below uses it to
    // name the missing view. With nineteen lookups, the earliest absent one in this order is the
    // one reported.
    missingId: {
      // The four numbered arrows are looked up one after another, each a separate required view.
      // Removing any one from the layout makes bind throw.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      // The five numbered dots follow the same pattern. Each must exist as an ImageView, or its
      // assignment throws a ClassCastException.
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      ImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.greetingWords;
      EditText greetingWords = ViewBindings.findChildViewById(rootView, id);
      if (greetingWords == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The AndroidX Toolbar class is expected, so a layout that uses the platform Toolbar widget
      // fails the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups passed. The cast to LinearLayout throws if the
      // layout's root is another type.
      return new ActivityRegisterInputInfoBinding((LinearLayout) rootView, arrow1, arrow2, arrow3,
          arrow4, avatar, birthday, birthdayLayout, dot1, dot2, dot3, dot4, dot5, greetingWords,
          location, locationLayout, next, toolbar, username, viewFlipper);
    }
    // Converts the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
