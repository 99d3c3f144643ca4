/*
 * Returns the single shared AnnotationSerializer instance whenever serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnnotationSerializerCompanion {

    @NotNull
    public final Serializer serializer() {
        return AnnotationSerializer.INSTANCE;
    }
}
