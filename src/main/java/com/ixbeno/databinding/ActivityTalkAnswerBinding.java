/*
 * Holds typed references to the views of the activity_talk_answer layout, including a text entry,
 * a send area, a refresh container and a toolbar. inflate creates the tree from that layout and
 * passes its root to bind. bind resolves eight child views by id in a fixed order, reuses the root
 * as mainLayout, and calls the private constructor only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first view not found.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityTalkAnswerBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot and also stored as mainLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final EditText edit;

  /**
   * Filled from the root itself rather than by id, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final Button prevent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout send;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after all lookups succeed, so no public field is ever left null.
   */
  private ActivityTalkAnswerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView answerCount, @NonNull EditText edit, @NonNull CoordinatorLayout mainLayout,
      @NonNull Button prevent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout send, @NonNull LinearLayout sendLayout, @NonNull TextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.edit = edit;
    this.mainLayout = mainLayout;
    this.prevent = prevent;
    this.refreshLayout = refreshLayout;
    this.send = send;
    this.sendLayout = sendLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root here; attaching is decided by the check
    // below, and the layout's own root is returned.
    View root = inflater.inflate(R.layout.activity_talk_answer, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw; because id was set just before the failed
    // lookup, the message names that view, for example R.id.prevent if answerCount and edit were
    // found but prevent was not.
    missingId: {
      id = R.id.answerCount;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Taken from the root with a cast and no lookup, so id still names edit at this point; no
      // later failure can report the root.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.prevent;
      Button prevent = ViewBindings.findChildViewById(rootView, id);
      if (prevent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send;
      RelativeLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, as already required by the mainLayout cast above.
      return new ActivityTalkAnswerBinding((CoordinatorLayout) rootView, answerCount, edit,
          mainLayout, prevent, refreshLayout, send, sendLayout, titleText, toolbar);
    }
    // Converts the failed id into its package:type/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
