/*
 * A callback contract that receives a WebView, message data, the source origin, a main-frame flag
 * and a reply proxy.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebViewUrlHandler {
    void openUrl(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyWrapper replyProxy);
}
