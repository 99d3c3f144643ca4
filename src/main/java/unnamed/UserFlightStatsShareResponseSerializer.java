/*
 * Reads and writes an AirportFullInfoDto as an eight-element structure with kotlinx.serialization,
 * using one shared descriptor built in the static block. Each element is addressed by its index,
 * so the element order must stay the same in the descriptor, deserialize, serialize and
 * childSerializers. Elements 0, 1 and 6 use non-null serializers and the other five use nullable
 * ones. The serializer for element 7 is taken from AirportFullInfoDto.serializers.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsShareResponseSerializer implements ClassSerializer {
    public static final UserFlightStatsShareResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserFlightStatsShareResponseSerializer userFlightStatsShareResponseSerializer = new UserFlightStatsShareResponseSerializer();
        INSTANCE = userFlightStatsShareResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.UserFlightStatsShareResponseObj", userFlightStatsShareResponseSerializer, 8);
        // Every element is added with false for optional, so the descriptor treats all eight as
        // required.
        pluginGeneratedSerialDescriptor.addElement("byAirId", false);
        pluginGeneratedSerialDescriptor.addElement("issuedAt", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("homeAirportCode", false);
        pluginGeneratedSerialDescriptor.addElement("avatarUrl", false);
        pluginGeneratedSerialDescriptor.addElement("flyingSince", false);
        pluginGeneratedSerialDescriptor.addElement("allTime", false);
        pluginGeneratedSerialDescriptor.addElement("years", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = AirportFullInfoDto.serializers;
        String byAirId = null;
        LocalDate issuedAt = null;
        String displayName = null;
        String homeAirportCode = null;
        String avatarUrl = null;
        Integer flyingSince = null;
        AirportFullInfoDto.Segment allTime = null;
        List years = null;
        // mask records which elements appeared, with element n setting bit 1 << n. For example,
        // input holding only byAirId and allTime gives 1 | 64 = 65, and input with all eight gives
        // 255. The mask is passed unchanged to the AirportFullInfoDto constructor along with the
        // values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; any index other than -1 to 7 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    byAirId = composite.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // The value read so far is passed as the previous value, so a repeated key
                    // goes through the serializer again with the earlier result available.
                    issuedAt = (LocalDate) composite.decodeSerializableElement(descriptor2, 1, LocalDateSerializer.INSTANCE, issuedAt);
                    mask |= 2;
                    continue;
                case 2:
                    // Elements 2 to 5 and 7 may decode to null. An element that is absent from the
                    // input also stays null, and its bit in mask stays clear.
                    displayName = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, displayName);
                    mask |= 4;
                    continue;
                case 3:
                    homeAirportCode = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, homeAirportCode);
                    mask |= 8;
                    continue;
                case 4:
                    avatarUrl = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, avatarUrl);
                    mask |= 16;
                    continue;
                case 5:
                    flyingSince = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, flyingSince);
                    mask |= 32;
                    continue;
                case 6:
                    allTime = (AirportFullInfoDto.Segment) composite.decodeSerializableElement(descriptor2, 6, UserFlightStatsAllTimePartSerializer.instance, allTime);
                    mask |= 64;
                    continue;
                case 7:
                    // The list serializer for years is read through getValue of slot 7 in the lazy
                    // AirportFullInfoDto.serializers array, the same slot that serialize and
                    // childSerializers use.
                    years = (List) composite.decodeNullableSerializableElement(descriptor2, 7, (Serializer) lazyValueArr[7].getValue(), years);
                    mask |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop ends on -1; if an UnknownFieldException is thrown,
        // the structure is left unclosed.
        composite.endStructure(descriptor2);
        return new AirportFullInfoDto(mask, byAirId, issuedAt, displayName, homeAirportCode, avatarUrl, flyingSince, allTime, years);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AirportFullInfoDto airportFullInfoDto = (AirportFullInfoDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = AirportFullInfoDto.serializers;
        // Each call writes all eight elements in index order 0 to 7. Null values go through the
        // nullable calls for elements 2 to 5 and 7.
        composite.encodeStringElement(serialDescriptor, 0, airportFullInfoDto.byAirId);
        composite.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, airportFullInfoDto.issuedAt);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, airportFullInfoDto.displayName);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, airportFullInfoDto.homeAirportCode);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, airportFullInfoDto.avatarUrl);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, airportFullInfoDto.flyingSince);
        composite.encodeSerializableElement(serialDescriptor, 6, UserFlightStatsAllTimePartSerializer.instance, airportFullInfoDto.allTime);
        composite.encodeNullableSerializableElement(serialDescriptor, 7, (Serializer) lazyValueArr[7].getValue(), airportFullInfoDto.years);
        composite.e();
    }

    @Override
    public final Serializer[] childSerializers() {
        // Returns the serializers in descriptor index order; those for elements 2 to 5 and 7 are
        // wrapped by BaseHandle.nullable to match the nullable reads and writes.
        LazyValue[] lazyValueArr = AirportFullInfoDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, LocalDateSerializer.INSTANCE, BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(IntSerializer.INSTANCE), UserFlightStatsAllTimePartSerializer.instance, BaseHandle.nullable((Serializer) lazyValueArr[7].getValue())};
    }
}
