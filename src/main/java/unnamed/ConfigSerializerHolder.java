/*
 * Returns the shared ConfigSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
