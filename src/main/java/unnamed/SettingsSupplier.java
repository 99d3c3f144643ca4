/*
 * Singleton supplier whose get returns a fresh read of the settings values held by the shared
 * holder.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements ValueSupplier {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        List list = SettingsRegistry.entries;
        return ((SettingsValues) SettingsHolder.instance.supplier.value).read();
    }
}
