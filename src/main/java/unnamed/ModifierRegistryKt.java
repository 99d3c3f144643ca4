/*
 * Creates one shared ModifierRegistry when the class loads and configures it once through
 * NetworkError.configure with a RegistryInitializer.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModifierRegistryKt {

    public static final ModifierRegistry sharedRegistry;

    static {
        ModifierRegistry modifierRegistry = new ModifierRegistry();
        NetworkError.configure(modifierRegistry, new RegistryInitializer(24));
        Unit unit = Unit.INSTANCE;
        sharedRegistry = modifierRegistry;
    }
}
