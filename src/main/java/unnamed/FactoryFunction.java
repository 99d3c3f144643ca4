/*
 * One no-argument function type reused for many factories: the kind fixed at construction selects
 * which value invoke builds, so different kinds can be handed out wherever a lazy supplier is
 * expected. Kinds 0 to 3 give simple values: an initial empty value, TRUE, a mutable state holding
 * FALSE, and Unit. The remaining kinds return serializers. These are nullable wrappers around
 * element serializers, serializers for single provider or state objects identified by a serial
 * name string, and enum serializers built over all constants of an enum.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactoryFunction implements Function0 {

    /**
     * Set once by the caller; it alone decides the branch taken in invoke.
     */
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 28, negatives included, reaches the default branch, which builds
        // the same serializer as kind 28.
        switch (this.kind) {
            case 0:
                return InitialValues.EMPTY;
            case 1: {
                float defaultSize = DimensionConstants.defaultSize;
                return Boolean.TRUE;
            }
            case 2:
                // Wraps Boolean.FALSE through FlowBuilder.mutableState on every invocation, with
                // no caching in this class.
                return FlowBuilder.mutableState(Boolean.FALSE);
            case 3:
                return Unit.INSTANCE;
            case 4: {
                CalendarEventInfoCompanion companion = CalendarEventInfo.Companion;
                // Wrapping lets the element serializer accept null; kinds 5 and 6 wrap the same
                // list serializer.
                return new NullableSerializer(CalendarEventInfoSerializer.INSTANCE);
            }
            case 5: {
                CalendarSyncInfoCompanion companion = CalendarSyncInfo.Companion;
                return new NullableSerializer(CalendarListSerializer.INSTANCE);
            }
            case 6: {
                CalendarSourceInfoCompanion companion = CalendarSourceInfo.Companion;
                return new NullableSerializer(CalendarListSerializer.INSTANCE);
            }
            case 7: {
                UserCalendarInfoCompanion companion = UserCalendarInfo.Companion;
                // Delegates to the Provider companion's own serializer rather than building one
                // here.
                return UserCalendarInfo.Provider.Companion.serializer();
            }
            case 8:
                // Kinds 8 to 13 each build a serializer for one provider object, from its serial
                // name string and an empty annotation array.
                return new EnumSerializer("ru.obletro.domain.calendar.UserCalendarInfo.Provider.Exchange",
                        UserCalendarInfo.Provider.Exchange.INSTANCE, new Annotation[0]);
            case 9:
                return new EnumSerializer("ru.obletro.domain.calendar.UserCalendarInfo.Provider.Google",
                        UserCalendarInfo.Provider.Google.INSTANCE, new Annotation[0]);
            case 10:
                return new EnumSerializer("ru.obletro.domain.calendar.UserCalendarInfo.Provider.ICloud",
                        UserCalendarInfo.Provider.ICloud.INSTANCE, new Annotation[0]);
            case 11:
                return new EnumSerializer("ru.obletro.domain.calendar.UserCalendarInfo.Provider.Local",
                        UserCalendarInfo.Provider.Local.INSTANCE, new Annotation[0]);
            case 12:
                return new EnumSerializer("ru.obletro.domain.calendar.UserCalendarInfo.Provider.Other",
                        UserCalendarInfo.Provider.Other.INSTANCE, new Annotation[0]);
            case 13:
                return new EnumSerializer("ru.obletro.domain.calendar.UserCalendarInfo.Provider.Outlook",
                        UserCalendarInfo.Provider.Outlook.INSTANCE, new Annotation[0]);
            case 14: {
                EmailImportStatusCompanion companion = UserEmailImportStatusInfo.Companion;
                // values() returns a fresh copy of the enum constants, which is handed to the
                // serializer together with its serial name.
                MailProvider[] providers = MailProvider.values();
                return new EnumSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.Provider", providers);
            }
            case 15: {
                EmailImportStatusCompanion companion = UserEmailImportStatusInfo.Companion;
                // Kinds 15 and 16 fetch serializers from companion objects instead of constructing
                // them.
                return UserEmailImportStatusInfo.State.Companion.serializer();
            }
            case 16: {
                EmailImportStatusCompanion companion = UserEmailImportStatusInfo.Companion;
                return UserEmailImportStatusInfo.EmailPurpose.Companion.serializer();
            }
            case 17: {
                UserEmailImportStatusInfo.EmailPurpose[] purposes = UserEmailImportStatusInfo.EmailPurpose.values();
                return new EnumSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.EmailPurpose", purposes);
            }
            case 18:
                // Kinds 18 and 19 follow the single-object pattern of kinds 8 to 13 for the two
                // state objects.
                return new EnumSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.State.InProgress",
                        UserEmailImportStatusInfo.State.InProgress.INSTANCE, new Annotation[0]);
            case 19:
                return new EnumSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.State.None",
                        UserEmailImportStatusInfo.State.None.INSTANCE, new Annotation[0]);
            case 20: {
                UserProfileInfoCompanion companion = UserProfileInfo.Companion;
                return new NullableSerializer(UserProfileSerializer.INSTANCE);
            }
            case 21: {
                UserFlightFullStatsAircraftsInfoCompanion companion = UserFlightFullStatsAircraftsInfo.Companion;
                // The kind pairs 21 and 22, 23 and 24, and 26 and 27 each wrap the same element
                // serializer, so either kind of a pair behaves the same.
                return new NullableSerializer(AircraftStatSerializer.INSTANCE);
            }
            case 22: {
                UserFlightFullStatsAircraftsInfoCompanion companion = UserFlightFullStatsAircraftsInfo.Companion;
                return new NullableSerializer(AircraftStatSerializer.INSTANCE);
            }
            case 23: {
                UserFlightFullStatsAircraftsInfoCompanion companion = UserFlightFullStatsAircraftsInfo.Companion;
                return new NullableSerializer(AircraftInfoSerializer.INSTANCE);
            }
            case 24: {
                UserFlightFullStatsAircraftsInfoCompanion companion = UserFlightFullStatsAircraftsInfo.Companion;
                return new NullableSerializer(AircraftInfoSerializer.INSTANCE);
            }
            case 25: {
                UserStatsAircraftBriefModelInfoCompanion companion = UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo.Companion;
                return FlightSerialMeta.Type.Companion.serializer();
            }
            case 26: {
                UserFlightFullStatsAirlineInfoCompanion companion = UserFlightFullStatsAirlineInfo.Companion;
                return new NullableSerializer(UserFlightFullStatsAirlineInfoSerializer.INSTANCE);
            }
            case 27: {
                UserFlightFullStatsAirlineInfoCompanion companion = UserFlightFullStatsAirlineInfo.Companion;
                return new NullableSerializer(UserFlightFullStatsAirlineInfoSerializer.INSTANCE);
            }
            case 28: {
                UserFlightFullStatsAirportInfoCompanion companion = UserFlightFullStatsAirportInfo.Companion;
                return new NullableSerializer(AirportStatSerializer.INSTANCE);
            }
            default: {
                UserFlightFullStatsAirportInfoCompanion companion = UserFlightFullStatsAirportInfo.Companion;
                return new NullableSerializer(AirportStatSerializer.INSTANCE);
            }
        }
    }
}
