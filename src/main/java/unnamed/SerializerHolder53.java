/*
 * Always returns the shared ImportAccountLimitResponseSerializer singleton when asked.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder53 {

    @NotNull
    public final Serializer serializer() {
        return ImportAccountLimitResponseSerializer.INSTANCE;
    }

}
