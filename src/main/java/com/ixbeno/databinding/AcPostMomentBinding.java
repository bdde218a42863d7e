/*
 * Turns the ac_post_moment layout into a holder of typed references: an edit field, a location
 * label, a main linear layout, four image views, a SwitchMaterial, a hash-tag label and an
 * included toolbar. inflate builds the view tree from the layout resource and passes the root to
 * bind. bind looks each view up by ID and wraps the toolbar in its own IncludeToolbarBinding.
 * Every field is final and set once by the private constructor. An instance therefore comes only
 * from inflate or bind, and only once all views are found.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;

public final class AcPostMomentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by ID. bind fills it with the root itself, cast to CoordinatorLayout, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final EditText acPostMomentEdit;

  @NonNull
  public final TextView acPostMomentLocation;

  @NonNull
  public final LinearLayout acPostMomentMainLayout;

  @NonNull
  public final ImageView acPostMomentPic1;

  @NonNull
  public final ImageView acPostMomentPic2;

  @NonNull
  public final ImageView acPostMomentPic3;

  @NonNull
  public final ImageView acPostMomentPic4;

  @NonNull
  public final SwitchMaterial acPostMomentSwitch;

  @NonNull
  public final TextView hashTag;

  /**
   * Nested binding for the included toolbar. The views inside that layout are reached through this
   * object's fields, not through fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private AcPostMomentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout, @NonNull EditText acPostMomentEdit,
      @NonNull TextView acPostMomentLocation, @NonNull LinearLayout acPostMomentMainLayout,
      @NonNull ImageView acPostMomentPic1, @NonNull ImageView acPostMomentPic2,
      @NonNull ImageView acPostMomentPic3, @NonNull ImageView acPostMomentPic4,
      @NonNull SwitchMaterial acPostMomentSwitch, @NonNull TextView hashTag,
      @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.acPostMomentEdit = acPostMomentEdit;
    this.acPostMomentLocation = acPostMomentLocation;
    this.acPostMomentMainLayout = acPostMomentMainLayout;
    this.acPostMomentPic1 = acPostMomentPic1;
    this.acPostMomentPic2 = acPostMomentPic2;
    this.acPostMomentPic3 = acPostMomentPic3;
    this.acPostMomentPic4 = acPostMomentPic4;
    this.acPostMomentSwitch = acPostMomentSwitch;
    this.hashTag = hashTag;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPostMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must add it, for example as the screen's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. attachToParent then does the adding, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_post_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPostMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type fails at once with
      // ClassCastException and never reaches the missing-view message.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      // Each step stores the ID in id before searching, so the message after the block names the
      // view whose check broke out. The order of these steps decides which ID is reported when
      // more than one view is absent.
      id = R.id.ac_post_moment_edit;
      EditText acPostMomentEdit = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentEdit == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_location;
      TextView acPostMomentLocation = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentLocation == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_main_layout;
      LinearLayout acPostMomentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentMainLayout == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_pic_1;
      ImageView acPostMomentPic1 = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentPic1 == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_pic_2;
      ImageView acPostMomentPic2 = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentPic2 == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_pic_3;
      ImageView acPostMomentPic3 = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentPic3 == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_pic_4;
      ImageView acPostMomentPic4 = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentPic4 == null) {
        break missingId;
      }

      id = R.id.ac_post_moment_switch;
      SwitchMaterial acPostMomentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (acPostMomentSwitch == null) {
        break missingId;
      }

      id = R.id.hashTag;
      TextView hashTag = ViewBindings.findChildViewById(rootView, id);
      if (hashTag == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include's ID is found as a plain View and handed to IncludeToolbarBinding.bind only
      // after the null check. A missing include is reported here, before the nested binding runs.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      return new AcPostMomentBinding((CoordinatorLayout) rootView, acMainLayout, acPostMomentEdit,
          acPostMomentLocation, acPostMomentMainLayout, acPostMomentPic1, acPostMomentPic2,
          acPostMomentPic3, acPostMomentPic4, acPostMomentSwitch, hashTag, binding_includeToolbar);
    }
    // Reached only through a break. getResourceName expands the numeric ID into its
    // package:type/name form so the message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
