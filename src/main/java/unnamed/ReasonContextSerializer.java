/*
 * Converts LockedReasonDto to and from a structure with one nullable string element named
 * "airport". deserialize loops over element indices and rejects any index but 0. serialize passes
 * the dto's text as element 0 and ends the structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ReasonContextSerializer implements ClassSerializer {

    public static final ReasonContextSerializer instance = new ReasonContextSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BaseHandle.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // i records whether element 0 was read. It is 0 when the loop ends before any element,
        // giving LockedReasonDto(0, null), and 1 once the string element has been read.
        int i = 0;
        boolean z = true;
        // The loop ends when h returns -1. Any index other than 0 or -1 throws
        // UnknownFieldException.
        while (z) {
            int h = beginStructure.h(serialDescriptor);
            if (h == -1) {
                z = false;
            } else {
                if (h != 0) {
                    throw new UnknownFieldException(h);
                }
                str = (String) beginStructure.w(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i = 1;
            }
        }
        // o runs after the loop ends and before the dto is built.
        beginStructure.o(serialDescriptor);
        return new SafetyStatusDto.LockedReasonDto(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        SafetyStatusDto.LockedReasonDto lockedReasonDto = (SafetyStatusDto.LockedReasonDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // text may be null, since childSerializers declares element 0 as a nullable string.
        beginStructure.z(serialDescriptor, 0, StringSerializer.INSTANCE, lockedReasonDto.text);
        beginStructure.e();
    }

    static {
        // The element count of 1 matches the single addElement call below and the single child
        // serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.DelayPredictResponseObj.ReasonContextResponseObj", instance, 1);
        // false marks this element as not optional.
        pluginGeneratedSerialDescriptor.addElement("airport", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
