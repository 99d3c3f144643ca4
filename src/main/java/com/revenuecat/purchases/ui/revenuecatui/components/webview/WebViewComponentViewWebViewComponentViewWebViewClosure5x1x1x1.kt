/*
 * Forwards a main-frame navigation start to the bridge the holder has at call time, and does
 * nothing while it has none.
 */
package com.revenuecat.purchases.ui.revenuecatui.components.webview

internal class WebViewComponentViewWebViewComponentViewWebViewClosure5x1x1x1(
    private val bridgeHolder: WebViewBridgeHolder,
) : () -> Unit {
    override fun invoke() {
        bridgeHolder.bridge?.onMainFrameNavigationStarted()
    }
}
