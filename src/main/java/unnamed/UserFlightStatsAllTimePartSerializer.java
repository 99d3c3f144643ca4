/*
 * kotlinx.serialization serializer for the all-time flight statistics part, with one shared
 * instance. The static descriptor lists eleven elements in a fixed order. childSerializers,
 * deserialize and serialize all use the same indices, so element i of the descriptor, slot i of
 * the serializer array and case i of the decode switch must stay aligned. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bitmask. serialize
 * always writes all eleven in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsAllTimePartSerializer implements ClassSerializer
{
    /**
     * Created inside the static block, in the same expression that builds the descriptor, which
     * therefore refers to this instance.
     */
    public static final UserFlightStatsAllTimePartSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;
    
    static
    {
        // 11 is the element count and must match the number of addElement calls that follow.
        final PluginGeneratedSerialDescriptor PluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.UserFlightStatsShareResponseObj.AllTimePartObj", (ClassSerializer)(instance = new UserFlightStatsAllTimePartSerializer()), 11);
        // false marks each element as not optional, so the descriptor treats all eleven as
        // required.
        PluginGeneratedSerialDescriptor.addElement("flights", false);
        PluginGeneratedSerialDescriptor.addElement("distance", false);
        PluginGeneratedSerialDescriptor.addElement("airports", false);
        PluginGeneratedSerialDescriptor.addElement("airlines", false);
        PluginGeneratedSerialDescriptor.addElement("countries", false);
        PluginGeneratedSerialDescriptor.addElement("map", false);
        PluginGeneratedSerialDescriptor.addElement("worldPercentage", false);
        PluginGeneratedSerialDescriptor.addElement("inAirMinutes", false);
        PluginGeneratedSerialDescriptor.addElement("busiestMonth", false);
        PluginGeneratedSerialDescriptor.addElement("busiestDay", false);
        PluginGeneratedSerialDescriptor.addElement("topYears", false);
        descriptor = (SerialDescriptor)PluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final Serializer[] childSerializers() {
        final LazyValue[] serializers = UserFlightStatsShareResponseObj.AllTimePartObj.serializerDelegates;
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Elements 5 (map) and 10 (topYears) use lazily resolved serializers from the class's
        // delegate array. These two, plus busiestMonth and busiestDay, are wrapped as nullable, so
        // those four elements may hold null.
        final Serializer mapSerializer = SerializerUtils.nullable((Serializer)serializers[5].getValue());
        final Serializer busiestMonthSerializer = SerializerUtils.nullable(intSerializer);
        final Serializer busiestDaySerializer = SerializerUtils.nullable(intSerializer);
        final Serializer topYearsSerializer = SerializerUtils.nullable((Serializer)serializers[10].getValue());
        // Slot order matches the descriptor: flights, distance, airports, airlines, countries,
        // map, worldPercentage, inAirMinutes, busiestMonth, busiestDay, topYears.
        return new Serializer[]{intSerializer, LongSerializerRef.INSTANCE, intSerializer, intSerializer, CountriesResponseSerializer.INSTANCE, mapSerializer, FloatSerializer.INSTANCE, intSerializer, busiestMonthSerializer, busiestDaySerializer, topYearsSerializer};
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UserFlightStatsAllTimePartSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final LazyValue[] serializers = UserFlightStatsShareResponseObj.AllTimePartObj.serializerDelegates;
        // Elements missing from the input keep these starting values: 0 or 0.0f for primitives and
        // null for objects.
        Integer busiestMonth = null;
        List topYears = null;
        StyleSource distance = null;
        UserFlightStatsShareResponseObj.CountriesPartObj countries = null;
        List map = null;
        float worldPercentage = 0.0f;
        // Loop flag; it drops to 0 when the decoder reports -1.
        int running = 1;
        // Bit i is set when element i is read. For example, flights and topYears alone give 0x1 |
        // 0x400 = 0x401, and a complete object gives 0x7FF.
        int mask = 0;
        int flights = 0;
        int airports = 0;
        int airlines = 0;
        int inAirMinutes = 0;
        Integer busiestDay = null;
        while (running != 0) {
            // -1 is the decoder's signal that no elements remain.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    flights = composite.decodeIntElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    // A repeated key decodes again with the earlier value passed as previousValue;
                    // its mask bit is already set.
                    distance = (StyleSource)composite.decodeSerializableElement(descriptor, 1, LongSerializerRef.INSTANCE, distance);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    airports = composite.decodeIntElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    airlines = composite.decodeIntElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    countries = (UserFlightStatsShareResponseObj.CountriesPartObj)composite.decodeSerializableElement(descriptor, 4, CountriesResponseSerializer.INSTANCE, countries);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    map = (List)composite.decodeNullableSerializableElement(descriptor, 5, (Serializer)serializers[5].getValue(), map);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    worldPercentage = composite.decodeFloatElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    inAirMinutes = composite.decodeIntElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    busiestMonth = (Integer)composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, busiestMonth);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    busiestDay = (Integer)composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, busiestDay);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    topYears = (List)composite.decodeNullableSerializableElement(descriptor, 10, (Serializer)serializers[10].getValue(), topYears);
                    mask |= 0x400;
                    continue;
                }
                default: {
                    // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure that beginStructure opened; it must come after the loop.
        composite.endStructure(descriptor);
        // The mask travels with the values and tells the constructor which elements the input
        // contained.
        return new UserFlightStatsShareResponseObj.AllTimePartObj(mask, flights, distance, airports, airlines, countries, map, worldPercentage, inAirMinutes, busiestMonth, busiestDay, topYears);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return UserFlightStatsAllTimePartSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        // A value of any other type fails here with ClassCastException.
        final UserFlightStatsShareResponseObj.AllTimePartObj part = (UserFlightStatsShareResponseObj.AllTimePartObj)o;
        final SerialDescriptor descriptor = UserFlightStatsAllTimePartSerializer.descriptor;
        final CompositeEncoder composite = valueEncoder.beginStructure(descriptor);
        final LazyValue[] serializers = UserFlightStatsShareResponseObj.AllTimePartObj.serializerDelegates;
        // Writes every element in descriptor index order, even those holding zero or default
        // values.
        composite.encodeIntElement(descriptor, 0, part.flights);
        composite.encodeSerializableElement(descriptor, 1, LongSerializerRef.INSTANCE, part.distance);
        composite.encodeIntElement(descriptor, 2, part.airports);
        composite.encodeIntElement(descriptor, 3, part.airlines);
        composite.encodeSerializableElement(descriptor, 4, CountriesResponseSerializer.INSTANCE, part.countries);
        // Nullable elements go through encodeNullableSerializableElement, so a null map,
        // busiestMonth, busiestDay or topYears is written as null.
        composite.encodeNullableSerializableElement(descriptor, 5, (Serializer)serializers[5].getValue(), part.map);
        composite.encodeFloatElement(descriptor, 6, part.worldPercentage);
        composite.encodeIntElement(descriptor, 7, part.inAirMinutes);
        // The same IntSerializer serves elements 8 and 9.
        final IntSerializer a = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 8, a, part.busiestMonth);
        composite.encodeNullableSerializableElement(descriptor, 9, a, part.busiestDay);
        composite.encodeNullableSerializableElement(descriptor, 10, (Serializer)serializers[10].getValue(), part.topYears);
        // Closes the structure begun above; each beginStructure needs this matching call.
        composite.endStructure(descriptor);
    }
}
