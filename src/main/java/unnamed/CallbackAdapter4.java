/*
 * onSuccess passes the result object and the stored Function1 to one static helper, picked by the
 * kind fixed at construction. openUrl passes every argument plus the same callback to
 * WebViewGestureOwnershipProbeKt.a. The two paths share only the callback.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.cronet.LazyEngine;
import com.mapbox.common.movement.GoogleActivityRecognition;
import com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewGestureOwnershipProbeKt;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a callback function to a success listener and a web view URL handler.
 */
public final class CallbackAdapter4 implements SuccessListener, WebViewUrlHandler {

    /**
     * Selects the onSuccess target: values 0 to 4 pick the helpers listed in the switch, and any
     * other value, negative ones included, falls to LazyEngine.a.
     */
    public final int callbackKind;
    public final Function1 callback;

    public CallbackAdapter4(int kind, Function1 callback){
        this.callbackKind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // Kind 2, for example, calls GoogleDeviceLocationProvider.j(o, callback), while kind 7
        // reaches the default branch.
        switch (callbackKind){
            case 0:
                GoogleActivityRecognition.Companion.b(o, callback);
                break;
            case 1:
                GoogleDeviceLocationProvider.d(o, callback);
                break;
            case 2:
                GoogleDeviceLocationProvider.j(o, callback);
                break;
            case 3:
                GoogleDeviceLocationProvider.c(o, callback);
                break;
            case 4:
                GoogleDeviceLocationProvider.i(o, callback);
                break;
            default:
                LazyEngine.a(o, callback);
                break;
        }
    }

    @Override
    public void openUrl(WebView webView, WebNavigationRequest request, Uri url, boolean withGesture, JsReplyProxyWrapper venuesScriptEngine) {
        WebViewGestureOwnershipProbeKt.a(callback, webView, request, url, withGesture, venuesScriptEngine);
    }
}
