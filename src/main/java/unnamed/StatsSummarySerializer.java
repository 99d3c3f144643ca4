/*
 * Turns the flight-stats summary response object into kotlinx.serialization output and reads it
 * back. The static initializer builds the single INSTANCE and a seven-element descriptor in which
 * every element is required. Element indexes 0 to 6 are, in order: flightsCount, inAir,
 * busiestMonth, countryFlags, airportsCount, countriesCount, worldPercentage. childSerializers,
 * deserialize and serialize all follow that order. countryFlags uses a serializer taken lazily
 * from slot 3 of the response class's $childSerializers, while the rest are ints and one float.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class StatsSummarySerializer implements GeneratedSerializer {

    public static final StatsSummarySerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        StatsSummarySerializer statsSummarySerializer = new StatsSummarySerializer();
        INSTANCE = statsSummarySerializer;
        // The count 7 must match the addElement calls below and the cases in deserialize. The
        // false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj", statsSummarySerializer, 7);
        pluginDescriptor.addElement("flightsCount", false);
        pluginDescriptor.addElement("inAir", false);
        pluginDescriptor.addElement("busiestMonth", false);
        pluginDescriptor.addElement("countryFlags", false);
        pluginDescriptor.addElement("airportsCount", false);
        pluginDescriptor.addElement("countriesCount", false);
        pluginDescriptor.addElement("worldPercentage", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj.$childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The array order must match the descriptor indexes. Only slot 3 is resolved from the lazy
        // array, which happens on each call.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, (KSerializer) lazyArr[3].getValue(), intSerializer, intSerializer, FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj.$childSerializers;
        List countryFlags = null;
        // i records which elements were read, with bit n set for element n. For example, reading
        // only flightsCount and worldPercentage gives 1|64 = 65. The mask is passed to the
        // constructor along with the values.
        int i = 0;
        boolean reading = true;
        // The numbers start at zero and countryFlags at null. Elements missing from the input keep
        // these defaults.
        int flightsCount = 0;
        int inAir = 0;
        int busiestMonth = 0;
        int airportsCount = 0;
        int countriesCount = 0;
        float worldPercentage = 0.0f;
        while (reading) {
            // -1 means no elements remain and ends the loop. Any index outside 0 to 6 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    flightsCount = composite.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    inAir = composite.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    busiestMonth = composite.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The list read so far is passed as the previous value, so a repeated
                    // countryFlags element reaches the decoder along with the earlier result.
                    countryFlags = (List) composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), countryFlags);
                    i |= 8;
                    break;
                case 4:
                    airportsCount = composite.decodeIntElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    countriesCount = composite.decodeIntElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    worldPercentage = composite.decodeFloatElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after every element has been consumed, closing the structure
        // opened by beginStructure.
        composite.endStructure(serialDescriptor);
        return new GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj(i, flightsCount, inAir, busiestMonth, countryFlags, airportsCount, countriesCount, worldPercentage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a summary object. The elements are then
        // written in descriptor order.
        GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj value = (GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj.$childSerializers;
        compositeEncoder.u(0, value.flightsCount, serialDescriptor);
        compositeEncoder.u(1, value.inAir, serialDescriptor);
        compositeEncoder.u(2, value.busiestMonth, serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), value.countryFlags);
        compositeEncoder.u(4, value.airportsCount, serialDescriptor);
        compositeEncoder.u(5, value.countriesCount, serialDescriptor);
        compositeEncoder.encodeFloatElement(serialDescriptor, 6, value.worldPercentage);
        compositeEncoder.e();
    }
}
