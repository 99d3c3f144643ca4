/*
 * An abstract Google Play services client that fixes its scope set when constructed. The
 * constructor passes the context, looper, client supervisor, availability checker, client type and
 * adapted listeners to the superclass, along with the package name taken from settings. It then
 * keeps the settings' required scopes. The account and the background executor are reported as
 * null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGmsClient extends ClientCallback implements StateHolder2 {
    public final Set scopes;

    public ScopedGmsClient(Context context, Looper looper, int clientType, TaskBase settings, ConnectionListener connectionCallbacks, Listener2 failedListener, int extra) {
        // Both listeners are checked for null before being wrapped in adapters, so a missing
        // listener fails here rather than at the first callback.
        super(context, looper, ClientSupervisor.getInstance(context), GoogleApiAvailability.getInstance(), clientType, new ConnectionCallbacksAdapter(FlowOperators.checkNotNull(connectionCallbacks)), new CallbackAdapter(FlowOperators.checkNotNull(failedListener), 25), (String) settings.packageName);
        Set requested = (Set) settings.requiredScopes;
        for (Scope scope : (Set<Scope>) requested) {
            if (!requested.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // The set from settings is stored as is, so getScopes returns that same object.
        scopes = requested;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getBackgroundExecutor() {
        return null;
    }

    @Override
    public final Set getScopes() {
        return scopes;
    }
}
