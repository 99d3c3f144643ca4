/*
 * Serializes and deserializes CommonUserStatsFlightResponseObj as a structure of six elements: id,
 * codeshareId, code, date, arrivalCity and departureCity. The static descriptor fixes those
 * element indices, and childSerializers, deserialize and serialize all address the fields by the
 * same indices 0 to 5. deserialize reads elements in whatever order the decoder reports them and
 * records which ones arrived in a bit mask. serialize writes all six in index order.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonUserStatsFlightResponseSerializer implements GeneratedSerializer {
    public static final CommonUserStatsFlightResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CommonUserStatsFlightResponseSerializer commonUserStatsFlightResponseSerializer = new CommonUserStatsFlightResponseSerializer();
        INSTANCE = commonUserStatsFlightResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.CommonUserStatsFlightResponseObj", commonUserStatsFlightResponseSerializer, 6);
        // Registration order defines the indices, so reordering these lines without updating every
        // switch case and write call would mix up fields.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("codeshareId", false);
        pluginGeneratedSerialDescriptor.k("code", false);
        pluginGeneratedSerialDescriptor.k("date", false);
        pluginGeneratedSerialDescriptor.k("arrivalCity", false);
        pluginGeneratedSerialDescriptor.k("departureCity", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is the only wrapped entry, matching codeshareId, which is a nullable Long.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializers.wrapForSerialization(LongSerializer.INSTANCE), StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        // Bit n is set when element n is read. Reading only id and code gives 1 | 4 = 5, and
        // reading all six gives 63. The mask goes to the constructor along with the values.
        int seenFields = 0;
        long id = 0L;
        Long codeshareId = null;
        String code = null;
        String arrivalCity = null;
        String departureCity = null;
        LocalDate date = null;
        boolean reading = true;
        while (reading) {
            // The result is used as an element index: -1 ends the loop, and any value outside -1
            // to 5 throws UnknownFieldException.
            int h = compositeDecoder.h(serialDescriptor);
            switch (h) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.F(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    // The current codeshareId is passed back into the call, and date at index 3 is
                    // read the same way with its current value.
                    codeshareId = (Long) compositeDecoder.w(serialDescriptor, 1, LongSerializer.INSTANCE, codeshareId);
                    seenFields |= 2;
                    continue;
                case 2:
                    code = compositeDecoder.l(serialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    date = (LocalDate) compositeDecoder.q(serialDescriptor, 3, LocalDateSerializer.INSTANCE, date);
                    seenFields |= 8;
                    continue;
                case 4:
                    arrivalCity = compositeDecoder.l(serialDescriptor, 4);
                    seenFields |= 16;
                    continue;
                case 5:
                    departureCity = compositeDecoder.l(serialDescriptor, 5);
                    seenFields |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(h);
            }
        }
        // Reached only after index -1 ends the loop, because an unknown index throws before this
        // point.
        compositeDecoder.o(serialDescriptor);
        // The constructor argument order differs from the index order: the date read at index 3 is
        // passed last.
        return new CommonUserStatsFlightResponseObj(seenFields, id, codeshareId, code, arrivalCity, departureCity, date);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommonUserStatsFlightResponseObj commonUserStatsFlightResponseObj = (CommonUserStatsFlightResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        // Every element is written unconditionally, and codeshareId goes through the
        // LongSerializer call even when it is null.
        compositeEncoder.h(serialDescriptor, 0, commonUserStatsFlightResponseObj.id);
        compositeEncoder.z(serialDescriptor, 1, LongSerializer.INSTANCE, commonUserStatsFlightResponseObj.codeshareId);
        compositeEncoder.v(serialDescriptor, 2, commonUserStatsFlightResponseObj.code);
        compositeEncoder.m(serialDescriptor, 3, LocalDateSerializer.INSTANCE, commonUserStatsFlightResponseObj.date);
        compositeEncoder.v(serialDescriptor, 4, commonUserStatsFlightResponseObj.arrivalCity);
        compositeEncoder.v(serialDescriptor, 5, commonUserStatsFlightResponseObj.departureCity);
        compositeEncoder.e();
    }
}
