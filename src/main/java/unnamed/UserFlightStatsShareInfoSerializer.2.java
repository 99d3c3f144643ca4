/*
 * Converts UserFlightStatsShareInfo to and from kotlinx.serialization form as an eight-element
 * structure: an id string, an issue date, three nullable strings, an int, an all-time YearPart and
 * a list of years. deserialize and serialize use the element order of the static descriptor. The
 * years serializer is taken from UserFlightStatsShareInfo.childSerializers at position 7, while
 * the other seven are fixed singletons.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsShareInfoSerializer implements GeneratedSerializer {
    public static final UserFlightStatsShareInfoSerializer INSTANCE = new UserFlightStatsShareInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The order of these calls fixes the indices used by every other member, and passing false
        // to addElement marks all eight as required.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightStatsShareInfo", INSTANCE, 8);
        serialDesc.addElement("byAirId", false);
        serialDesc.addElement("issuedAt", false);
        serialDesc.addElement("displayName", false);
        serialDesc.addElement("homeAirportCode", false);
        serialDesc.addElement("avatarUrl", false);
        serialDesc.addElement("flyingSince", false);
        serialDesc.addElement("allTime", false);
        serialDesc.addElement("years", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] arr = UserFlightStatsShareInfo.childSerializers;

        // Indices 2 to 4 wrap the string serializer as nullable, so those three fields accept null
        // while byAirId does not.
        return new KSerializer[]{StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, YearPartSerializer.INSTANCE, (KSerializer) arr[7].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserFlightStatsShareInfoSerializer.descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] arr = UserFlightStatsShareInfo.childSerializers;

        // flyingSince starts at 0 and the object fields at null; an element missing from the input
        // keeps that value and leaves its mask bit clear.
        int flyingSince = 0;
        boolean reading = true;
        Object byAirId = null;
        Object issuedAt = null;
        Object displayName = null;
        Object homeAirportCode = null;
        Object avatarUrl = null;
        Object allTime = null;
        Object years = null;
        int mask = 0;


        // Each index sets bit 1 << index, so a full record gives mask 255, and one without
        // avatarUrl (bit 16) gives 239.
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // byAirId is read as a plain string, so it cannot be null.
                    byAirId = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    issuedAt = compositeDecoder.decodeSerializableElement(descriptor, 1, LocalDateSerializer.INSTANCE, issuedAt);
                    mask |= 2;
                    break;
                case 2:
                    // The nullable elements use decodeNullableSerializableElement, which lets an
                    // explicit null through instead of failing.
                    displayName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayName);
                    mask |= 4;
                    break;
                case 3:
                    homeAirportCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, homeAirportCode);
                    mask |= 8;
                    break;
                case 4:
                    avatarUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, avatarUrl);
                    mask |= 16;
                    break;
                case 5:
                    flyingSince = compositeDecoder.decodeIntElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    allTime = compositeDecoder.decodeSerializableElement(descriptor, 6, YearPartSerializer.INSTANCE, allTime);
                    mask |= 64;
                    break;
                case 7:
                    // The years list decodes with the serializer at position 7 of the shared
                    // array, the same one childSerializers reports.
                    years = compositeDecoder.decodeSerializableElement(descriptor, 7, (KSerializer) arr[7].getValue(), years);
                    mask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask is passed first, followed by the eight values in descriptor order.
        return new UserFlightStatsShareInfo(mask, (String) byAirId, (LocalDate) issuedAt, (String) displayName, (String) homeAirportCode, (String) avatarUrl, flyingSince, (UserFlightStatsShareInfo.YearPart) allTime, (List) years);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserFlightStatsShareInfo info = (UserFlightStatsShareInfo) value;
        SerialDescriptor descriptor = UserFlightStatsShareInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] arr = UserFlightStatsShareInfo.childSerializers;
        // All eight elements are written in index order; the three nullable strings go through
        // encodeNullableSerializableElement, so their nulls are written too.
        compositeEncoder.encodeStringElement(descriptor, 0, info.byAirId);
        compositeEncoder.encodeSerializableElement(descriptor, 1, LocalDateSerializer.INSTANCE, info.issuedAt);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, info.displayName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, info.homeAirportCode);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, info.avatarUrl);
        compositeEncoder.u(5, info.flyingSince, descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 6, YearPartSerializer.INSTANCE, info.allTime);
        compositeEncoder.encodeSerializableElement(descriptor, 7, (KSerializer) arr[7].getValue(), info.years);
        compositeEncoder.e();
    }
}
