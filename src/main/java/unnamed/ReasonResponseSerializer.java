/*
 * Converts SafetyStatusDto.AlertDto to and from a two-element structure named code and context,
 * using kotlinx.serialization. Both elements are nullable: code uses a nullable StringSerializer
 * and context uses a nullable LockedReasonDtoSerializer, as listed by childSerializers. One static
 * descriptor, built once at class load, is shared by every method of the single instance.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ReasonResponseSerializer implements GeneratedSerializer {
    public static final ReasonResponseSerializer instance = new ReasonResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.DelayPredictResponseObj.ReasonResponseObj", instance, 2);
        s.addElement("code", false);
        s.addElement("context", false);
        descriptor = s;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LockedReasonDtoSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder dec) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = dec.beginStructure(desc);
        SafetyStatusDto.LockedReasonDto lockedReasonDto = null;
        String string = null;
        // n records which fields arrived, with bit 1 for code and bit 2 for context; for example,
        // input holding only code gives n = 1, which is passed to the AlertDto constructor.
        int n = 0;
        int n2 = 1;
        while (n2 != 0) {
            int n3 = cd.decodeElementIndex(desc);
            switch (n3) {
                case -1: {
                    n2 = 0;
                    continue;
                }
                case 0: {
                    n |= 1;
                    // The earlier value is passed back in, so a repeated key reaches the
                    // serializer together with the value already read.
                    string = (String)cd.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, string);
                    continue;
                }
                case 1: {
                    n |= 2;
                    lockedReasonDto = (SafetyStatusDto.LockedReasonDto)cd.decodeNullableSerializableElement(desc, 1, LockedReasonDtoSerializer.instance, lockedReasonDto);
                    continue;
                }
            }
            throw new UnknownFieldException(n3);
        }
        cd.endStructure(desc);
        return new SafetyStatusDto.AlertDto(n, string, lockedReasonDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SafetyStatusDto.AlertDto object = (SafetyStatusDto.AlertDto)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // kind is written under index 0 (code) and reason under index 1 (context), and either one
        // may be null.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, object.kind);
        compositeEncoder.encodeNullableSerializableElement(desc, 1, LockedReasonDtoSerializer.instance, object.reason);
        compositeEncoder.e();
    }
}
