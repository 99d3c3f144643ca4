/*
 * One Callable whose work is picked by switching_field. Value 0 trims a DiskLruCache and rebuilds
 * its journal when needed. Value 1 runs a ConsentTask through the analytics service client and
 * returns the listener's string. Any other value runs a billing setup handshake for a
 * BillingSetupConnection: it reads the client's state and service under client.a and probes the
 * service for the highest subscription and in-app API versions it accepts. It then records flags
 * on the client, logs the outcome and reports exactly one BillingResult to the connection. The
 * exception is when client.b is 3, where it reports nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    /**
     * Selects the branch of call(). target must have the type that branch casts to, or call throws
     * ClassCastException.
     */
    public final int switching_field;
    public final Object target;

    public CallableTask(Object target, int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.switching_field) {
            case 0:
                // The work runs under the cache's own monitor, so trimming and the journal rebuild
                // cannot interleave with other code synchronized on the same cache.
                DiskLruCache cache = (DiskLruCache) this.target;
                synchronized (cache) {
                    // When journalWriter is null, the task does nothing and returns null.
                    if (((DiskLruCache) this.target).journalWriter != null) {
                        ((DiskLruCache) this.target).trimToSize();
                        if (((DiskLruCache) this.target).journalRebuildRequired()) {
                            ((DiskLruCache) this.target).rebuildJournal();
                            ((DiskLruCache) this.target).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 1:
                ServiceClient service =
                        ((FirebaseAnalytics) this.target).a;
                // Calling getClass() on a null service throws NullPointerException here, before
                // any task is queued.
                service.getClass();
                UserPropertyListener listener = new UserPropertyListener();
                service.execute(new ConsentTask(service, listener));
                // The listener is handed to the ConsentTask, and call returns whatever
                // listener.getString(120000L) yields.
                return listener.getString(120000L);
            default:
                BillingSetupConnection connection = (BillingSetupConnection) this.target;
                BillingClientImpl client = connection.client;
                boolean isInTransition;
                // The lock is taken twice: client.b is checked first and client.i is read later,
                // so the state can change between the two reads. A b of 3 ends the task with no
                // result delivered. A b of 1 sets isInTransition, which later picks the logging
                // format and is passed with any failure.
                synchronized (client.a) {
                    if (client.b == 3) {
                        return null;
                    }
                    isInTransition = client.b == 1;
                }
                Bundle extraParams;
                if (!TextUtils.isEmpty((CharSequence) null)) {
                    extraParams = new Bundle();
                    extraParams.putString("accountName", null);
                    BillingLogger.addExtraParams(extraParams, client.c, client.d, client.F);
                } else {
                    extraParams = null;
                }
                BillingService billingService;
                synchronized (client.a) {
                    billingService = client.i;
                }
                // With no service, the client gets A(0) and z(107, ...) and the connection then
                // receives SERVICE_DISCONNECTED. No probing happens.
                if (billingService == null) {
                    BillingClientImpl disconnectedClient = connection.client;
                    disconnectedClient.A(0);
                    BillingResult errorResult = BillingResultFactory.SERVICE_DISCONNECTED;
                    disconnectedClient.z(107, errorResult);
                    connection.deliverResult(errorResult);
                } else {
                    BillingClientImpl setupClient = connection.client;
                    String packageName = setupClient.g.getPackageName();
                    // result keeps the reply of the most recent probe. After both loops it holds
                    // the in-app reply, and only that reply decides between BILLING_UNAVAILABLE
                    // and OK below.
                    int result = 3;
                    int i = 27;
                    int error;
                    try {
                        // Probes subscription support from version 27 downward and stops at the
                        // first version that returns 0. For example, a service that first answers
                        // 0 at 9 leaves i at 9 after 18 non-zero replies. A service that never
                        // answers 0 leaves i at 0.
                        while (true) {
                            if (i < 3) {
                                i = 0;
                                break;
                            }
                            BillingLogger.verbose("BillingClient", "trying subs apiVersion: " + i);
                            // Without extra params, the request goes out as a raw parcel holding
                            // the version, the package name and "subs", sent with transaction code
                            // 1. The first int of the reply is taken as the result.
                            if (extraParams == null) {
                                BaseBinderProxy proxy = (BillingServiceProxy) billingService;
                                Parcel request = proxy.obtainRequest();
                                request.writeInt(i);
                                request.writeString(packageName);
                                request.writeString("subs");
                                Parcel reply = proxy.transact(request, 1);
                                result = reply.readInt();
                                reply.recycle();
                            } else {
                                result = ((BillingServiceProxy) billingService).isBillingSupportedExtraParams(i, packageName, "subs", extraParams);
                            }
                            if (result == 0) {
                                BillingLogger.verbose("BillingClient", "highestLevelSupportedForSubs: " + i);
                                break;
                            }
                            i--;
                        }
                        // Flags derived from the subscription version: with i at 9 both are true,
                        // with i at 4 only k is true, and with i at 0 both are false.
                        setupClient.l = i >= 5;
                        setupClient.k = i >= 3;
                        // error is 9 when no subscription version was accepted and 1 otherwise. It
                        // is reported only if the final result is non-zero.
                        if (i < 3) {
                            BillingLogger.verbose("BillingClient", "In-app billing API does not support subscription on this device.");
                            error = 9;
                        } else {
                            error = 1;
                        }
                        // Mirrors the subscription loop over 27 down to 3, but writes the first
                        // accepted version into m. When no version answers 0, this loop does not
                        // write m, and m keeps its earlier value.
                        for (int i2 = 27; i2 >= 3; i2--) {
                            BillingLogger.verbose("BillingClient", "trying inapp apiVersion: " + i2);
                            if (extraParams == null) {
                                BaseBinderProxy proxy = (BillingServiceProxy) billingService;
                                Parcel request = proxy.obtainRequest();
                                request.writeInt(i2);
                                request.writeString(packageName);
                                request.writeString("inapp");
                                Parcel reply = proxy.transact(request, 1);
                                result = reply.readInt();
                                reply.recycle();
                            } else {
                                result = ((BillingServiceProxy) billingService).isBillingSupportedExtraParams(i2, packageName, "inapp", extraParams);
                            }
                            if (result == 0) {
                                setupClient.m = i2;
                                BillingLogger.verbose("BillingClient", "mHighestLevelSupportedForInApp: " + i2);
                                break;
                            }
                        }
                        BillingClientImpl.q(setupClient, setupClient.m);
                        // An m below 3 replaces error with 36, so such a client reports 36 in
                        // place of 9 or 1.
                        if (setupClient.m < 3) {
                            BillingLogger.warn("BillingClient", "In-app billing API version 3 is not supported on this device.");
                            error = 36;
                        }
                        BillingClientImpl.r(setupClient, result);
                    } catch (Exception e) {
                        BillingLogger.error("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                        int connectionState = 42;
                        // DeadObjectException is tested before RemoteException because it is a
                        // subclass of it. Swapping the order would map a dead service to 90
                        // instead of 91.
                        if (e instanceof DeadObjectException) {
                            connectionState = 91;
                        } else if (e instanceof RemoteException) {
                            connectionState = 90;
                        } else if (e instanceof SecurityException) {
                            connectionState = 92;
                        }
                        // A described message is attached only on the path chosen by
                        // IntHasher.isSame(connectionState, 42). Every other state logs a null
                        // message.
                        String errorMessage = IntHasher.isSame(connectionState, 42) ? ExceptionMessages.describe(e) : null;
                        connection.client.A(0);
                        connection.logSetupFailure(e instanceof DeadObjectException ? BillingResultFactory.SERVICE_DISCONNECTED : BillingResultFactory.SERVICE_ERROR, connectionState, errorMessage, isInTransition);
                        // A dead service is reported as SERVICE_DISCONNECTED and every other
                        // exception as SERVICE_ERROR, both in the log and in the delivered result.
                        connection.deliverResult(e instanceof DeadObjectException ? BillingResultFactory.SERVICE_DISCONNECTED : BillingResultFactory.SERVICE_ERROR);
                        return null;
                    }
                    // Worked case: with subscriptions unsupported (error 9) but in-app accepted at
                    // version 3, result is 0. Setup still succeeds, and error is never used.
                    if (result != 0) {
                        BillingResult result2 = BillingResultFactory.BILLING_UNAVAILABLE;
                        connection.logSetupFailure(result2, error, null, isInTransition);
                        connection.deliverResult(result2);
                    } else {
                        // Logging failures are caught as Throwable, so a logging problem cannot
                        // stop OK from being delivered.
                        try {
                            Long logUnconfiguredSubscriptionsCount = connection.getLogValue(isInTransition);
                            // isInTransition picks the log format. When true, a type-6 LogEvent
                            // with disabled details is passed to client.y. When false, a
                            // SettingsMessage whose details have count 0 is passed to
                            // client.h.log.
                            if (isInTransition) {
                                LogEventBuilder eventBuilder = LogEvent.newBuilder();
                                eventBuilder.copyOnWrite();
                                LogEvent.setType((LogEvent) eventBuilder.instance, 6);
                                LogDetailsBuilder builder2 = LogDetails.newBuilder();
                                builder2.setEnabled(false);
                                builder2.useDefaults();
                                builder2.copyOnWrite();
                                LogDetails.applyDefaults((LogDetails) builder2.instance);
                                // The count from getLogValue is optional; when it is null, no
                                // count is written into the details.
                                if (logUnconfiguredSubscriptionsCount != null) {
                                    long longValue = logUnconfiguredSubscriptionsCount;
                                    builder2.copyOnWrite();
                                    LogDetails.setCount((LogDetails) builder2.instance, longValue);
                                }
                                BillingClientImpl loggingClient = connection.client;
                                eventBuilder.copyOnWrite();
                                LogEvent.setDetails((LogEvent) eventBuilder.instance, (LogDetails) builder2.build());
                                loggingClient.y((LogEvent) eventBuilder.build());
                            } else {
                                SettingsMessageBuilder builder = SettingsMessage.newBuilder();
                                ProtoMessageBuilder detailsBuilder = SettingsDetails.newBuilder();
                                detailsBuilder.setCount(0);
                                detailsBuilder.copyOnWrite();
                                SettingsDetails.applyDefaults((SettingsDetails) detailsBuilder.instance);
                                builder.setDetails(detailsBuilder);
                                // Same optional count as above, set on the SettingsMessage when
                                // getLogValue returned one.
                                if (logUnconfiguredSubscriptionsCount != null) {
                                    builder.setCount(logUnconfiguredSubscriptionsCount);
                                }
                                connection.client.h.log((SettingsMessage) builder.build());
                            }
                        } catch (Throwable th) {
                            BillingLogger.error("BillingClient", "Unable to log.", th);
                        }
                        connection.deliverResult(BillingResultFactory.OK);
                    }
                }
                return null;
        }
    }
}
