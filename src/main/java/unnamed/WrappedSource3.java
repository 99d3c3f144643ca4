/*
 * Holds one FormatBundle, set once at construction in a public final field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class WrappedSource3 {

    public final FormatBundle source;

    public WrappedSource3(@NotNull FormatBundle source) {
        super();
        this.source = source;
    }
}
