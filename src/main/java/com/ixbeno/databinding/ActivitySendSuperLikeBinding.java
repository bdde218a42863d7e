/*
 * Binds the activity_send_super_like layout, whose root is a ScrollView with a ConstraintLayout
 * found below it as rootLayout. inflate produces the tree and calls bind, which resolves nine
 * children in a fixed order and throws on the first one absent, so every field of a returned
 * binding is set. The field named recyclerView holds a FlexboxLayout, as its lookup shows.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixbeno.R;

public final class ActivitySendSuperLikeBinding implements ViewBinding {
  /**
   * The ScrollView itself, distinct from rootLayout, which is a child found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  /**
   * Typed as FlexboxLayout despite its name, so RecyclerView methods such as setAdapter are not
   * available on it.
   */
  @NonNull
  public final FlexboxLayout recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView showAff;

  @NonNull
  public final ImageView superLike;

  @NonNull
  public final TextView tellHim;

  private ActivitySendSuperLikeBinding(@NonNull ScrollView rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull EditText content, @NonNull FlexboxLayout recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView send, @NonNull TextView showAff,
      @NonNull ImageView superLike, @NonNull TextView tellHim) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.send = send;
    this.showAff = showAff;
    this.superLike = superLike;
    this.tellHim = tellHim;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params but still
    // returns the ScrollView itself, which bind casts; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSuperLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw after this block with id set to that view; for
    // example, a layout lacking both content and send reports content, because content is looked
    // up first.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlexboxLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.showAff;
      TextView showAff = ViewBindings.findChildViewById(rootView, id);
      if (showAff == null) {
        break missingId;
      }

      id = R.id.superLike;
      ImageView superLike = ViewBindings.findChildViewById(rootView, id);
      if (superLike == null) {
        break missingId;
      }

      id = R.id.tellHim;
      TextView tellHim = ViewBindings.findChildViewById(rootView, id);
      if (tellHim == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ScrollView; any other type throws
      // ClassCastException.
      return new ActivitySendSuperLikeBinding((ScrollView) rootView, avatar, back, content,
          recyclerView, rootLayout, send, showAff, superLike, tellHim);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
