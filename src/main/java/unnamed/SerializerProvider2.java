/*
 * Returns the shared GeneratedModelSerializer instance on every call to serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider2 {
    @NotNull
    public final Serializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }

}
