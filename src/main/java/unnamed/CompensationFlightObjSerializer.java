/*
 * Converts a compensation flight object to and from kotlinx.serialization formats as a structure
 * of nine fields in a fixed index order. The static descriptor names the fields, childSerializers
 * gives one serializer per index, and deserialize and serialize walk the same indices, so all
 * three must stay in step when a field is added or moved. Only the last field, confirmation, is
 * declared optional, and it may be absent or null.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for {@link CompensationFlightsResponseObj.CompensationFlightObj}.
 */
public final class CompensationFlightObjSerializer implements GeneratedSerializer {
    public static final CompensationFlightObjSerializer INSTANCE = new CompensationFlightObjSerializer();

    /**
     * Built once in the static block. Element indices 0 to 8 follow the order of the addElement
     * calls, and the second argument marks whether that element is optional.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.CompensationFlightsResponseObj.CompensationFlightObj", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalCity", false);
        pluginGeneratedSerialDescriptor.addElement("claimAmount", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        pluginGeneratedSerialDescriptor.addElement("deeplink", false);
        pluginGeneratedSerialDescriptor.addElement("airline", false);
        pluginGeneratedSerialDescriptor.addElement("confirmation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializers.nullable(ConfirmationSerializer.INSTANCE);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, LocalDateSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, CommonCurrencyResponseSerializer.INSTANCE, stringSerializer, CommonBriefAirlineSerializer.INSTANCE, nullable};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each slot starts at null or zero and keeps that value for any field the input never
        // supplies.
        CommonBriefAirline commonBriefAirline = null;
        long j = 0L;
        CompensationFlightsResponseObj.Confirmation confirmation = null;
        LocalDate localDate = null;
        String str = null;
        String str2 = null;
        CommonCurrencyResponse commonCurrencyResponse = null;
        String str3 = null;
        // i collects one bit per decoded field, bit n for index n. If only id, date and code
        // arrive, i ends as 1 | 2 | 4 = 7, and it is passed to the constructor along with the
        // values.
        int i = 0;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements, which ends the loop. The switch lets
                // the other indices arrive in any order.
                case -1:
                    z = false;
                    break;
                case 0:
                    // If an index repeats, the later value overwrites the slot and the same bit is
                    // simply set again.
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    localDate = (LocalDate) beginStructure.decodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, localDate);
                    i |= 2;
                    break;
                case 2:
                    str = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    commonCurrencyResponse = (CommonCurrencyResponse) beginStructure.decodeSerializableElement(serialDescriptor, 5, CommonCurrencyResponseSerializer.INSTANCE, commonCurrencyResponse);
                    i |= 32;
                    break;
                case 6:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    commonBriefAirline = (CommonBriefAirline) beginStructure.decodeSerializableElement(serialDescriptor, 7, CommonBriefAirlineSerializer.INSTANCE, commonBriefAirline);
                    i |= 128;
                    break;
                case 8:
                    // Uses the nullable variant, so an explicit null in the input leaves
                    // confirmation null while still setting bit 256.
                    confirmation = (CompensationFlightsResponseObj.Confirmation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, ConfirmationSerializer.INSTANCE, confirmation);
                    i |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 fails the whole decode with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the structure opened above and must run after the loop, before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        return new CompensationFlightsResponseObj.CompensationFlightObj(i, j, localDate, str, str2, i2, commonCurrencyResponse, str3, commonBriefAirline, confirmation);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CompensationFlightsResponseObj.CompensationFlightObj compensationFlightObj = (CompensationFlightsResponseObj.CompensationFlightObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        long j = compensationFlightObj.id;
        CompensationFlightsResponseObj.Confirmation confirmation = compensationFlightObj.confirmation;
        // Fields 0 to 7 are always written, in index order; only confirmation is conditional.
        beginStructure.encodeLongElement(serialDescriptor, 0, j);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, compensationFlightObj.date);
        beginStructure.encodeStringElement(serialDescriptor, 2, compensationFlightObj.code);
        beginStructure.encodeStringElement(serialDescriptor, 3, compensationFlightObj.arrivalCity);
        // The descriptor comes first here, as in the other encode calls.
        beginStructure.encodeIntElement(serialDescriptor, 4, compensationFlightObj.claimAmount);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, CommonCurrencyResponseSerializer.INSTANCE, compensationFlightObj.currency);
        beginStructure.encodeStringElement(serialDescriptor, 6, compensationFlightObj.deeplink);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, CommonBriefAirlineSerializer.INSTANCE, compensationFlightObj.airline);
        // A null confirmation is skipped unless the encoder asks for default values to be written;
        // a non-null one is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || confirmation != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, ConfirmationSerializer.INSTANCE, confirmation);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
