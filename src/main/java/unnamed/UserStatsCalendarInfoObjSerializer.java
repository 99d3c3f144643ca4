/*
 * Converts UserStatsCalendarInfoObj to and from an encoded form through one static descriptor
 * built from eight element names in index order: total, international, domestic, timeOfTheDay,
 * season, weekday, month, year. Indices 0 to 2 are ints. Indices 3 and 4 are PhaseSpec values
 * handled by UserStatsCalendarBadgeInfoSerializer, and indices 5 to 7 are SeasonSchedule values
 * handled by SeasonScheduleSerializer. deserialize, serialize and childSerializers all use this
 * index order, so adding or reordering a field means changing the name list and all three methods
 * together.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsCalendarInfoObjSerializer implements GeneratedSerializer {

    public static final UserStatsCalendarInfoObjSerializer instance = new UserStatsCalendarInfoObjSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_flight_stats.api.response.UserStatsCalendarInfoObj", instance, 8);
        pluginClassDesc.k("total", false);
        pluginClassDesc.k("international", false);
        pluginClassDesc.k("domestic", false);
        pluginClassDesc.k("timeOfTheDay", false);
        pluginClassDesc.k("season", false);
        pluginClassDesc.k("weekday", false);
        pluginClassDesc.k("month", false);
        pluginClassDesc.k("year", false);
        descriptor = pluginClassDesc;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder input = decoder.b(desc);
        // Presence mask with one bit per index, worth 1 << index: total plus year gives 1 | 128 =
        // 129, and all eight fields give 255.
        int bits0 = 0;
        int local0 = 0;
        int local1 = 0;
        int local2 = 0;
        // Object fields start null and stay null when their index never arrives.
        UserStatsCalendarInfoObj.PhaseSpec local3 = null;
        UserStatsCalendarInfoObj.PhaseSpec local4 = null;
        UserStatsCalendarInfoObj.SeasonSchedule local5 = null;
        UserStatsCalendarInfoObj.SeasonSchedule local6 = null;
        UserStatsCalendarInfoObj.SeasonSchedule local7 = null;
        boolean readAll = true;
        while (readAll) {
            int index;
            switch (index = input.h(desc)) {
                // -1 ends the loop; indices beyond 7 reach the default branch and throw
                // UnknownFieldException.
                case -1: {
                    readAll = false;
                    break;
                }
                case 0: {
                    bits0 |= 1;
                    // Ints stay 0 when absent, so within this method only the mask tells a missing
                    // total from a zero one.
                    local0 = input.r(desc, 0);
                    break;
                }
                case 1: {
                    bits0 |= 2;
                    local1 = input.r(desc, 1);
                    break;
                }
                case 2: {
                    bits0 |= 4;
                    local2 = input.r(desc, 2);
                    break;
                }
                case 3: {
                    // The current local is passed in alongside the child serializer. Unlike the
                    // int cases, the mask bit here is set after the call returns.
                    local3 = (UserStatsCalendarInfoObj.PhaseSpec) input.w(desc, 3, UserStatsCalendarBadgeInfoSerializer.instance, local3);
                    bits0 |= 8;
                    break;
                }
                case 4: {
                    local4 = (UserStatsCalendarInfoObj.PhaseSpec) input.w(desc, 4, UserStatsCalendarBadgeInfoSerializer.instance, local4);
                    bits0 |= 16;
                    break;
                }
                case 5: {
                    local5 = (UserStatsCalendarInfoObj.SeasonSchedule) input.w(desc, 5, SeasonScheduleSerializer.instance, local5);
                    bits0 |= 32;
                    break;
                }
                case 6: {
                    local6 = (UserStatsCalendarInfoObj.SeasonSchedule) input.w(desc, 6, SeasonScheduleSerializer.instance, local6);
                    bits0 |= 64;
                    break;
                }
                case 7: {
                    local7 = (UserStatsCalendarInfoObj.SeasonSchedule) input.w(desc, 7, SeasonScheduleSerializer.instance, local7);
                    bits0 |= 128;
                    break;
                }
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.o(desc);
        // The mask goes to the constructor with all eight locals, including the defaults for
        // missing fields.
        return new UserStatsCalendarInfoObj(bits0, local0, local1, local2, local3, local4, local5, local6, local7);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final UserStatsCalendarInfoObj self = (UserStatsCalendarInfoObj) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.b(desc);
        // Fields are written in index order with the same indices as the descriptor names. Each
        // child serializer is fetched once and reused for its group.
        output.u(0, self.total, desc);
        output.u(1, self.international, desc);
        output.u(2, self.domestic, desc);
        final UserStatsCalendarBadgeInfoSerializer userStatsCalendarBadgeInfoSerializer = UserStatsCalendarBadgeInfoSerializer.instance;
        output.z(desc, 3, userStatsCalendarBadgeInfoSerializer, self.timeOfTheDay);
        output.z(desc, 4, userStatsCalendarBadgeInfoSerializer, self.season);
        final SeasonScheduleSerializer seasonSerializer = SeasonScheduleSerializer.instance;
        output.z(desc, 5, seasonSerializer, self.weekday);
        output.z(desc, 6, seasonSerializer, self.month);
        output.z(desc, 7, seasonSerializer, self.year);
        output.e();
    }

    @Override
    public final KSerializer[] childSerializers() {
        final UserStatsCalendarBadgeInfoSerializer userStatsCalendarBadgeInfoSerializer = UserStatsCalendarBadgeInfoSerializer.instance;
        final SeasonScheduleSerializer seasonSerializer = SeasonScheduleSerializer.instance;
        // Order must match the indices: three IntSerializer entries, then je4.q applied to the
        // badge serializer twice and to the season serializer three times.
        return new KSerializer[]{IntSerializer.a, IntSerializer.a, IntSerializer.a, je4.q(userStatsCalendarBadgeInfoSerializer), je4.q(userStatsCalendarBadgeInfoSerializer), je4.q(seasonSerializer), je4.q(seasonSerializer), je4.q(seasonSerializer)};
    }
}
