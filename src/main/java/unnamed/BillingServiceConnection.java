/*
 * Service connection whose behaviour is chosen by kind. For kind 0 it turns the connected binder
 * into a billing service interface through reflection and stores it in the shared BillingState.
 * Every other kind ignores the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
    public final int kind;

    public BillingServiceConnection(int kind) {
        this.kind = kind;
    }

    private final void ignoreConnected(ComponentName name, IBinder binder) {}

    private final void ignoreDisconnected(ComponentName name) {}

    private final void ignoreUnbound(ComponentName name) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        switch (this.kind) {
            case 0:
                AtomicBoolean atomicBoolean = BillingState.isBound;
                Context context = AppContextProvider.getContext();
                ReflectionInvoker invoker = ReflectionInvoker.INSTANCE;
                // Once ReflectionInvoker has a throwable recorded with CrashShieldReporter, the
                // reflective call is skipped and service stays null.
                boolean reported = CrashShieldReporter.reportedThrowables.contains(ReflectionInvoker.class);
                Object service = null;
                if (!reported) {
                    try {
                        // Calls the static asInterface method of the billing stub class, with the
                        // binder as its only argument.
                        service = ReflectionInvoker.INSTANCE.invokeStaticMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{binder});
                    } catch (Throwable e) {
                        // Failures are reported instead of thrown, which leaves service null.
                        CrashShieldReporter.handleThrowable(ReflectionInvoker.class, e);
                    }
                }
                // The field is overwritten even with null, so a failed lookup clears any earlier
                // service.
                BillingState.billingService = service;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int kind = this.kind;
    }
}
