/*
 * Returns the shared BadgeTypeSpringSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PriceSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return BadgeTypeSpringSerializer.INSTANCE;
    }
}
