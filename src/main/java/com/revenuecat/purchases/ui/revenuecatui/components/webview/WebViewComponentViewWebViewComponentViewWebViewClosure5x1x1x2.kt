/*
 * Sets the shared load-failed state to true on each call, the same effect the bridge's failure
 * callback has.
 */
package com.revenuecat.purchases.ui.revenuecatui.components.webview

import androidx.compose.runtime.MutableState

internal class WebViewComponentViewWebViewComponentViewWebViewClosure5x1x1x2(
    private val loadFailed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setLoadFailed(loadFailed, true)
    }
}
