/*
 * Feeds the shared loading flag from WebView page events and, once a page finishes, runs a script
 * in it.
 */
package ru.obletro.byair.features.flight_compensations.content

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

internal class PageStateWebViewClient(
    private val loading: MutableState<Boolean>,
) : WebViewClient() {

    /**
     * Returning false lets the WebView load every navigation itself instead of handing it to
     * another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set again on every new page load, not only the first, so the spinner reappears on each
        // navigation.
        loading.value = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Cleared first, so the spinner stops regardless of what the injected script does.
        loading.value = false
        // Patches the History API once per page so that pushState, replaceState and
        // popstate navigations are reported to AndroidBridge.onUrlChanged.
        val interceptScript = """
            (function() {
                if (window._androidBridgeInjected) return;
                window._androidBridgeInjected = true;
                function notify(url) {
                    AndroidBridge.onUrlChanged(url || window.location.href);
                }
                var _push = history.pushState.bind(history);
                history.pushState = function(state, title, url) {
                    _push(state, title, url);
                    notify(url);
                };
                var _replace = history.replaceState.bind(history);
                history.replaceState = function(state, title, url) {
                    _replace(state, title, url);
                    notify(url);
                };
                window.addEventListener('popstate', function() {
                    notify(window.location.href);
                });
            })();
        """.trimIndent()
        // The window flag makes a repeated onPageFinished for the same document a no-op; the null
        // callback means the script's result is ignored.
        view.evaluateJavascript(interceptScript, null)
    }
}
