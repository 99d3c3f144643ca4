/*
 * Converts UserStatsAircraftsObj.TopModelsObj to and from kotlinx.serialization form as two
 * required ModelObj elements, best and worst. Every call goes through the single INSTANCE and the
 * one descriptor built when the class loads. deserialize takes the two elements in whatever order
 * the decoder gives them, records which ones arrived in a mask and passes it to the TopModelsObj
 * constructor. serialize writes both elements every time.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TopModelsSerializer implements GeneratedSerializer {
    public static final TopModelsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final TopModelsSerializer topModelsSerializer = new TopModelsSerializer();
        INSTANCE = topModelsSerializer;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAircraftsObj.TopModelsObj", topModelsSerializer, 2);
        // false marks each element as required, not optional.
        serialDescriptor.addElement("best", false);
        serialDescriptor.addElement("worst", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final ModelObjSerializer serializer = ModelObjSerializer.INSTANCE;
        // Both elements share ModelObjSerializer, and the array order follows descriptor indices 0
        // and 1.
        return new KSerializer[] { serializer, serializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TopModelsSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        UserStatsAircraftsObj.ModelObj best = null;
        UserStatsAircraftsObj.ModelObj worst = null;
        // decoding drops to 0 at the end of the structure. mask gets 0x1 for best and 0x2 for
        // worst, so input with both ends at 0x3 and input with only best ends at 0x1.
        int decoding = 1;
        int mask = 0;
        int index;
        while (true) {
            final int current = decoding;
            if (current == 0) {
                break;
            }
            index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The current worst is passed as the previous value, so a repeated key decodes
                // again and only sets its mask bit a second time.
                worst = (UserStatsAircraftsObj.ModelObj) composite.decodeSerializableElement(descriptor, 1, ModelObjSerializer.INSTANCE, worst);
                mask |= 0x2;
            }
            else {
                best = (UserStatsAircraftsObj.ModelObj) composite.decodeSerializableElement(descriptor, 0, ModelObjSerializer.INSTANCE, best);
                mask |= 0x1;
            }
        }
        composite.endStructure(descriptor);
        // A missing element reaches the constructor as null, with its mask bit clear.
        return new UserStatsAircraftsObj.TopModelsObj(mask, best, worst);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TopModelsSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UserStatsAircraftsObj.TopModelsObj topModels = (UserStatsAircraftsObj.TopModelsObj) o;
        final SerialDescriptor descriptor = TopModelsSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both fields are encoded without a null check, in index order: 0, then 1.
        composite.encodeSerializableElement(descriptor, 0, ModelObjSerializer.INSTANCE, topModels.best);
        composite.encodeSerializableElement(descriptor, 1, ModelObjSerializer.INSTANCE, topModels.worst);
        composite.e();
    }
}
