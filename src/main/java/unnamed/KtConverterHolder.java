/*
 * Holds one static LocalValueKey, created with ConverterDefaults.PROVIDER when the class is
 * initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class KtConverterHolder {
    @NotNull
    public static final LocalValueKey converter;

    static {
        converter = new LocalValueKey(ConverterDefaults.PROVIDER);
    }
}
