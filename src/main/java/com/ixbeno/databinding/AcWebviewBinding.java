/*
 * Holds the two views of the ac_webview layout, a feedback TextView and a WebView, under a
 * LinearLayout root. inflate passes the new tree to bind. bind looks up feedback and then webview,
 * and throws a NullPointerException naming the first one missing.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final WebView webview;

  private AcWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind always sees this layout's root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new AcWebviewBinding((LinearLayout) rootView, feedback, webview);
    }
    // Example: if feedback is missing, webview is never looked up, and the message names
    // feedback's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
