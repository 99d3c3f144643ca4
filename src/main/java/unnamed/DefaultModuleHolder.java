/*
 * Builds one DependencyModule when the class loads, configured by CoroutineLauncher with a
 * SwitchingFunction1 of variant 1, and exposes it statically.
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultModuleHolder {
    public static final DependencyModule module;

    static {
        DependencyModule definition = new DependencyModule();
        CoroutineLauncher.configure(definition, new SwitchingFunction1(1));
        Unit unit = Unit.INSTANCE;
        module = definition;
    }
}
