/*
 * Serializer for UserStatsAircraftModelObj with seven elements in a fixed index order: id,
 * manufacturer and model, then the nullable image, flightsCount, flightsRef and singleFlight. The
 * static block builds the shared descriptor once. childSerializers, deserialize and serialize all
 * use the same index order, so a new field must take the same position in each of them and in the
 * descriptor. deserialize reads elements in whatever order the decoder reports them until it gets
 * -1, then passes a mask of the elements it saw to the object's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAircraftModelSerializer implements ClassSerializer {
    public static final UserStatsAircraftModelSerializer INSTANCE = new UserStatsAircraftModelSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index order here must match the descriptor; the nullable wrappers let elements 3 to 6
        // hold null.
        return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(IntSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(SingleFlightInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder2 = decoder.beginStructure(serialDescriptor);
        SingleFlightInfo singleFlight = null;
        // Presence mask with one bit per element index. Input with only id, manufacturer and model
        // gives 1|2|4 = 7, and input with all seven gives 127.
        int i2 = 0;
        // Initial values stay in place until an element is read; missing elements remain 0 or null
        // and show as absent in the mask.
        long j2 = 0L;
        String manufacturer = null;
        String model = null;
        String image = null;
        Integer flightsCount = null;
        String flightsRef = null;
        boolean z = true;
        while (z) {
            int i3 = compositeDecoder2.decodeElementIndex(serialDescriptor);
            switch (i3) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // id is read as a primitive long, without a nullable wrapper.
                    j2 = compositeDecoder2.decodeLongElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    manufacturer = compositeDecoder2.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    model = compositeDecoder2.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    // Nullable elements pass the earlier value, so a repeated element is decoded
                    // against what was already read.
                    image = (String) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, image);
                    i2 |= 8;
                    break;
                case 4:
                    flightsCount = (Integer) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, flightsCount);
                    i2 |= 16;
                    break;
                case 5:
                    flightsRef = (String) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, flightsRef);
                    i2 |= 32;
                    break;
                case 6:
                    singleFlight = (SingleFlightInfo) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 6, SingleFlightInfoSerializer.INSTANCE, singleFlight);
                    i2 |= 64;
                    break;
                default:
                    // An index above 6 means the input has an element the descriptor does not
                    // declare.
                    throw new UnknownFieldException(i3);
            }
        }
        // The structure is ended before the object is built, so the decoder finishes reading it
        // first.
        compositeDecoder2.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in index order.
        return new UserStatsAircraftsObj.UserStatsAircraftModelObj(i2, j2, manufacturer, model, image, flightsCount, flightsRef, singleFlight);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserStatsAircraftsObj.UserStatsAircraftModelObj valueObj = (UserStatsAircraftsObj.UserStatsAircraftModelObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder2 = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 6; the nullable ones go through
        // encodeNullableSerializableElement, so null values are accepted.
        compositeEncoder2.encodeLongElement(serialDescriptor, 0, valueObj.id);
        compositeEncoder2.encodeStringElement(serialDescriptor, 1, valueObj.manufacturer);
        compositeEncoder2.encodeStringElement(serialDescriptor, 2, valueObj.model);
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, valueObj.image);
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, valueObj.flightsCount);
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, valueObj.flightsRef);
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 6, SingleFlightInfoSerializer.INSTANCE, valueObj.singleFlight);
        compositeEncoder2.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor3 = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAircraftsObj.UserStatsAircraftModelObj", INSTANCE, 7);
        // false marks each element as not optional in the descriptor, including the nullable ones.
        pluginGeneratedSerialDescriptor3.addElement("id", false);
        pluginGeneratedSerialDescriptor3.addElement("manufacturer", false);
        pluginGeneratedSerialDescriptor3.addElement("model", false);
        pluginGeneratedSerialDescriptor3.addElement("image", false);
        pluginGeneratedSerialDescriptor3.addElement("flightsCount", false);
        pluginGeneratedSerialDescriptor3.addElement("flightsRef", false);
        pluginGeneratedSerialDescriptor3.addElement("singleFlight", false);
        descriptor = pluginGeneratedSerialDescriptor3;
    }
}
