/*
 * Callable that asks a billing client for its billing config and reports the outcome only through
 * the listener, always returning null. It first checks the connection, then whether the client
 * supports billing config, then reads the service reference under the client's lock. With a
 * service present, it registers a callback along with a bundle of the app's id, name and version
 * code. Every failure path, including exceptions, reports a result to the listener instead of
 * throwing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BillingConfigCall implements Callable {
    public final BroadcastManager client;
    public final com.revenuecat.purchases.google.usecase.b listener;

    public BillingConfigCall(BroadcastManager client, com.revenuecat.purchases.google.usecase.b listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        BillingService bundleServiceProxy;
        BroadcastManager client = this.client;
        // Fails fast with a NullPointerException when client is null, before any branch runs.
        client.getClass();
        com.revenuecat.purchases.google.usecase.b listener = this.listener;
        try {
            if (client.isConnected()) {
                if (client.supportsBillingConfig) {
                    // The service field is read under client.lock so this thread sees the value
                    // last set by other code holding that lock.
                    synchronized (client.lock) {
                        bundleServiceProxy = client.service;
                    }
                    // The client can claim to be connected while its service is already gone; that
                    // case is reported as SERVICE_DISCONNECTED with code 107.
                    if (bundleServiceProxy == null) {
                        client.sendResult(listener, BillingResultFactory.SERVICE_DISCONNECTED, 107, null);
                    } else {
                        String packageName = client.context.getPackageName();
                        String appId = client.appId;
                        String appName = client.appName;
                        long versionCode = client.versionCode;
                        int i = BillingLogger.logLevel;
                        BundleServiceProxy bundleServiceProxy2 = (BundleServiceProxy) bundleServiceProxy;
                        Bundle bundle = new Bundle();
                        BillingLogger.addBundleExtras(bundle, appId, appName, versionCode);
                        // The callback gets the listener plus the client's handler and executor,
                        // so the reply is delivered through them rather than on this thread.
                        bundleServiceProxy2.registerCallback(packageName, bundle, new BillingConfigCallback(listener, client.handler, client.executor));
                    }
                } else {
                    BillingLogger.warn("BillingClient", "Current client doesn't support get billing config.");
                    k92 notSupported = BillingResultFactory.FEATURE_NOT_SUPPORTED;
                    // Codes 32 and 13 are sent as the failure record, then the listener gets
                    // FEATURE_NOT_SUPPORTED with a null config.
                    client.sendFailure(32, 13, notSupported);
                    listener.a(notSupported, null);
                }
            } else {
                BillingLogger.warn("BillingClient", "Service disconnected.");
                k92 billingResult = BillingResultFactory.SERVICE_DISCONNECTED;
                // Same two-step report as the unsupported case, with code 2 and
                // SERVICE_DISCONNECTED.
                client.sendFailure(2, 13, billingResult);
                listener.a(billingResult, null);
            }
        } catch (DeadObjectException e) {
            client.sendResult(listener, BillingResultFactory.SERVICE_DISCONNECTED, 62, e);
        } catch (Exception e) {
            client.sendResult(listener, BillingResultFactory.ERROR, 62, e);
        }
        return null;
    }
}
