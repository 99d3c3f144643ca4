/*
 * Stateless marker class used only through its INSTANCE singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnitMarker {

    @NotNull
    public static final UnitMarker INSTANCE = new UnitMarker();
}
