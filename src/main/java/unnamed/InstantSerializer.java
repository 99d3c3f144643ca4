/*
 * Writes a value as a single string and reads it back. serialize casts the value to xca and
 * encodes ii9.k of it. deserialize decodes a string, passes it to ii9.l and returns that result's
 * toInstant(). One shared INSTANCE and its descriptor, named kotlin.time.Instant with kind oee.k,
 * are created once in the static block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InstantSerializer implements KSerializer {
    @NotNull
    public static final InstantSerializer INSTANCE;
    @NotNull
    public static final ree descriptor;

    public InstantSerializer() {
    }

    @NotNull
    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        xca instantConstant = xca.c;
        return ii9.l(decoder.decodeString()).toInstant();
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        xca instant = (xca) value;
        encoder.encodeString(ii9.k(instant));
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        InstantSerializer instance = new InstantSerializer();
        INSTANCE = instance;
        descriptor = new ree("kotlin.time.Instant", oee.k);
    }
}
