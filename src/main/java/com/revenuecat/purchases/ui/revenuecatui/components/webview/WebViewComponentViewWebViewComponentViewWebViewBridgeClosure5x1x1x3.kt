/*
 * Marks the shared load-failed state as true on each call; nothing in this file sets it back to
 * false.
 */
package com.revenuecat.purchases.ui.revenuecatui.components.webview

import androidx.compose.runtime.MutableState

internal class WebViewComponentViewWebViewComponentViewWebViewBridgeClosure5x1x1x3(
    private val loadFailed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setLoadFailed(loadFailed, true)
    }
}
