/*
 * Google Play services client for the pay service interface, built by overriding ScopedGmsClient's
 * hooks. It passes 198 and the caller's listeners to the base constructor and supplies the binding
 * action and the interface descriptor. createServiceInterface turns the bound IBinder into a
 * BinderSession. The feature list is rebuilt on every call.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PayServiceClient extends ScopedGmsClient {
    public PayServiceClient(TaskBase taskBase, Context context, Looper looper, ClientConnectionListener connectionListener, ClientConnectionListener connectionFailedListener) {
        // The base constructor takes context and looper first, then 198, the task base, both
        // listeners and a trailing 0.
        super(context, looper, 198, taskBase, connectionListener, connectionFailedListener, 0);
    }

    @Override // unnamed.ScopedGmsClient
    public final int getMinApkVersion() {
        // A fixed constant with no conditional logic around it.
        return 17895000;
    }

    @Override // unnamed.ScopedGmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation only when the binder lives in this
        // process. If that object is already a BinderSession it is reused; otherwise the binder is
        // wrapped in a new BinderSession with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.pay.internal.IPayService");
        return queryLocalInterface instanceof BinderSession ? (BinderSession) queryLocalInterface : new BinderSession(iBinder, "com.google.android.gms.pay.internal.IPayService", 0);
    }

    @Override // unnamed.ScopedGmsClient
    public final RolloutStatus[] getApiFeatures() {
        // A new array of the 79 pay feature constants in numeric order; since it is fresh each
        // call, a caller changing it affects no later call.
        return new RolloutStatus[]{DispatcherUtils.PAY_FEATURE_1, DispatcherUtils.PAY_FEATURE_2, DispatcherUtils.PAY_FEATURE_3, DispatcherUtils.PAY_FEATURE_4, DispatcherUtils.PAY_FEATURE_5, DispatcherUtils.PAY_FEATURE_6, DispatcherUtils.PAY_FEATURE_7, DispatcherUtils.PAY_FEATURE_8, DispatcherUtils.PAY_FEATURE_9, DispatcherUtils.PAY_FEATURE_10, DispatcherUtils.PAY_FEATURE_11, DispatcherUtils.PAY_FEATURE_12, DispatcherUtils.PAY_FEATURE_13, DispatcherUtils.PAY_FEATURE_14, DispatcherUtils.PAY_FEATURE_15, DispatcherUtils.PAY_FEATURE_16, DispatcherUtils.PAY_FEATURE_17, DispatcherUtils.PAY_FEATURE_18, DispatcherUtils.PAY_FEATURE_19, DispatcherUtils.PAY_FEATURE_20, DispatcherUtils.PAY_FEATURE_21, DispatcherUtils.PAY_FEATURE_22, DispatcherUtils.PAY_FEATURE_23, DispatcherUtils.PAY_FEATURE_24, DispatcherUtils.PAY_FEATURE_25, DispatcherUtils.PAY_FEATURE_26, DispatcherUtils.PAY_FEATURE_27, DispatcherUtils.PAY_FEATURE_28, DispatcherUtils.PAY_FEATURE_29, DispatcherUtils.PAY_FEATURE_30, DispatcherUtils.PAY_FEATURE_31, DispatcherUtils.PAY_FEATURE_32, DispatcherUtils.PAY_FEATURE_33, DispatcherUtils.PAY_FEATURE_34, DispatcherUtils.PAY_FEATURE_35, DispatcherUtils.PAY_FEATURE_36, DispatcherUtils.PAY_FEATURE_37, DispatcherUtils.PAY_FEATURE_38, DispatcherUtils.PAY_FEATURE_39, DispatcherUtils.PAY_FEATURE_40, DispatcherUtils.PAY_FEATURE_41, DispatcherUtils.PAY_FEATURE_42, DispatcherUtils.PAY_FEATURE_43, DispatcherUtils.PAY_FEATURE_44, DispatcherUtils.PAY_FEATURE_45, DispatcherUtils.PAY_FEATURE_46, DispatcherUtils.PAY_FEATURE_47, DispatcherUtils.PAY_FEATURE_48, DispatcherUtils.PAY_FEATURE_49, DispatcherUtils.PAY_FEATURE_50, DispatcherUtils.PAY_FEATURE_51, DispatcherUtils.PAY_FEATURE_52, DispatcherUtils.PAY_FEATURE_53, DispatcherUtils.PAY_FEATURE_54, DispatcherUtils.PAY_FEATURE_55, DispatcherUtils.PAY_FEATURE_56, DispatcherUtils.PAY_FEATURE_57, DispatcherUtils.PAY_FEATURE_58, DispatcherUtils.PAY_FEATURE_59, DispatcherUtils.PAY_FEATURE_60, DispatcherUtils.PAY_FEATURE_61, DispatcherUtils.PAY_FEATURE_62, DispatcherUtils.PAY_FEATURE_63, DispatcherUtils.PAY_FEATURE_64, DispatcherUtils.PAY_FEATURE_65, DispatcherUtils.PAY_FEATURE_66, DispatcherUtils.PAY_FEATURE_67, DispatcherUtils.PAY_FEATURE_68, DispatcherUtils.PAY_FEATURE_69, DispatcherUtils.PAY_FEATURE_70, DispatcherUtils.PAY_FEATURE_71, DispatcherUtils.PAY_FEATURE_72, DispatcherUtils.PAY_FEATURE_73, DispatcherUtils.PAY_FEATURE_74, DispatcherUtils.PAY_FEATURE_75, DispatcherUtils.PAY_FEATURE_76, DispatcherUtils.PAY_FEATURE_77, DispatcherUtils.PAY_FEATURE_78, DispatcherUtils.PAY_FEATURE_79};
    }

    @Override // unnamed.ScopedGmsClient
    public final String getServiceDescriptor() {
        // Must equal the descriptor used in createServiceInterface, since the local lookup and the
        // proxy both key on that string.
        return "com.google.android.gms.pay.internal.IPayService";
    }

    @Override // unnamed.ScopedGmsClient
    public final String getStartServiceAction() {
        // Intent action used when binding to the remote service.
        return "com.google.android.gms.pay.service.BIND";
    }

    @Override // unnamed.ScopedGmsClient
    public final boolean usesClientTelemetry() {
        // Both flags are constant true for every instance; their effect lies in ScopedGmsClient.
        return true;
    }

    @Override // unnamed.ScopedGmsClient
    public final boolean useDynamicLookup() {
        return true;
    }
}
