/*
 * Builds a dependency module once, when the class loads, and shares it as DEFAULT_ENGINE.
 */
package unnamed;

public abstract class EngineHolder {
    public static final DiModule DEFAULT_ENGINE = ModuleFactory.module(new SwitchingFunction1(22));
}
