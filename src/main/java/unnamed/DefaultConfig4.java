/*
 * Holds one shared DiBuilder, built once at class load with a DiModuleInitializer(13) module
 * installed in it.
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultConfig4 {

    public static final DiBuilder DEFAULT;

    static {
        DiBuilder diBuilder = new DiBuilder();
        DiModules.install(diBuilder, new DiModuleInitializer(13));
        Unit unit = Unit.INSTANCE;
        DEFAULT = diBuilder;
    }
}
