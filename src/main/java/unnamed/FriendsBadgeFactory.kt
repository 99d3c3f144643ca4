/*
 * Builds the header state for a flight's details screen. It combines the captions, the formatted
 * departure day, an arrival day only when it falls on a different date, and a badge chosen from
 * the friends on the flight or the flight's clock value.
 */
package unnamed

import com.norraren.android.R
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

class FriendsBadgeFactory(
    private val formatters: FormatBundle,
    private val resources: LocalizedResources,
) {
    fun create(
        flightName: String,
        departureCityCaption: String?,
        arrivalCityCaption: String?,
        departureDay: TemporalAccessor,
        departureScheduledTimeUtc: ZonedDateTime?,
        arrivalScheduledTimeUtc: ZonedDateTime?,
        customFlightName: String?,
        friendsOnFlight: List<FriendOnFlightInfo>,
        clock: Clock?,
    ): FlightDetailsHeaderState {
        // The arrival date is shown only when it exists and its local date differs from the
        // departure's; for example, departure on 1 March at 23:00 and arrival on 2 March at 01:00
        // shows the arrival. If the departure time is null, any arrival time is shown.
        val showedArrivalDate: ZonedDateTime? = if (arrivalScheduledTimeUtc != null &&
            (arrivalScheduledTimeUtc.toLocalDate() != departureScheduledTimeUtc?.toLocalDate())
        ) {
            // The arrival time is formatted.
            arrivalScheduledTimeUtc
        } else {
            null
        }
        val headerState = FlightDetailsHeaderState(
            flightName = flightName,
            departureCityCaption = departureCityCaption.orEmpty(),
            arrivalCityCaption = arrivalCityCaption.orEmpty(),
            flightDepartureDayString = formatters.dates.format2(DatePattern.EEEdMMMyyyy, departureDay),
            flightArrivalDayString = showedArrivalDate?.let {
                formatters.dates.format2(DatePattern.EEEdMMMyyyy, it)
            },
            customFlightName = customFlightName,
            badge = friendsStatesOf(friendsOnFlight, 2).let { friendsStates ->
                when {
                    friendsStates != null -> FriendsHeader(
                        friendsStates = friendsStates,
                        text = if (friendsStates.totalCount == 1) {
                            // With exactly one friend, the text names the first entry of
                            // friendsOnFlight.
                            resources.getString2(R.string.byair_friends_on_this_flight, friendsOnFlight.first().friendName)
                                .let(::StringSource)
                        } else {
                            // The count is passed twice: once to choose the plural form and once
                            // as the format argument.
                            resources.getPluralString(
                                R.plurals.byair_friends_on_this_flight_plural_arg,
                                friendsStates.totalCount,
                                friendsStates.totalCount,
                            ).let(::StringSource)
                        },
                    )
                    // This fallback badge is used only when there are no friend states and clock
                    // is AddedByYou; otherwise there is no badge.
                    clock == Clock.AddedByYou -> ResourceBadge(
                        text = StringResource(string = R.string.byair_friends_legacy_flight_badge),
                    )
                    else -> null
                }
            },
        )

        return headerState
    }
}
