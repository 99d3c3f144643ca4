/*
 * Reads and writes an object of four int fields through kotlinx.serialization. The static block
 * builds one descriptor whose element indices 0 to 3 (inAir, movies, busiestMonth, longestFlight)
 * line up with childSerializers and with both deserialize and serialize. deserialize collects
 * fields in whatever order the decoder reports them and passes a bitmask of the ones seen to the
 * response constructor; serialize always writes all four.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TimeResponseSerializer implements ClassSerializer {

    @NotNull
    public static final TimeResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        TimeResponseSerializer serializer = new TimeResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj.StatsResponseObj.TimeResponseObj",
                serializer,
                4);
        // The false argument marks each element as not optional.
        plugin.addElement("inAir", false);
        plugin.addElement("movies", false);
        plugin.addElement("busiestMonth", false);
        plugin.addElement("longestFlight", false);
        descriptor = plugin;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);

        int inAir = 0;
        int movies = 0;
        boolean running = true;
        // Bit values 1, 2, 4 and 8 record inAir, movies, busiestMonth and longestFlight; reading
        // only movies and longestFlight gives 2 + 8 = 10, and all four give 15.
        int bits = 0;
        int busiestMonth = 0;
        int longestFlight = 0;

        while (running) {
            // -1 ends the loop; indices above 3 throw UnknownFieldException, and a repeated index
            // overwrites the earlier value.
            int field = composite.decodeElementIndex(desc);

            if (field != -1) {
                if (field == 0) {
                    inAir = composite.decodeIntElement(desc, 0);
                    bits |= 1;
                } else if (field == 1) {
                    movies = composite.decodeIntElement(desc, 1);
                    bits |= 2;
                } else if (field == 2) {
                    busiestMonth = composite.decodeIntElement(desc, 2);
                    bits |= 4;
                } else if (field == 3) {
                    longestFlight = composite.decodeIntElement(desc, 3);
                    bits |= 8;
                } else {
                    throw new UnknownFieldException(field);
                }
            } else {
                running = false;
            }
        }

        composite.endStructure(desc);

        return new GetUserStatsRecapResponseObj.StatsResponseObj.TimeResponseObj(bits, inAir, movies, busiestMonth, longestFlight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        GetUserStatsRecapResponseObj.StatsResponseObj.TimeResponseObj time = (GetUserStatsRecapResponseObj.StatsResponseObj.TimeResponseObj) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);

        // Fields are written in index order 0 to 3, whatever order they were read in.
        composite.encodeInt(0, time.inAir, desc);
        composite.encodeInt(1, time.movies, desc);
        composite.encodeInt(2, time.busiestMonth, desc);
        composite.encodeInt(3, time.longestFlight, desc);

        composite.endStructure(desc);
    }
}
