/*
 * Serializes DelayPredict.DelayState.LockedWarning as a structure with no elements. Writing opens
 * the structure and immediately calls e() on it, and reading accepts only a structure whose first
 * index read is -1.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LockedWarningPredictSerializer implements ClassSerializer {
    public static final LockedWarningPredictSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LockedWarningPredictSerializer();

        final SerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.flights.DelayPredict.State.LockedWarningPredict",
                INSTANCE,
                0
        );

        descriptor = pluginDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[0];
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return LockedWarningPredictSerializer.descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for any other value type before anything is written;
        // the value itself is never read.
        DelayPredict.DelayState.LockedWarning $this$serialize = (DelayPredict.DelayState.LockedWarning) value;

        SerialDescriptor descriptor = LockedWarningPredictSerializer.descriptor;

        encoder.beginStructure(descriptor).e();
    }

    @Override
    public Object deserialize(@NotNull final Decoder decoder) {
        SerialDescriptor descriptor = LockedWarningPredictSerializer.descriptor;

        final CompositeDecoder beginStructure = decoder.b(descriptor);
        // Exactly one index is read and it must be -1; any element index throws
        // UnknownFieldException because the descriptor declares zero elements. Every successful
        // read builds a new LockedWarning(0).
        int index = beginStructure.h(descriptor);

        if (index != -1) {
            throw new UnknownFieldException(index);
        }

        beginStructure.o(descriptor);

        return new DelayPredict.DelayState.LockedWarning(0);
    }
}
