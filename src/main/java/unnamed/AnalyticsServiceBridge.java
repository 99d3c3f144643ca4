/*
 * Adapts AnalyticsBridge calls onto one ServiceClient. Property, timestamp and limit queries are
 * forwarded straight to it, while writes are wrapped in task objects and passed to submit. String
 * getters work differently: they build a BundleReceiver, submit a ParamTask that is given that
 * receiver and a numeric selector, then read the string back from the receiver. The answer
 * therefore arrives through the receiver, not from submit.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceBridge implements AnalyticsBridge {
    public final ServiceClient service;

    public AnalyticsServiceBridge(ServiceClient serviceClient) {
        this.service = serviceClient;
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return service.getUserProperties(str, str2, z);
    }

    @Override
    public final String getAppInstanceId() {
        BundleReceiver bundleReceiver = new BundleReceiver();
        // The selector 3 and the false flag are handed to ParamTask unchanged; getAppIdentifier
        // follows the same pattern with selector 4.
        service.submit(new ParamTask(service, bundleReceiver, 3, false));
        return bundleReceiver.getString(500L);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        service.submit(new AnalyticsTask(service, str, str2, bundle, true));
    }

    @Override
    public final long getTimestamp() {
        return service.getTimestamp();
    }

    @Override
    public final String getAppIdentifier() {
        BundleReceiver bundleReceiver = new BundleReceiver();
        service.submit(new ParamTask(service, bundleReceiver, 4, false));
        return bundleReceiver.getString(500L);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        ServiceClient serviceClient = this.service;
        serviceClient.submit(new DefaultParamsTask(serviceClient, bundle));
    }

    @Override
    public final void beginSession(String str) {
        ServiceClient serviceClient = this.service;
        // beginSession and endSession differ only in the last AdExposureTask argument: 1 here and
        // 0 in endSession.
        serviceClient.submit(new AdExposureTask(serviceClient, str, 1));
    }

    @Override
    public final void endSession(String str) {
        ServiceClient serviceClient = this.service;
        serviceClient.submit(new AdExposureTask(serviceClient, str, 0));
    }

    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        ServiceClient serviceClient = this.service;
        serviceClient.submit(new AnalyticsEventTask(serviceClient, str, str2, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return service.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return service.getMaxUserProperties(str);
    }

    @Override
    public final String getCurrentScreenName() {
        BundleReceiver bundleReceiver = new BundleReceiver();
        // The three-argument ParamTask form is used here and in getCurrentScreenClass, which
        // passes selector 0 instead of 1.
        this.service.submit(new ParamTask(this.service, bundleReceiver, 1));
        // The other receiver reads pass 500 to getString; this one passes 50.
        return bundleReceiver.getString(50L);
    }

    @Override
    public final String getCurrentScreenClass() {
        BundleReceiver bundleReceiver = new BundleReceiver();
        this.service.submit(new ParamTask(service, bundleReceiver, 0));
        return bundleReceiver.getString(500L);
    }
}
