/*
 * Holds one static DI module, built once at class initialization from InstanceParams.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DependencyHolder {
    @NotNull
    public static final DiModule instance = ModuleDsl.module(new InstanceParams());
}
