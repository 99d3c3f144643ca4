/*
 * Wraps the WebView layout so callers get the root ConstraintLayout and its WebView as typed
 * fields. Both inflate overloads inflate the layout and pass the root view to bind, which finds
 * the child by id and builds the binding. If that child is absent, bind throws a
 * NullPointerException naming the id's resource. The one-argument inflate never attaches to a
 * parent.
 */
package io.github.midalor.signinwithapple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.midalor.signinwithapple.R;

public final class ActivityAppleSignInWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityAppleSignInWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppleSignInWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppleSignInWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand keeps the returned root as the
    // layout's own view, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_apple_sign_in_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppleSignInWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block to the shared error path below, with id still
    // holding the id being searched.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityAppleSignInWebviewBinding((ConstraintLayout) rootView, webview);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
