/*
 * Serializes and deserializes UserMapStatsInfoDTO as a structure with one required element, info,
 * encoded by UserMapStatsInfoSerializerField. A single shared instance and its descriptor are
 * built once in the static initializer, and both directions open and close a structure on that
 * same descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class UserMapStatsInfoSerializer implements GeneratedSerializer {
    public static final UserMapStatsInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserMapStatsInfoSerializer serializer = new UserMapStatsInfoSerializer();
        INSTANCE = serializer;
        // The descriptor is registered with one element; addElement marks info as not optional, so
        // index 0 is its only valid index.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.repository.flight_stats.UserMapStatsInfoDTO", serializer, 1);
        generatedDescriptor.addElement("info", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element-index order, so this single entry belongs to
        // info at index 0.
        return new KSerializer[]{UserMapStatsInfoSerializerField.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean running = true;
        // Bit mask of decoded elements; bit 0 is set once info is read, and the mask is handed to
        // the DTO constructor.
        int seen1 = 0;

        UserMapStatsInfo info = null;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                // -1 means the decoder has no more elements, ending the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    // The previous info is passed in so a repeated key decodes against the value
                    // read so far.
                    info = (UserMapStatsInfo)composite.decodeSerializableElement(desc, 0, UserMapStatsInfoSerializerField.INSTANCE, info);
                    seen1 = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        return new UserMapStatsInfoDTO(seen1, info);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserMapStatsInfoDTO dto = (UserMapStatsInfoDTO) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, UserMapStatsInfoSerializerField.INSTANCE, dto.info);
        composite.endStructure(desc);
    }
}
