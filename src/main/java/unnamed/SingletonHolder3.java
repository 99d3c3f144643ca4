/*
 * Holds one eagerly created, shared instance of itself in INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder3 {
    @NotNull
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
