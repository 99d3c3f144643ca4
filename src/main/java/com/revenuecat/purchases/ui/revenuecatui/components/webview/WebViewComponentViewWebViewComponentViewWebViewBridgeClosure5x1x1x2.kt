/*
 * Resets both shared content-size states, width and height in CSS pixels, to zero when called.
 */
package com.revenuecat.purchases.ui.revenuecatui.components.webview

import androidx.compose.runtime.MutableIntState

internal class WebViewComponentViewWebViewComponentViewWebViewBridgeClosure5x1x1x2(
    private val contentWidthCssPx: MutableIntState,
    private val contentHeightCssPx: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The size callback ignores zero and negative values, so zero is written here instead.
        setContentWidthCssPx(contentWidthCssPx, 0)
        setContentHeightCssPx(contentHeightCssPx, 0)
    }
}
