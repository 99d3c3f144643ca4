/*
 * Builds one ModuleSpec when the class loads, configures it with a kind-13 dispatching function,
 * and exposes it as config.
 */
package unnamed;

import kotlin.Unit;

public abstract class SerializersHolder {
    public static final ModuleSpec config;

    static {
        ModuleSpec spec = new ModuleSpec();
        CoroutineLauncher.configure(spec, new DispatchingFunction1(13));
        Unit unit = Unit.INSTANCE;
        config = spec;
    }
}
