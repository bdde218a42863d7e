/*
 * Binds the dl_contact_info layout, a LinearLayout root, to fourteen typed child references: three
 * numbered sets of content text, copy text, container and type image, plus a number text and its
 * container. inflate builds the tree and hands it to bind, which resolves all fourteen ids in a
 * fixed order. It either returns one immutable holder or throws naming the first id it could not
 * find. Callers that inflated the layout themselves call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DlContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffixes 1, 2 and 3 link fields across the content, copy, layout and type groups only
   * through the layout ids; nothing in this class ties a set together.
   */
  @NonNull
  public final TextView dlContactInfoContent1;

  @NonNull
  public final TextView dlContactInfoContent2;

  @NonNull
  public final TextView dlContactInfoContent3;

  @NonNull
  public final TextView dlContactInfoCopy1;

  @NonNull
  public final TextView dlContactInfoCopy2;

  @NonNull
  public final TextView dlContactInfoCopy3;

  /**
   * Typed LinearLayout, unlike the text fields; bind's lookup returns whatever view carries the
   * id, so a layout change to another view class would fail at the assignment in bind.
   */
  @NonNull
  public final LinearLayout dlContactInfoLayout1;

  @NonNull
  public final LinearLayout dlContactInfoLayout2;

  @NonNull
  public final LinearLayout dlContactInfoLayout3;

  @NonNull
  public final TextView dlContactInfoNumber;

  @NonNull
  public final LinearLayout dlContactInfoNumberLayout;

  /**
   * Image slots for the three numbered sets, looked up last in bind.
   */
  @NonNull
  public final ImageView dlContactInfoType1;

  @NonNull
  public final ImageView dlContactInfoType2;

  @NonNull
  public final ImageView dlContactInfoType3;

  /**
   * Only bind calls this, passing views that were each checked non-null.
   */
  private DlContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlContactInfoContent1, @NonNull TextView dlContactInfoContent2,
      @NonNull TextView dlContactInfoContent3, @NonNull TextView dlContactInfoCopy1,
      @NonNull TextView dlContactInfoCopy2, @NonNull TextView dlContactInfoCopy3,
      @NonNull LinearLayout dlContactInfoLayout1, @NonNull LinearLayout dlContactInfoLayout2,
      @NonNull LinearLayout dlContactInfoLayout3, @NonNull TextView dlContactInfoNumber,
      @NonNull LinearLayout dlContactInfoNumberLayout, @NonNull ImageView dlContactInfoType1,
      @NonNull ImageView dlContactInfoType2, @NonNull ImageView dlContactInfoType3) {
    this.rootView = rootView;
    this.dlContactInfoContent1 = dlContactInfoContent1;
    this.dlContactInfoContent2 = dlContactInfoContent2;
    this.dlContactInfoContent3 = dlContactInfoContent3;
    this.dlContactInfoCopy1 = dlContactInfoCopy1;
    this.dlContactInfoCopy2 = dlContactInfoCopy2;
    this.dlContactInfoCopy3 = dlContactInfoCopy3;
    this.dlContactInfoLayout1 = dlContactInfoLayout1;
    this.dlContactInfoLayout2 = dlContactInfoLayout2;
    this.dlContactInfoLayout3 = dlContactInfoLayout3;
    this.dlContactInfoNumber = dlContactInfoNumber;
    this.dlContactInfoNumberLayout = dlContactInfoNumberLayout;
    this.dlContactInfoType1 = dlContactInfoType1;
    this.dlContactInfoType2 = dlContactInfoType2;
    this.dlContactInfoType3 = dlContactInfoType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching; addView below does the attaching, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dl_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlContactInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found; id then names it.
    int id;
    missingId: {
      // Lookup order follows the ids alphabetically rather than by numbered set, so all three
      // content views are checked before any copy view.
      id = R.id.dl_contact_info_content_1;
      TextView dlContactInfoContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoContent1 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_content_2;
      TextView dlContactInfoContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoContent2 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_content_3;
      TextView dlContactInfoContent3 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoContent3 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_copy_1;
      TextView dlContactInfoCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoCopy1 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_copy_2;
      TextView dlContactInfoCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoCopy2 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_copy_3;
      TextView dlContactInfoCopy3 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoCopy3 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_layout_1;
      // Assigning to LinearLayout inserts a cast, so a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      LinearLayout dlContactInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_layout_2;
      LinearLayout dlContactInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_layout_3;
      LinearLayout dlContactInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_number;
      TextView dlContactInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoNumber == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_number_layout;
      // The number container is checked after the number text itself, following the same
      // alphabetical order.
      LinearLayout dlContactInfoNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoNumberLayout == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_type_1;
      ImageView dlContactInfoType1 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoType1 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_type_2;
      ImageView dlContactInfoType2 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoType2 == null) {
        break missingId;
      }

      id = R.id.dl_contact_info_type_3;
      ImageView dlContactInfoType3 = ViewBindings.findChildViewById(rootView, id);
      if (dlContactInfoType3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast is the last check.
      return new DlContactInfoBinding((LinearLayout) rootView, dlContactInfoContent1,
          dlContactInfoContent2, dlContactInfoContent3, dlContactInfoCopy1, dlContactInfoCopy2,
          dlContactInfoCopy3, dlContactInfoLayout1, dlContactInfoLayout2, dlContactInfoLayout3,
          dlContactInfoNumber, dlContactInfoNumberLayout, dlContactInfoType1, dlContactInfoType2,
          dlContactInfoType3);
    }
    // Example: if the content and copy views exist but dl_contact_info_layout_2 is missing, id
    // holds that constant, the message ends in a name of the form
    // package:id/dl_contact_info_layout_2, and the number and type views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
