/*
 * Maps the ac_main layout onto typed fields, from its frames and bottom navigation to the edit row
 * with its send button and an uninflated ViewStub. inflate creates the tree from the ac_main
 * layout, and bind resolves each required child by id in a fixed order. If a child is absent, bind
 * throws a NullPointerException naming the first one missing, and no instance is built. The root
 * is exposed through getRoot and also through acMainLayout.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixbeno.R;

public final class AcMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself under a second name; no separate view exists for it.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final FrameLayout acMainMainLayout;

  /**
   * Holds the stub object itself. Once the stub is inflated it leaves the hierarchy, so the
   * inflated content has to be taken from the view ViewStub.inflate returns, not from this field.
   */
  @NonNull
  public final ViewStub acMainMomentTip;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View acMainPopFlag;

  @NonNull
  public final FrameLayout acMainSendGiftLayout;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView send;

  private AcMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout, @NonNull FrameLayout acMainMainLayout,
      @NonNull ViewStub acMainMomentTip, @NonNull View acMainPopFlag,
      @NonNull FrameLayout acMainSendGiftLayout, @NonNull FrameLayout adViewLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull EditText edit,
      @NonNull LinearLayout editLayout, @NonNull ImageView send) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.acMainMainLayout = acMainMainLayout;
    this.acMainMomentTip = acMainMomentTip;
    this.acMainPopFlag = acMainPopFlag;
    this.acMainSendGiftLayout = acMainSendGiftLayout;
    this.adViewLayout = adViewLayout;
    this.bottomNavigation = bottomNavigation;
    this.edit = edit;
    this.editLayout = editLayout;
    this.send = send;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned view is always the layout
    // root. A null parent combined with attachToParent true would call addView on null.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      // Cast rather than looked up: the root must be a CoordinatorLayout, or this throws
      // ClassCastException before any child is checked.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.ac_main_main_layout;
      FrameLayout acMainMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (acMainMainLayout == null) {
        break missingId;
      }

      id = R.id.ac_main_moment_tip;
      // Found only while the stub is still in the tree, before it has been inflated. inflate calls
      // bind right after building a fresh tree, so this holds on that path.
      ViewStub acMainMomentTip = ViewBindings.findChildViewById(rootView, id);
      if (acMainMomentTip == null) {
        break missingId;
      }

      id = R.id.ac_main_pop_flag;
      View acMainPopFlag = ViewBindings.findChildViewById(rootView, id);
      if (acMainPopFlag == null) {
        break missingId;
      }

      id = R.id.ac_main_send_gift_layout;
      FrameLayout acMainSendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (acMainSendGiftLayout == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new AcMainBinding((CoordinatorLayout) rootView, acMainLayout, acMainMainLayout,
          acMainMomentTip, acMainPopFlag, acMainSendGiftLayout, adViewLayout, bottomNavigation,
          edit, editLayout, send);
    }
    // Maps the numeric id to its resource name; a missing send button, for example, is reported by
    // a name ending in id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
