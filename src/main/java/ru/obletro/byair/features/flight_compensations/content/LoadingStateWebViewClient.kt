/*
 * Drives a Compose loading flag from WebView page events and answers HTTP auth challenges only
 * from the host of the URL kept in the WebView's tag. onPageStarted sets the flag, and
 * onPageFinished clears it and injects a script that reports in-page navigation.
 */
package ru.obletro.byair.features.flight_compensations.content

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

internal class LoadingStateWebViewClient(
    private val isLoading: MutableState<Boolean>
) : WebViewClient() {

    override fun onPageStarted(view: WebView, pageUrl: String, favicon: Bitmap?) {
        super.onPageStarted(view, pageUrl, favicon)
        isLoading.value = true
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        // A missing or non-string tag, or a URL without a host, leaves pageHost null, so the
        // challenge is cancelled.
        val pageHost = (view.tag as? String)?.let { Uri.parse(it).host }
        if (pageHost != null && pageHost.equals(host, ignoreCase = true)) {
            handler.proceed("<http-auth-user>", "<http-auth-password>")
        } else {
            handler.cancel()
        }
    }

    /**
     * Returning false lets the WebView load every navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun onPageFinished(view: WebView, pageUrl: String) {
        super.onPageFinished(view, pageUrl)
        isLoading.value = false

        // Reports in-page navigation (history API and popstate) to the AndroidBridge interface
        val js = """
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

        // The window flag stops a repeat onPageFinished on the same document from wrapping
        // pushState twice. notify falls back to location.href when no URL is passed.
        view.evaluateJavascript(js, null)
    }
}
