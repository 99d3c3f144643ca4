/*
 * A lazy factory for serializers: mode picks which one invoke() builds. Most modes wrap a single
 * element serializer in WrappedSerializer. Others pair key and value serializers in
 * KeyValueSerializer, or build named serializers for enum-like types and singleton objects.
 * Several modes give equal results: 1 and 3, 8 and 10, 5 and 9, and 28 and the default. Nothing is
 * cached here, so each call to a wrapping mode makes a new wrapper object around the shared
 * element serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider26 implements Function0 {
    /**
     * Values 0 to 28 have their own branch. Any other value, negative ones included, uses the
     * default and gets the calendar-category serializer.
     */
    public final int mode;

    public SerializerProvider26(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0 -> {
                return UserStatsBusiestDayOfWeek.Companion.serializer();
            }
            case 1 -> {
                IntValueSerializer internalSerializer = IntValueSerializer.INSTANCE;
                // The same int serializer is used for both key and value.
                return new KeyValueSerializer(internalSerializer, internalSerializer);
            }
            case 2 -> {
                return new WrappedSerializer(TopYearSerializer.INSTANCE);
            }
            case 3 -> {
                IntValueSerializer internalSerializer2 = IntValueSerializer.INSTANCE;
                return new KeyValueSerializer(internalSerializer2, internalSerializer2);
            }
            case 4 -> {
                return new WrappedSerializer(AirportFullInfoDtoSerializer.INSTANCE);
            }
            case 5 -> {
                return new WrappedSerializer(UserMapStatsPointSerializer.INSTANCE);
            }
            case 6 -> {
                return new WrappedSerializer(TopYearObjSerializer.instance);
            }
            case 7 -> {
                return new WrappedSerializer(StringValueSerializer.INSTANCE);
            }
            case 8 -> {
                StringValueSerializer internalSerializer3 = StringValueSerializer.INSTANCE;
                // Keys are strings and values are ints, which matches mode 10.
                return new KeyValueSerializer(internalSerializer3, IntValueSerializer.INSTANCE);
            }
            case 9 -> {
                return new WrappedSerializer(UserMapStatsPointSerializer.INSTANCE);
            }
            case 10 -> {
                return new KeyValueSerializer(StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE);
            }
            case 11 -> {
                return new WrappedSerializer(UserMapStatsPointInfoSerializer.INSTANCE);
            }
            case 12 -> {
                return new WrappedSerializer(ReferralInfoSerializer.INSTANCE);
            }
            case 13 -> {
                return new WrappedSerializer(ReferralRewardsSerializer.INSTANCE);
            }
            case 14 -> {
                return new WrappedSerializer(UserReferralRewardsItemSerializer.INSTANCE);
            }
            case 15 -> {
                return new WrappedSerializer(ZoneSerializer.INSTANCE);
            }
            case 16 -> {
                return new WrappedSerializer(ContactInfoSerializer.INSTANCE);
            }
            case 17 -> {
                UserSavedFlightContactsInfo.ContactChannel[] values = UserSavedFlightContactsInfo.ContactChannel.values();
                // Both the serial-name array and the annotation array have two entries, matched by
                // position to the constants that values() returns. The first constant is written
                // as "telegram" and the second as "whatsapp", with no annotations on either.
                return SerializerFactory.createEnumSerializer("ru.obletro.domain.user.UserSavedFlightContactsInfo.ContactChannel", values, new String[]{"telegram", "whatsapp"}, new Annotation[][]{null, null});
            }
            case 18 -> {
                return UserSavedFlightContactsInfo.ContactChannel.Companion.serializer();
            }
            case 19 -> {
                ContactType[] values2 = ContactType.values();
                // Modes 19 to 21 build a NamedSerializer from the type's full name and all of its
                // constants, in values() order.
                return new NamedSerializer("ru.obletro.domain.user.UserSavedFlightContactsInfo.Type", values2);
            }
            case 20 -> {
                AppShareMapStyle[] values3 = AppShareMapStyle.values();
                return new NamedSerializer("ru.obletro.domain.user.AppShareMapStyle", values3);
            }
            case 21 -> {
                FlightStatsShareRecapStyle[] values4 = FlightStatsShareRecapStyle.values();
                return new NamedSerializer("ru.obletro.domain.user.FlightStatsShareRecapStyle", values4);
            }
            case 22 -> {
                return new WrappedSerializer(UserStatsAircraftModelSerializer.INSTANCE);
            }
            case 23 -> {
                return new WrappedSerializer(UserStatsAircraftSerializer.INSTANCE);
            }
            case 24 -> {
                return new WrappedSerializer(UserStatsAirlineAllianceModelInfoSerializer.INSTANCE);
            }
            case 25 -> {
                return new WrappedSerializer(UserStatsAirlineAllianceModelSerializer.INSTANCE);
            }
            case 26 -> {
                // Modes 26 and 27 serialize a single Unknown object under its qualified name, with
                // no annotations.
                return new NamedSerializer("ru.obletro.domain.user.UserStatsBusiestDayOfWeek.Unknown", UserStatsBusiestDayOfWeek.Unknown.INSTANCE, new Annotation[0]);
            }
            case 27 -> {
                return new NamedSerializer("ru.obletro.domain.user.UserStatsBusiestMonth.Unknown", UserStatsBusiestMonth.Unknown.INSTANCE, new Annotation[0]);
            }
            case 28 -> {
                return UserStatsCalendarInfo.CalendarCategory.Companion.serializer();
            }
            default -> {
                return UserStatsCalendarInfo.CalendarCategory.Companion.serializer();
            }
        }
    }
}
