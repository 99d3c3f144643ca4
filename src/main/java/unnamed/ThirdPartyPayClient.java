/*
 * Client for the Google Play services third-party pay service. It supplies the service descriptor,
 * the start action, a fixed list of ten API features and a priority value. It also reports that
 * permissions and GMS core are required. createServiceInterface turns a bound IBinder into a
 * BinderServiceProxy for that descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ThirdPartyPayClient extends ScopedGmsClient {
    @Override
    public final int getPriority() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.pay.internal.IThirdPartyPayService");
        // A BinderServiceProxy returned by the binder's local interface is reused as is; any other
        // result leads to a new proxy wrapping the binder.
        return localInterface instanceof BinderServiceProxy ? (BinderServiceProxy) localInterface : new BinderServiceProxy(iBinder, "com.google.android.gms.pay.internal.IThirdPartyPayService", 0);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return new ApiFeature[]{DispatcherUtils.PAY_FEATURE_1, DispatcherUtils.PAY_FEATURE_2, DispatcherUtils.PAY_FEATURE_3, DispatcherUtils.PAY_FEATURE_4, DispatcherUtils.PAY_FEATURE_5, DispatcherUtils.PAY_FEATURE_6, DispatcherUtils.PAY_FEATURE_7, DispatcherUtils.PAY_FEATURE_8, DispatcherUtils.PAY_FEATURE_9, DispatcherUtils.PAY_FEATURE_10};
    }

    @Override
    public final String getServiceDescriptor() {
        // This must be the same descriptor string that createServiceInterface queries and passes
        // to the proxy.
        return "com.google.android.gms.pay.internal.IThirdPartyPayService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.pay.service.THIRD_PARTY";
    }

    @Override
    public final boolean requiresPermissions() {
        return true;
    }

    @Override
    public final boolean usesGmsCore() {
        return true;
    }

    public ThirdPartyPayClient(Context context, Looper looper, int i, TaskBase taskBase, ConnectionListener connectionListener, Listener2 listener2, int i2) {
        super(context, looper, i, taskBase, connectionListener, listener2, i2);
    }
}
