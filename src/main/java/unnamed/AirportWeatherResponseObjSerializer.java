/*
 * Serializes and deserializes AirportWeatherResponseObj as four elements: state, description,
 * temperature and isNight. One singleton and its descriptor are built once when the class loads.
 * deserialize takes element indices from the decoder in whatever order they come and stops at -1.
 * Each element it reads sets a bit in a mask that goes to the object's constructor. serialize
 * writes all four elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportWeatherResponseObjSerializer implements q19 {
    public static final AirportWeatherResponseObjSerializer INSTANCE;

    @NotNull
    private static final fag descriptor;

    static {
        AirportWeatherResponseObjSerializer receiver = new AirportWeatherResponseObjSerializer();
        INSTANCE = receiver;

        descriptor = new i8e(
                "ru.obletro.i_airports.api.response.AirportWeatherResponseObj",
                receiver, 4
        );

        i8e pluginGeneratedSerialDescriptor = (i8e) descriptor;
        // Names are registered in index order, so each position must match the case numbers in
        // deserialize, the indices in serialize and the order of childSerializers.
        pluginGeneratedSerialDescriptor.k("state", false);
        pluginGeneratedSerialDescriptor.k("description", false);
        pluginGeneratedSerialDescriptor.k("temperature", false);
        pluginGeneratedSerialDescriptor.k("isNight", false);
    }

    @Override
    public gqa[] childSerializers() {
        // One serializer per element, in the same order as the names registered above.
        return new gqa[]{je4.q(xih.a), je4.q(xih.a), je4.q(TemperatureResponseSerializer.instance), je4.q(ec2.a)};
    }

    @Override
    public Object deserialize(hs4 decoder) {
        fag descriptor = AirportWeatherResponseObjSerializer.descriptor;
        ds3 beginStructure = decoder.b(descriptor);

        String state = null;
        String description = null;
        TileSourceConfig temperature = null;
        Boolean isNight = null;
        // Bit i is set once element i has been read
        int mask = 0;

        boolean isRunning = true;
        while (isRunning) {
            // Index -1 ends the loop; any other value selects which element to read next.
            int index = beginStructure.h(descriptor);
            switch (index) {
                case -1:
                    isRunning = false;
                    break;
                case 0:
                    // The value read so far is passed back in, so a repeated element is decoded
                    // against the earlier one.
                    state = (String) beginStructure.w(descriptor, 0, xih.a, state);
                    mask |= 1;
                    break;
                case 1:
                    description = (String) beginStructure.w(descriptor, 1, xih.a, description);
                    mask |= 2;
                    break;
                case 2:
                    temperature = (TileSourceConfig) beginStructure.w(descriptor, 2, TemperatureResponseSerializer.instance, temperature);
                    mask |= 4;
                    break;
                case 3:
                    isNight = (Boolean) beginStructure.w(descriptor, 3, ec2.a, isNight);
                    mask |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 aborts the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built. If only state and isNight were read,
        // the mask is 1|8 = 9.
        beginStructure.o(descriptor);
        return new AirportWeatherResponseObj(mask, state, description, temperature, isNight);
    }

    @Override
    public fag getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c16 encoder, Object value) {
        AirportWeatherResponseObj weatherResponse = (AirportWeatherResponseObj) value;
        fag descriptor = AirportWeatherResponseObjSerializer.descriptor;
        es3 beginStructure = encoder.b(descriptor);

        beginStructure.z(descriptor, 0, xih.a, weatherResponse.state);
        beginStructure.z(descriptor, 1, xih.a, weatherResponse.description);
        beginStructure.z(descriptor, 2, TemperatureResponseSerializer.instance, weatherResponse.temperature);
        beginStructure.z(descriptor, 3, ec2.a, weatherResponse.isNight);
        // Closes the structure after all four elements are written.
        beginStructure.e();
    }
}
