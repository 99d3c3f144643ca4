/*
 * Network constraint controller. It reports which config entries depend on the network and builds
 * a ConstraintFlow from a ScopeRunner (variant 22) for the given constraints. a() returns false
 * for entries without a network constraint and throws for entries that have one.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConnectivityController implements g34 {

    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityController(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final ConstraintFlow b(final u44 constraints) {
        return CoroutineUtils2.createFlow(new ScopeRunner(constraints, this, null, 22));
    }

    @Override
    public final boolean c(final ConfigEntry configEntry) {
        // An entry is network-bound when it names a required network request or a network type
        // other than NOT_REQUIRED.
        return (configEntry.constraints.getRequiredNetworkRequest() != null)
                || (configEntry.constraints.requiredNetworkType != jxc.NOT_REQUIRED);
    }

    @Override
    public final boolean a(final ConfigEntry configEntry) {
        // Entries with no network constraint are answered false. For any other entry the call
        // throws IllegalStateException, so callers must not ask this controller about
        // network-bound entries.
        if (!c(configEntry)) {
            return false;
        }
        throw new IllegalStateException("isCurrentlyConstrained() must never be called on" +
                "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on" +
                " older platforms where NetworkRequest isn't supported");
    }
}
