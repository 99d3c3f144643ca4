/*
 * kotlinx.serialization serializer for BaseAircraftDetailsResponseObj.FlightResponseObj with six
 * elements: id, status, time, realTime, code and cityName. The static block registers the
 * descriptor once. deserialize reads elements in whatever order the decoder returns them and
 * tracks each one in a bit mask. serialize writes all six in index order. Only realTime may be
 * null, and both timestamps use ZonedDateTimeSerializer.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightResponseObjSerializer2 implements GeneratedSerializer {
    public static final FlightResponseObjSerializer2 INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightResponseObjSerializer2 serializer = new FlightResponseObjSerializer2();
        INSTANCE = serializer;
        // The count 6 must equal the number of addElement calls. The names fix element indices 0
        // to 5.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.BaseAircraftDetailsResponseObj.FlightResponseObj", serializer, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("realTime", false);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("cityName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // By index: 0 is a long, 1 a string, 2 the required time, 3 the nullable realTime, and 4
        // and 5 strings. One string serializer serves all three string slots.
        ZonedDateTimeSerializer zoned = ZonedDateTimeSerializer.INSTANCE;
        Serializer nullable = BaseHandle.nullable(zoned);
        Serializer string = StringSerializer.INSTANCE;
        return new Serializer[]{LongSerializer.INSTANCE, string, zoned, nullable, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = FlightResponseObjSerializer2.descriptor;
        CompositeDecoder rd = decoder.beginStructure(desc);
        // id starts at 0 and the others at null, so an element missing from the input keeps these
        // values. fields records which elements were actually read.
        long id = 0;
        // Presence mask. For example, reading id, status and time gives 1|2|4 = 7, and reading all
        // six gives 63.
        int fields = 0;
        ZonedDateTime time = null;
        ZonedDateTime realTime = null;
        String status = null;
        String code = null;
        String cityName = null;
        boolean loop = true;
        while (loop) {
            int i = rd.decodeElementIndex(desc);
            switch (i) {
                // -1 signals that the decoder has no more elements.
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = rd.decodeLongElement(desc, 0);
                    fields |= 1;
                    break;
                case 1:
                    status = rd.decodeStringElement(desc, 1);
                    fields |= 2;
                    break;
                case 2:
                    time = (ZonedDateTime) rd.decodeSerializableElement(desc, 2, ZonedDateTimeSerializer.INSTANCE, time);
                    fields |= 4;
                    break;
                case 3:
                    // realTime uses the nullable decode, so an explicit null is accepted here but
                    // not for time.
                    realTime = (ZonedDateTime) rd.decodeNullableSerializableElement(desc, 3, ZonedDateTimeSerializer.INSTANCE, realTime);
                    fields |= 8;
                    break;
                case 4:
                    code = rd.decodeStringElement(desc, 4);
                    fields |= 16;
                    break;
                case 5:
                    cityName = rd.decodeStringElement(desc, 5);
                    fields |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding.
                    throw new UnknownFieldException(i);
            }
        }
        rd.endStructure(desc);
        // The mask is passed first so the constructor can see which of the six elements were
        // present.
        return new BaseAircraftDetailsResponseObj.FlightResponseObj(fields, id, status, time, realTime, code, cityName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlightResponseObjSerializer2.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        BaseAircraftDetailsResponseObj.FlightResponseObj value = (BaseAircraftDetailsResponseObj.FlightResponseObj) obj;
        SerialDescriptor desc = FlightResponseObjSerializer2.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeLongElement(desc, 0, value.id);
        out.encodeStringElement(desc, 1, value.status);
        ZonedDateTimeSerializer zoned = ZonedDateTimeSerializer.INSTANCE;
        out.encodeSerializableElement(desc, 2, zoned, value.time);
        // The same serializer instance handles both timestamps. Only realTime goes through the
        // nullable path.
        out.encodeNullableSerializableElement(desc, 3, zoned, value.realTime);
        out.encodeStringElement(desc, 4, value.code);
        out.encodeStringElement(desc, 5, value.cityName);
        out.e();
    }
}
