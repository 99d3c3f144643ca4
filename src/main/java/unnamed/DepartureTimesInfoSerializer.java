/*
 * Reads and writes the three-element departure times record with kotlinx.serialization. A single
 * static descriptor names the elements gateDeparture, taxi and takeOff at indices 0 to 2, and
 * childSerializers, deserialize and serialize all follow that index order. Decoding reads elements
 * in whatever order the decoder reports them and records which were seen in a bitmask that goes to
 * the record's constructor. Encoding always writes all three.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DepartureTimesInfoSerializer implements ClassSerializer
{
    public static final DepartureTimesInfoSerializer INSTANCE = new DepartureTimesInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static
    {
        // The three addElement calls below fix the element indices 0, 1 and 2 used throughout, and
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimesInfo.DepartureTimesInfo", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("gateDeparture", false);
        pluginGeneratedSerialDescriptor.addElement("taxi", false);
        pluginGeneratedSerialDescriptor.addElement("takeOff", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers()
    {
        TimePointInfoSerializer timePointInfoSerializer = TimePointInfoSerializer.INSTANCE;
        // Index 0 and index 2 share the time-point serializer and index 1 uses the minutes
        // serializer, each wrapped by BaseHandle.wrapForSerialization.
        return new Serializer[]{BaseHandle.wrapForSerialization(timePointInfoSerializer), BaseHandle.wrapForSerialization(MinutesInfoSerializer.INSTANCE), BaseHandle.wrapForSerialization(timePointInfoSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        FlightTimesInfo.TimePointInfo timePointInfo = null;
        // Loop flag, cleared when the decoder reports -1, meaning no elements remain.
        int defflag = 1;
        // Presence bitmask with bit 1 for gateDeparture, 2 for taxi and 4 for takeOff; e.g. only
        // gateDeparture and takeOff present gives 5.
        int index = 0;
        FlightTimesInfo.MinutesInfo minutesInfo = null;
        FlightTimesInfo.TimePointInfo timePointInfo1 = null;
        while(defflag != 0)
        {
            int fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(fieldIndex != -1)
            {
                if(fieldIndex != 0)
                {
                    if(fieldIndex != 1)
                    {
                        // An index outside 0 to 2 aborts decoding with UnknownFieldException.
                        if(fieldIndex != 2) throw new UnknownFieldException(fieldIndex);
                        // The previously decoded value is passed back in, so a repeated element is
                        // decoded with the earlier value available.
                        timePointInfo1 = (FlightTimesInfo.TimePointInfo) compositeDecoder.w(serialDescriptor, 2, TimePointInfoSerializer.INSTANCE, timePointInfo1);
                        index |= 4;
                    }
                    else
                    {
                        minutesInfo = (FlightTimesInfo.MinutesInfo) compositeDecoder.w(serialDescriptor, 1, MinutesInfoSerializer.INSTANCE, minutesInfo);
                        index |= 2;
                    }
                }
                else
                {
                    timePointInfo = (FlightTimesInfo.TimePointInfo) compositeDecoder.w(serialDescriptor, 0, TimePointInfoSerializer.INSTANCE, timePointInfo);
                    index |= 1;
                }
            }
            else
            {
                defflag = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields never seen stay null; the mask lets the constructor tell which ones were present.
        return new FlightTimesInfo.DepartureTimesInfo(index, timePointInfo, minutesInfo, timePointInfo1);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object object)
    {
        FlightTimesInfo.DepartureTimesInfo value = (FlightTimesInfo.DepartureTimesInfo) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        TimePointInfoSerializer timePointInfoSerializer = TimePointInfoSerializer.INSTANCE;
        compositeEncoder.z(serialDescriptor, 0, timePointInfoSerializer, value.gateDeparture);
        compositeEncoder.z(serialDescriptor, 1, MinutesInfoSerializer.INSTANCE, value.taxi);
        compositeEncoder.z(serialDescriptor, 2, timePointInfoSerializer, value.takeOff);
        // e() closes the structure opened by beginStructure.
        compositeEncoder.e();
    }
}
