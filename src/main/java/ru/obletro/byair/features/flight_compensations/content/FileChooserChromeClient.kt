/*
 * Sends the WebView's file-input requests to the screen. Each request's callback is parked in the
 * shared holder, and a chooser intent goes up as a screen action. The holder is answered later by
 * the picked-files event, or with null when the content is disposed.
 */
package ru.obletro.byair.features.flight_compensations.content

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.ChooserCallbackHolder
import unnamed.AppLogger as Logger
import unnamed.ScreenAction

internal class FileChooserChromeClient(
    private val holder: ChooserCallbackHolder,
    private val onEvent: (ScreenAction) -> Unit,
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri?>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        Logger.log(
            "onShowFileChooser called, acceptTypes=${fileChooserParams.acceptTypes.joinToString()}," +
                " isCaptureEnabled=${fileChooserParams.isCaptureEnabled}",
            "FlightCompensationsWebView",
        )
        // Cancel a callback still pending from a previous call.
        holder.callback?.onReceiveValue(null)
        // Holds the callback until FlightCompensationsWebViewContent answers it from a FilesPicked
        // event.
        holder.callback = filePathCallback
        // The intent is built by WebView from the page's accept types and capture flag.
        val intent = fileChooserParams.createIntent()
        onEvent(ScreenAction.LaunchFileChooser(intent))
        // Returning true tells WebView the callback will be answered later.
        return true
    }
}
