/*
 * Holds one Decorator, built once at class initialization and configured through CoroutineLauncher
 * before it is published.
 */
package unnamed;

import kotlin.Unit;

public abstract class DecHolder {
    public static final Decorator instance;

    static {
        Decorator decorator = new Decorator();
        CoroutineLauncher.configure(decorator, new DiModuleInitializer(14));
        Unit unit = Unit.INSTANCE;
        instance = decorator;
    }
}
