/*
 * Relays each content-gesture verdict, true or false, unchanged to the held PaywallWebView.
 */
package com.revenuecat.purchases.ui.revenuecatui.components.webview

internal class WebViewComponentViewWebViewComponentViewWebViewClosure5x1x1x3(
    private val view: PaywallWebView,
) : (Boolean) -> Unit {
    override fun invoke(isContentGesture: Boolean) = view.onContentGestureVerdict(isContentGesture)
}
