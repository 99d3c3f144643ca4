/*
 * Snackbar subclass that keeps the system accessibility manager so it can ask how long a message
 * should stay on screen. The constructor hands all arguments to the base class and then looks up
 * the manager; recommendedTimeoutMillis reads it only on API 29 and later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.appsflyer.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends SnackbarBase {
   public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
   public final AccessibilityManager accessibilityManager;

   public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
      super(context, parent, content, contentViewCallback);
      // The manager comes from the parent view's context, not from the context argument.
      this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
   }

   /**
    * Below API 29 this returns 0, because getRecommendedTimeoutMillis does not exist there.
    * Otherwise it passes an original timeout of 0, so the result is 0 unless the user has set an
    * accessibility timeout.
    */
   public final int recommendedTimeoutMillis() {
      if (Build.VERSION.SDK_INT >= 29) {
         // flags 3 = content icons | content text
         return this.accessibilityManager.getRecommendedTimeoutMillis(0, 3);
      }
      return 0;
   }
}
