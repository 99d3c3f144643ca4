/*
 * Builds one ModuleBuilder when the class loads, passes it to CoroutineLauncher.L with a
 * DispatchingFunction1(14), then publishes it as appModule.
 */
package unnamed;

import kotlin.Unit;

public abstract class AppModule3 {
    public static final ModuleBuilder appModule;

    static {
        ModuleBuilder moduleBuilder = new ModuleBuilder();
        CoroutineLauncher.L(moduleBuilder, new DispatchingFunction1(14));
        Unit unit = Unit.INSTANCE;
        appModule = moduleBuilder;
    }
}
