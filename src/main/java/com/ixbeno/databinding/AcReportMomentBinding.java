/*
 * Turns the ac_report_moment layout into a holder of 26 typed views under a LinearLayout root.
 * Among them are a scroll view, five MaterialCheckBox fields, six image views, seven further
 * linear layouts, a SwitchMaterial, a reason field, a submit label and an included toolbar.
 * inflate creates the view tree from the layout resource and delegates to bind. bind resolves
 * every view by ID in a fixed order, wraps the toolbar in an IncludeToolbarBinding and only then
 * builds the holder. If any ID is absent, bind throws a NullPointerException naming that ID
 * instead of returning a partly filled binding.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;

public final class AcReportMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView acReportScrollView;

  @NonNull
  public final TextView acReportUploadText;

  @NonNull
  public final TextView blockHim;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final SwitchMaterial blockSwitch;

  /**
   * The five check boxes are separate fields, not an array. Code that treats them as a group, for
   * example to find which are checked, must name all five itself.
   */
  @NonNull
  public final MaterialCheckBox box1;

  @NonNull
  public final MaterialCheckBox box2;

  @NonNull
  public final MaterialCheckBox box3;

  @NonNull
  public final MaterialCheckBox box4;

  @NonNull
  public final MaterialCheckBox box5;

  /**
   * The six image views are likewise separate fields. A loop over them has to build its own list
   * from image1 to image6.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final LinearLayout imageLayout1;

  @NonNull
  public final LinearLayout imageLayout2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final EditText reasonText;

  @NonNull
  public final TextView submit;

  /**
   * Wraps the included toolbar. In this layout its ID is toolbarLayout, where the moment layouts
   * use include_toolbar, so the lookup in bind uses that ID.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  /**
   * Private, so an instance is made only by bind, after every argument has passed its null check.
   * The constructor itself does no checking.
   */
  private AcReportMomentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView acReportScrollView, @NonNull TextView acReportUploadText,
      @NonNull TextView blockHim, @NonNull LinearLayout blockLayout,
      @NonNull SwitchMaterial blockSwitch, @NonNull MaterialCheckBox box1,
      @NonNull MaterialCheckBox box2, @NonNull MaterialCheckBox box3,
      @NonNull MaterialCheckBox box4, @NonNull MaterialCheckBox box5, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull LinearLayout imageLayout1,
      @NonNull LinearLayout imageLayout2, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull EditText reasonText, @NonNull TextView submit,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acReportScrollView = acReportScrollView;
    this.acReportUploadText = acReportUploadText;
    this.blockHim = blockHim;
    this.blockLayout = blockLayout;
    this.blockSwitch = blockSwitch;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.imageLayout1 = imageLayout1;
    this.imageLayout2 = imageLayout2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.reasonText = reasonText;
    this.submit = submit;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReportMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached. The caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only shapes the root's layout params.
    // Attaching happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_report_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching and breaks out on null. Control then
    // skips the return and reaches the throw with id still naming the failed view. For example, if
    // box3 is absent, box1 and box2 are found, id holds R.id.box3, and the message names box3.
    missingId: {
      id = R.id.ac_report_scroll_view;
      ScrollView acReportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (acReportScrollView == null) {
        break missingId;
      }

      id = R.id.ac_report_upload_text;
      TextView acReportUploadText = ViewBindings.findChildViewById(rootView, id);
      if (acReportUploadText == null) {
        break missingId;
      }

      id = R.id.block_him;
      TextView blockHim = ViewBindings.findChildViewById(rootView, id);
      if (blockHim == null) {
        break missingId;
      }

      id = R.id.blockLayout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.blockSwitch;
      SwitchMaterial blockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (blockSwitch == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. An
      // ID placed on the root would not be found this way.
      id = R.id.box1;
      MaterialCheckBox box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      MaterialCheckBox box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      MaterialCheckBox box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      MaterialCheckBox box4 = ViewBindings.findChildViewById(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      MaterialCheckBox box5 = ViewBindings.findChildViewById(rootView, id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      LinearLayout imageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      LinearLayout imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.reasonText;
      EditText reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is found as a plain View, and its inner views are resolved by
      // IncludeToolbarBinding.bind only after this null check. An absent include is reported by
      // this method.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // The LinearLayout cast runs only after all lookups succeed. A root of another type passes
      // every check and fails here with ClassCastException.
      return new AcReportMomentBinding((LinearLayout) rootView, acReportScrollView,
          acReportUploadText, blockHim, blockLayout, blockSwitch, box1, box2, box3, box4, box5,
          image1, image2, image3, image4, image5, image6, imageLayout1, imageLayout2, layout1,
          layout2, layout3, layout4, layout5, reasonText, submit, binding_toolbarLayout);
    }
    // Reached only by a break from the block. getResourceName turns the numeric ID held in id into
    // its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
