package com.revenuecat.purchases.ui.revenuecatui.components.webview

import androidx.compose.runtime.MutableIntState

internal class WebViewComponentViewWebViewComponentViewWebViewBridgeClosure5x1x1x1(
    private val contentWidthCssPx: MutableIntState,
    private val contentHeightCssPx: MutableIntState,
) : (Int?, Int?) -> Unit {
    /**
     * Either dimension may arrive alone, so width and height are checked and stored independently.
     */
    override fun invoke(width: Int?, height: Int?) {
        // Only positive sizes are applied; null or non-positive values leave the state untouched.
        width?.takeIf { it > 0 }?.let { setContentWidthCssPx(contentWidthCssPx, it) }
        // A height of 0 or less is ignored here, unlike the reset path, which writes 0
        // deliberately.
        height?.takeIf { it > 0 }?.let { setContentHeightCssPx(contentHeightCssPx, it) }
    }
}
