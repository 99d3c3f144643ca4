/*
 * Gate that is enabled only when the base check passes, the MULTI_PROCESS feature is present and
 * the WebView statics report multi-process as on.
 */
package unnamed;

public final class MultiProcessGate extends BaseMode {

    public MultiProcessGate(String str, String str2, int i) {
        super(str, str2, i);
    }

    @Override
    public final boolean isEnabled() {
        // Returns false before any WebView call, so unsupported setups are not probed.
        if (!super.isEnabled() || !AppUtils.hasFeature("MULTI_PROCESS")) {
            return false;
        }
        int featureState = WebViewFeatureFlags.state;
        if (!WebViewSupport.feature.isSupportedByWebView()) {
            // Throws instead of returning false when the WebView lacks support.
            throw WebViewSupport.unsupportedOperation();
        }
        return WebViewGlue.provider.getStatics().isMultiProcessEnabled();
    }
}
