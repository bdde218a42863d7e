/*
 * Binds a LinearLayout-rooted comment block made of three nested comment rows and a view-all
 * TextView. bind finds each row's root view by id and hands it to
 * ItemMomentCommentChildBinding.bind, so the three row fields are child bindings rather than raw
 * views. The root itself is also exposed as itemMomentCommentLayout. Binding stops at the first
 * absent view with a NullPointerException naming its id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemMomentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed as a public typed field.
   */
  @NonNull
  public final LinearLayout itemMomentCommentLayout;

  @NonNull
  public final ItemMomentCommentChildBinding itemMomentCommentLayout1;

  @NonNull
  public final ItemMomentCommentChildBinding itemMomentCommentLayout2;

  @NonNull
  public final ItemMomentCommentChildBinding itemMomentCommentLayout3;

  @NonNull
  public final TextView itemMomentCommentViewAll;

  private ItemMomentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMomentCommentLayout,
      @NonNull ItemMomentCommentChildBinding itemMomentCommentLayout1,
      @NonNull ItemMomentCommentChildBinding itemMomentCommentLayout2,
      @NonNull ItemMomentCommentChildBinding itemMomentCommentLayout3,
      @NonNull TextView itemMomentCommentViewAll) {
    this.rootView = rootView;
    this.itemMomentCommentLayout = itemMomentCommentLayout;
    this.itemMomentCommentLayout1 = itemMomentCommentLayout1;
    this.itemMomentCommentLayout2 = itemMomentCommentLayout2;
    this.itemMomentCommentLayout3 = itemMomentCommentLayout3;
    this.itemMomentCommentViewAll = itemMomentCommentViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // itemMomentCommentLayout is the root cast, not a looked-up child. It needs no id and cannot
      // trigger the missing-view exception, but it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemMomentCommentLayout = (LinearLayout) rootView;

      id = R.id.item_moment_comment_layout_1;
      View itemMomentCommentLayout1View = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentLayout1View == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If the row lacks its avatar, content or name, that
      // call throws with the row's own missing id, and this block's message is not reached.
      ItemMomentCommentChildBinding itemMomentCommentLayout1 = ItemMomentCommentChildBinding.bind(itemMomentCommentLayout1View);

      id = R.id.item_moment_comment_layout_2;
      View itemMomentCommentLayout2View = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentLayout2View == null) {
        break missingId;
      }
      ItemMomentCommentChildBinding itemMomentCommentLayout2 = ItemMomentCommentChildBinding.bind(itemMomentCommentLayout2View);

      // Rows are bound in order 1, 2, 3. A missing row 2 therefore leaves row 3 and the view-all
      // text unsearched.
      id = R.id.item_moment_comment_layout_3;
      View itemMomentCommentLayout3View = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentLayout3View == null) {
        break missingId;
      }
      ItemMomentCommentChildBinding itemMomentCommentLayout3 = ItemMomentCommentChildBinding.bind(itemMomentCommentLayout3View);

      id = R.id.item_moment_comment_view_all;
      TextView itemMomentCommentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (itemMomentCommentViewAll == null) {
        break missingId;
      }

      return new ItemMomentCommentBinding((LinearLayout) rootView, itemMomentCommentLayout,
          itemMomentCommentLayout1, itemMomentCommentLayout2, itemMomentCommentLayout3,
          itemMomentCommentViewAll);
    }
    // Resolves the id left by the failing break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
