/*
 * Holds typed references to the views of the activity_sugar_tips layout: four tip and description
 * text pairs, four material switches and an agree text. inflate builds the tree and passes its
 * root to bind. bind looks up thirteen children by id in a fixed order and takes the root itself
 * as mainLayout. Only when all lookups succeed does it call the private constructor, so a returned
 * binding never has an empty field. The first missing view ends binding with a
 * NullPointerException that names its id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;

public final class ActivitySugarTipsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; mainLayout refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final SwitchMaterial backInfoSwitch;

  @NonNull
  public final SwitchMaterial escortSwitch;

  /**
   * Not a child lookup: bind fills this from the root view itself, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tipDescription1;

  @NonNull
  public final TextView tipDescription2;

  @NonNull
  public final TextView tipDescription3;

  @NonNull
  public final TextView tipDescription4;

  @NonNull
  public final SwitchMaterial trySellingSwitch;

  @NonNull
  public final SwitchMaterial tryStaySwitch;

  /**
   * Only bind calls this, and only after every lookup has produced a view, which keeps each public
   * field non-null.
   */
  private ActivitySugarTipsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView agree,
      @NonNull SwitchMaterial backInfoSwitch, @NonNull SwitchMaterial escortSwitch,
      @NonNull CoordinatorLayout mainLayout, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tip4, @NonNull TextView tipDescription1,
      @NonNull TextView tipDescription2, @NonNull TextView tipDescription3,
      @NonNull TextView tipDescription4, @NonNull SwitchMaterial trySellingSwitch,
      @NonNull SwitchMaterial tryStaySwitch) {
    this.rootView = rootView;
    this.agree = agree;
    this.backInfoSwitch = backInfoSwitch;
    this.escortSwitch = escortSwitch;
    this.mainLayout = mainLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tipDescription1 = tipDescription1;
    this.tipDescription2 = tipDescription2;
    this.tipDescription3 = tipDescription3;
    this.tipDescription4 = tipDescription4;
    this.trySellingSwitch = trySellingSwitch;
    this.tryStaySwitch = tryStaySwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given layout params from a
    // parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attachment is
    // left to the check below, and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_sugar_tips, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the lookup that failed; agree is checked first, so when several views are absent only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.backInfoSwitch;
      SwitchMaterial backInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backInfoSwitch == null) {
        break missingId;
      }

      id = R.id.escortSwitch;
      SwitchMaterial escortSwitch = ViewBindings.findChildViewById(rootView, id);
      if (escortSwitch == null) {
        break missingId;
      }

      // No lookup and no update of id happens here, so a failure reported after this point always
      // names one of the child views, never the root.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      // The four tips are looked up before their four descriptions; if tip3 and tipDescription1
      // were both absent, the message would name tip3.
      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tipDescription1;
      TextView tipDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription1 == null) {
        break missingId;
      }

      id = R.id.tipDescription2;
      TextView tipDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription2 == null) {
        break missingId;
      }

      id = R.id.tipDescription3;
      TextView tipDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription3 == null) {
        break missingId;
      }

      id = R.id.tipDescription4;
      TextView tipDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription4 == null) {
        break missingId;
      }

      id = R.id.trySellingSwitch;
      SwitchMaterial trySellingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trySellingSwitch == null) {
        break missingId;
      }

      id = R.id.tryStaySwitch;
      SwitchMaterial tryStaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tryStaySwitch == null) {
        break missingId;
      }

      // The root is cast again for rootView; a root that is not a CoordinatorLayout would already
      // have failed at the mainLayout cast above, before any later lookup ran.
      return new ActivitySugarTipsBinding((CoordinatorLayout) rootView, agree, backInfoSwitch,
          escortSwitch, mainLayout, tip1, tip2, tip3, tip4, tipDescription1, tipDescription2,
          tipDescription3, tipDescription4, trySellingSwitch, tryStaySwitch);
    }
    // Runs only after a break; id holds the failed lookup, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
