/*
 * Mutable holder for one WebView ValueCallback, which starts out null.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ValueCallbackHolder {
    public ValueCallback callback;
}
