/*
 * Combines ProviderSource with a two-argument function and adds provide, which returns a
 * ProvidedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueProvider2 extends ProviderSource, Function2 {
    ProvidedValue provide();
}
