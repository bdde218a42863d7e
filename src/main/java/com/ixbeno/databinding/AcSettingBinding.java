/*
 * Binds the settings screen layout, a LinearLayout root holding rows of text entries, dividers, a
 * checkbox row and an included toolbar. inflate builds the view tree and passes it to bind, which
 * resolves twenty-six required children one after another and only then calls the private
 * constructor with all of them. Because bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, every field of a returned binding refers to a real view. The
 * fields, constructor parameters, lookups and constructor arguments all follow the same order.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcSettingBinding implements ViewBinding {
  /**
   * Root of the tree; it is private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acSettingAboutSudy;

  @NonNull
  public final TextView acSettingBlockUser;

  @NonNull
  public final TextView acSettingEmail;

  /**
   * Divider lines and similar views are held as plain View, so any view class under these ids is
   * accepted.
   */
  @NonNull
  public final View acSettingEmailDivider;

  @NonNull
  public final RelativeLayout acSettingEmailLayout;

  @NonNull
  public final TextView acSettingLogOut;

  /**
   * Declared as a TextView despite its name, so a view of another class under this id would fail
   * with ClassCastException in bind.
   */
  @NonNull
  public final TextView acSettingMessageLayout;

  @NonNull
  public final TextView acSettingMessageMe;

  @NonNull
  public final View acSettingMessageMeLine;

  @NonNull
  public final TextView acSettingMyCount;

  @NonNull
  public final ImageView acSettingMyCountArrow;

  @NonNull
  public final View acSettingMyCountRedCircle;

  @NonNull
  public final TextView acSettingMyFailedPayment;

  @NonNull
  public final View acSettingMyFailedPaymentDivider;

  @NonNull
  public final RelativeLayout acSettingMyFailedPaymentLayout;

  @NonNull
  public final TextView acSettingRateSudy;

  @NonNull
  public final TextView acSettingSid;

  @NonNull
  public final RelativeLayout acSettingSidLayout;

  @NonNull
  public final TextView acSettingVerifyEmail;

  @NonNull
  public final LinearLayout acSettingVerifyEmailLayout;

  /**
   * Typed as CheckBox, so callers can use its checked state without a cast.
   */
  @NonNull
  public final CheckBox acceleratedCheck;

  @NonNull
  public final RelativeLayout acceleratedLayout;

  @NonNull
  public final View acceleratedLayoutLine;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView feedback;

  /**
   * Binding of the included toolbar layout, looked up under R.id.toolbar_layout and wrapped by
   * IncludeToolbarBinding.bind.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  /**
   * Private: the twenty-seven parameters are supplied only by bind, after each lookup has returned
   * non-null.
   */
  private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView acSettingAboutSudy,
      @NonNull TextView acSettingBlockUser, @NonNull TextView acSettingEmail,
      @NonNull View acSettingEmailDivider, @NonNull RelativeLayout acSettingEmailLayout,
      @NonNull TextView acSettingLogOut, @NonNull TextView acSettingMessageLayout,
      @NonNull TextView acSettingMessageMe, @NonNull View acSettingMessageMeLine,
      @NonNull TextView acSettingMyCount, @NonNull ImageView acSettingMyCountArrow,
      @NonNull View acSettingMyCountRedCircle, @NonNull TextView acSettingMyFailedPayment,
      @NonNull View acSettingMyFailedPaymentDivider,
      @NonNull RelativeLayout acSettingMyFailedPaymentLayout, @NonNull TextView acSettingRateSudy,
      @NonNull TextView acSettingSid, @NonNull RelativeLayout acSettingSidLayout,
      @NonNull TextView acSettingVerifyEmail, @NonNull LinearLayout acSettingVerifyEmailLayout,
      @NonNull CheckBox acceleratedCheck, @NonNull RelativeLayout acceleratedLayout,
      @NonNull View acceleratedLayoutLine, @NonNull TextView clearCache,
      @NonNull TextView feedback, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acSettingAboutSudy = acSettingAboutSudy;
    this.acSettingBlockUser = acSettingBlockUser;
    this.acSettingEmail = acSettingEmail;
    this.acSettingEmailDivider = acSettingEmailDivider;
    this.acSettingEmailLayout = acSettingEmailLayout;
    this.acSettingLogOut = acSettingLogOut;
    this.acSettingMessageLayout = acSettingMessageLayout;
    this.acSettingMessageMe = acSettingMessageMe;
    this.acSettingMessageMeLine = acSettingMessageMeLine;
    this.acSettingMyCount = acSettingMyCount;
    this.acSettingMyCountArrow = acSettingMyCountArrow;
    this.acSettingMyCountRedCircle = acSettingMyCountRedCircle;
    this.acSettingMyFailedPayment = acSettingMyFailedPayment;
    this.acSettingMyFailedPaymentDivider = acSettingMyFailedPaymentDivider;
    this.acSettingMyFailedPaymentLayout = acSettingMyFailedPaymentLayout;
    this.acSettingRateSudy = acSettingRateSudy;
    this.acSettingSid = acSettingSid;
    this.acSettingSidLayout = acSettingSidLayout;
    this.acSettingVerifyEmail = acSettingVerifyEmail;
    this.acSettingVerifyEmailLayout = acSettingVerifyEmailLayout;
    this.acceleratedCheck = acceleratedCheck;
    this.acceleratedLayout = acceleratedLayout;
    this.acceleratedLayoutLine = acceleratedLayoutLine;
    this.clearCache = clearCache;
    this.feedback = feedback;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is left
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the code after the block knows
    // which view was missing. For example, if every id up to ac_setting_sid is found and
    // ac_setting_sid_layout is not, the exception names ac_setting_sid_layout and the later
    // lookups never run.
    missingId: {
      id = R.id.ac_setting_about_sudy;
      // findChildViewById searches below rootView; a null result means no view in the tree carries
      // this id.
      TextView acSettingAboutSudy = ViewBindings.findChildViewById(rootView, id);
      if (acSettingAboutSudy == null) {
        break missingId;
      }

      id = R.id.ac_setting_block_user;
      TextView acSettingBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (acSettingBlockUser == null) {
        break missingId;
      }

      id = R.id.ac_setting_email;
      TextView acSettingEmail = ViewBindings.findChildViewById(rootView, id);
      if (acSettingEmail == null) {
        break missingId;
      }

      id = R.id.ac_setting_email_divider;
      View acSettingEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (acSettingEmailDivider == null) {
        break missingId;
      }

      id = R.id.ac_setting_email_layout;
      RelativeLayout acSettingEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSettingEmailLayout == null) {
        break missingId;
      }

      id = R.id.ac_setting_log_out;
      TextView acSettingLogOut = ViewBindings.findChildViewById(rootView, id);
      if (acSettingLogOut == null) {
        break missingId;
      }

      id = R.id.ac_setting_message_layout;
      TextView acSettingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMessageLayout == null) {
        break missingId;
      }

      id = R.id.ac_setting_message_me;
      TextView acSettingMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMessageMe == null) {
        break missingId;
      }

      id = R.id.ac_setting_message_me_line;
      View acSettingMessageMeLine = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMessageMeLine == null) {
        break missingId;
      }

      id = R.id.ac_setting_my_count;
      TextView acSettingMyCount = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMyCount == null) {
        break missingId;
      }

      id = R.id.ac_setting_my_count_arrow;
      ImageView acSettingMyCountArrow = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMyCountArrow == null) {
        break missingId;
      }

      id = R.id.ac_setting_my_count_red_circle;
      View acSettingMyCountRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMyCountRedCircle == null) {
        break missingId;
      }

      id = R.id.ac_setting_my_failed_payment;
      TextView acSettingMyFailedPayment = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMyFailedPayment == null) {
        break missingId;
      }

      id = R.id.ac_setting_my_failed_payment_divider;
      View acSettingMyFailedPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMyFailedPaymentDivider == null) {
        break missingId;
      }

      id = R.id.ac_setting_my_failed_payment_layout;
      RelativeLayout acSettingMyFailedPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSettingMyFailedPaymentLayout == null) {
        break missingId;
      }

      id = R.id.ac_setting_rate_sudy;
      TextView acSettingRateSudy = ViewBindings.findChildViewById(rootView, id);
      if (acSettingRateSudy == null) {
        break missingId;
      }

      id = R.id.ac_setting_sid;
      TextView acSettingSid = ViewBindings.findChildViewById(rootView, id);
      if (acSettingSid == null) {
        break missingId;
      }

      id = R.id.ac_setting_sid_layout;
      RelativeLayout acSettingSidLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSettingSidLayout == null) {
        break missingId;
      }

      id = R.id.ac_setting_verify_email;
      TextView acSettingVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (acSettingVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ac_setting_verify_email_layout;
      LinearLayout acSettingVerifyEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSettingVerifyEmailLayout == null) {
        break missingId;
      }

      // The declared type decides the cast. If the view with this id is not a CheckBox, the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.acceleratedCheck;
      CheckBox acceleratedCheck = ViewBindings.findChildViewById(rootView, id);
      if (acceleratedCheck == null) {
        break missingId;
      }

      id = R.id.acceleratedLayout;
      RelativeLayout acceleratedLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceleratedLayout == null) {
        break missingId;
      }

      id = R.id.acceleratedLayoutLine;
      View acceleratedLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (acceleratedLayoutLine == null) {
        break missingId;
      }

      id = R.id.clearCache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The toolbar's id is toolbar_layout here, so the included view must carry exactly that id
      // for the lookup to succeed.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included view is handed to IncludeToolbarBinding.bind. This runs only after every
      // other lookup has succeeded.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // The cast to LinearLayout happens only here, after all lookups, so a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new AcSettingBinding((LinearLayout) rootView, acSettingAboutSudy, acSettingBlockUser,
          acSettingEmail, acSettingEmailDivider, acSettingEmailLayout, acSettingLogOut,
          acSettingMessageLayout, acSettingMessageMe, acSettingMessageMeLine, acSettingMyCount,
          acSettingMyCountArrow, acSettingMyCountRedCircle, acSettingMyFailedPayment,
          acSettingMyFailedPaymentDivider, acSettingMyFailedPaymentLayout, acSettingRateSudy,
          acSettingSid, acSettingSidLayout, acSettingVerifyEmail, acSettingVerifyEmailLayout,
          acceleratedCheck, acceleratedLayout, acceleratedLayoutLine, clearCache, feedback,
          binding_toolbarLayout);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
