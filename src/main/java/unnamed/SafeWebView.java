package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView that swallows a NullPointerException raised during focus changes.
 */
public final class SafeWebView extends WebView {
   public SafeWebView(Context context) {
      super(context);
   }

   public void onWindowFocusChanged(boolean hasWindowFocus) {
      try {
         super.onWindowFocusChanged(hasWindowFocus);
      } catch (NullPointerException ignored) {
         // a focus change may reach the WebView after its internals are gone
      }

   }
}
