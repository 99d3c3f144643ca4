/*
 * Reads and writes UserStatsCalendarInfo as an eight-field structure: three ints (total,
 * international, domestic), two nullable calendar categories whose serializers come lazily from
 * UserStatsCalendarInfo.CHILD_SERIALIZERS, and three nullable sections handled by
 * SectionInfoSerializer. The static descriptor fixes each field's name and index, and
 * childSerializers, deserialize and serialize must use those same indices in the same order.
 * Reading takes fields in any order and records the ones it saw in a bitmask passed to the data
 * class constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSerializer implements ClassSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final UserStatsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserStatsSerializer userStatsSerializer = new UserStatsSerializer();
        INSTANCE = userStatsSerializer;
        // The element count of 8 must equal the number of addElement calls below, since indices 0
        // to 7 address them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo", userStatsSerializer, 8);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("international", false);
        pluginGeneratedSerialDescriptor.addElement("domestic", false);
        pluginGeneratedSerialDescriptor.addElement("timeOfTheDay", false);
        pluginGeneratedSerialDescriptor.addElement("season", false);
        pluginGeneratedSerialDescriptor.addElement("weekday", false);
        pluginGeneratedSerialDescriptor.addElement("month", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = UserStatsCalendarInfo.CHILD_SERIALIZERS;
        // Indices 3 and 4 take their serializers from the lazy array and wrap them to accept null.
        Serializer serializerQ = BuiltinSerializers.nullable((Serializer) lazyValueArr[3].getValue());
        Serializer serializerQ2 = BuiltinSerializers.nullable((Serializer) lazyValueArr[4].getValue());
        SectionInfoSerializer sectionInfoSerializer = SectionInfoSerializer.INSTANCE;
        // Position in this array is the element index: three ints, then the two categories, then
        // the three sections.
        return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, serializerQ, serializerQ2, BuiltinSerializers.nullable(sectionInfoSerializer), BuiltinSerializers.nullable(sectionInfoSerializer), BuiltinSerializers.nullable(sectionInfoSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = UserStatsCalendarInfo.CHILD_SERIALIZERS;
        UserStatsCalendarInfo.CalendarCategory calendarCategory = null;
        UserStatsCalendarInfo.CalendarCategory calendarCategory2 = null;
        UserStatsCalendarInfo.StatsSection statsSection = null;
        UserStatsCalendarInfo.StatsSection statsSection2 = null;
        UserStatsCalendarInfo.StatsSection statsSection3 = null;
        // Bit n is set when element n was read, so 1 << index names each field.
        int i = 0;
        int iR = 0;
        int iR2 = 0;
        int iR3 = 0;
        boolean zDecodeSequentially = true;
        while (zDecodeSequentially) {
            int iH = compositeDecoderB.decodeElementIndex(serialDescriptor);
            switch (iH) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    zDecodeSequentially = false;
                    break;
                case 0:
                    iR = compositeDecoderB.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    iR2 = compositeDecoderB.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    iR3 = compositeDecoderB.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The previous value is passed in, so a repeated field can be merged or
                    // replaced by the decoder.
                    calendarCategory = (UserStatsCalendarInfo.CalendarCategory) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 3, (Serializer) lazyValueArr[3].getValue(), calendarCategory);
                    i |= 8;
                    break;
                case 4:
                    calendarCategory2 = (UserStatsCalendarInfo.CalendarCategory) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), calendarCategory2);
                    i |= 16;
                    break;
                case 5:
                    statsSection = (UserStatsCalendarInfo.StatsSection) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 5, SectionInfoSerializer.INSTANCE, statsSection);
                    i |= 32;
                    break;
                case 6:
                    statsSection2 = (UserStatsCalendarInfo.StatsSection) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 6, SectionInfoSerializer.INSTANCE, statsSection2);
                    i |= 64;
                    break;
                case 7:
                    statsSection3 = (UserStatsCalendarInfo.StatsSection) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 7, SectionInfoSerializer.INSTANCE, statsSection3);
                    i |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 is rejected instead of ignored.
                    throw new UnknownFieldException(iH);
            }
        }
        compositeDecoderB.endStructure(serialDescriptor);
        // If only total, domestic and year were present, the mask is 1 | 4 | 128 = 133 and the
        // other fields keep their defaults of 0 or null.
        return new UserStatsCalendarInfo(i, iR, iR2, iR3, calendarCategory, calendarCategory2, statsSection, statsSection2, statsSection3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any value that is not a UserStatsCalendarInfo fails this cast with ClassCastException.
        UserStatsCalendarInfo value2 = (UserStatsCalendarInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = UserStatsCalendarInfo.CHILD_SERIALIZERS;
        // Every field is written in index order, the nullable ones too, even when their value is
        // null.
        compositeEncoderB.encodeIntElement(serialDescriptor, 0, value2.total);
        compositeEncoderB.encodeIntElement(serialDescriptor, 1, value2.international);
        compositeEncoderB.encodeIntElement(serialDescriptor, 2, value2.domestic);
        compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 3, (Serializer) lazyValueArr[3].getValue(), value2.timeOfTheDay);
        compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), value2.season);
        SectionInfoSerializer sectionInfoSerializer = SectionInfoSerializer.INSTANCE;
        compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 5, sectionInfoSerializer, value2.weekday);
        compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 6, sectionInfoSerializer, value2.month);
        compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 7, sectionInfoSerializer, value2.year);
        compositeEncoderB.endStructure(serialDescriptor);
    }
}
