/*
 * Encodes and decodes TopModelsInfo as a structure of two elements: best at index 0 and worst at
 * index 1. UserStatsAircraftBriefModelInfoSerializer handles both. The shared descriptor is built
 * once when the class loads. deserialize loops over element indexes until the decoder signals the
 * end. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TopModelsInfoSerializer implements ClassSerializer {
    public static final TopModelsInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        TopModelsInfoSerializer topModelsInfoSerializer = new TopModelsInfoSerializer();
        INSTANCE = topModelsInfoSerializer;
        // The descriptor name joins the outer class name and "TopModelsInfo" with a dot, and
        // declares exactly two elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo" + '.' + "TopModelsInfo", topModelsInfoSerializer, 2);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("best", false);
        pluginGeneratedSerialDescriptor.addElement("worst", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        KSerializer statsAircraftBriefSerializer = UserStatsAircraftBriefModelInfoSerializer.INSTANCE;
        // The same serializer is listed once per element, in index order.
        return new KSerializer[]{statsAircraftBriefSerializer, statsAircraftBriefSerializer};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int elementIndex;
        boolean flag = true;
        // Bit 0 records that best was read and bit 1 that worst was read. For example, input with
        // only worst gives 2 and input with both gives 3; the TopModelsInfo constructor receives
        // this mask.
        int bitSet = 0;
        UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo best = null;
        UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo worst = null;
        while (flag) {
            elementIndex = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (elementIndex == -1) {
                flag = false;
            } else if (elementIndex != 0) {
                if (elementIndex != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
                // The earlier value is passed in, so a repeated element reaches the element
                // serializer together with the value read before; the bit is simply set again.
                worst = (UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo) composite.decodeSerializableElement(descriptor, 1, UserStatsAircraftBriefModelInfoSerializer.INSTANCE, worst);
                bitSet |= 2;
            } else {
                best = (UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo) composite.decodeSerializableElement(descriptor, 0, UserStatsAircraftBriefModelInfoSerializer.INSTANCE, best);
                bitSet |= 1;
            }
        }

        // Closes the structure only after the loop has consumed every element.
        composite.endStructure(descriptor);
        return new UserFlightFullStatsAircraftsInfo.TopModelsInfo(bitSet, best, worst);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull ValueEncoder encoder, @NotNull Object value) {
        UserFlightFullStatsAircraftsInfo.TopModelsInfo obj = (UserFlightFullStatsAircraftsInfo.TopModelsInfo) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both fields are written every time, whatever they hold, in descriptor order.
        composite.encodeSerializableElement(descriptor, 0, UserStatsAircraftBriefModelInfoSerializer.INSTANCE, obj.best);
        composite.encodeSerializableElement(descriptor, 1, UserStatsAircraftBriefModelInfoSerializer.INSTANCE, obj.worst);
        composite.endStructure(descriptor);
    }
}
