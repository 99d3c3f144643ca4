/*
 * Stateless singleton whose provide always returns the same shared FixedValue instance, so every
 * caller gets one object rather than a new value.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SocProvider implements ValueProvider {

    @NotNull
    public static final SocProvider INSTANCE = new SocProvider();

    @NotNull
    public static final FixedValue provider = FixedValue.INSTANCE;

    @Override
    @NotNull
    public final ProvidedValue provide() {
        return provider;
    }
}
