/*
 * Holds one shared MetricsDispatcher built from five empty LoadState values and a false flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class NetworkDefaults {

    @NotNull
    public  static final MetricsDispatcher DEFAULT_CONFIG =
            new MetricsDispatcher(LoadState.empty(), LoadState.empty(), LoadState.empty(), LoadState.empty(), LoadState.empty(), false);
}
