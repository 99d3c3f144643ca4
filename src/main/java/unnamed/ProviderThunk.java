/*
 * Zero-argument function over a ValueSource. The one-argument constructor sets variant 1, so
 * invoke returns target.provide(). The two-argument constructor sets variant 0, for which invoke
 * throws a NullPointerException instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int variant;

    public final ValueSource target;

    public ProviderThunk(ValueSource valueSource) {
        this.variant = 1;
        this.target = valueSource;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                throw null;
            default:
                return this.target.provide();
        }
    }

    public ProviderThunk(ValueSource valueSource, SourceMarker marker) {
        this.variant = 0;
        this.target = valueSource;
    }
}
