/*
 * Builds one DiModule at class load, declaring its definitions through a DispatchingFunction1 made
 * with 10.
 */
package unnamed;

import kotlin.Unit;

public abstract class ListModule {

    public static final DiModule MODULE;

    static {
        DiModule module = new DiModule();
        ModuleDefinitions.declare(module, new DispatchingFunction1(10));
        Unit unit = Unit.INSTANCE;
        MODULE = module;
    }
}
