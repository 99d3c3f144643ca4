/*
 * Builds the immutable display state for a card about the aircraft serving a flight, from aircraft
 * details, the user's pro flag, the flight's own status, a formatter and Android resources. The
 * nested sealed types model the variants the card can show: a prediction line, a section that is
 * either hidden or filled with a banner and a short flight chain, the banner kinds and the chain
 * rows. The companion's create method is the single entry point shown here. It picks the section
 * first, then the banner by a fixed order of checks, then the rows, and finally fills the
 * top-level fields.
 */
package ru.obletro.byair.features.flight_details.content.data

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.norraren.android.R
import java.time.ZonedDateTime
import ru.obletro.common_ui.DelayCalculator
import ru.obletro.common_ui.DelayStatus
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import ru.obletro.uikit.TextSource
import unnamed.DisplayFormatter
import android.content.res.Resources as ResourcesManager

/**
 * Every field is a plain value, so two states built from the same inputs compare equal as data
 * classes; the nullable text fields mean the card leaves that element out.
 */
@Stable
data class FindMyPlaneCardState(
    val showProBadge: Boolean,
    val aircraftImage: String?,
    @DrawableRes
    val bgImageRes: Int,
    val aircraftName: TextSource?,
    val showMoreText: TextSource?,
    val type: FlightsSection,
    val predict: PredictText?,
    val youFlewBeforeText: TextSource?,
) {
    /**
     * A prediction is either a delay or an on-time message, and both carry text already resolved
     * to a string.
     */
    @Stable
    sealed interface PredictText {
        val text: TextSource

        @Stable
        data class Delay(
            override val text: TextSource.StringSource,
        ) : PredictText

        @Stable
        data class OnTime(
            override val text: TextSource.StringSource,
        ) : PredictText
    }

    /**
     * Hidden is returned for non-pro users whose flight is still scheduled. Data carries the
     * banner and rows. Create always sets editModel to null in both variants.
     */
    @Stable
    sealed interface FlightsSection {
        @Stable
        data class Hidden(
            val editModel: EditModelState?
        ) : FlightsSection

        @Stable
        data class Data(
            val banner: Banner,
            val flights: List<FlightListItem>,
            val editModel: EditModelState?,
            val clickableFlights: Boolean,
        ) : FlightsSection
    }

    /**
     * Now carries a delay status and optional icon for a live-state banner, while Text is a fixed
     * resource message.
     */
    @Stable
    sealed interface Banner {
        @Stable
        data class Now(
            val text: TextSource,
            @DrawableRes
            val iconRes: Int?,
            val delayType: DelayStatus,
            val showNow: Boolean,
        ) : Banner

        @Stable
        data class Text(
            val text: TextSource.ResourceIdSource,
        ) : Banner
    }

    /**
     * Rows are read through accessor functions so that YourFlight can return constants while
     * Flight returns stored values.
     */
    @Stable
    sealed interface FlightListItem {
        @DrawableRes
        fun getCircleIconRes(): Int
        fun getShowBottomLine(): Boolean
        fun isFlight(): Boolean
        val id: Long

        /**
         * The leading row for the user's own flight. Its id is fixed at -1 and isFlight is false,
         * which sets it apart from the chain rows whose ids come from the domain.
         */
        @Stable
        data class YourFlight(
            @DrawableRes private val circleIconRes: Int,
        ) : FlightListItem {
            override fun getShowBottomLine(): Boolean = true

            override fun getCircleIconRes(): Int = circleIconRes
            override fun isFlight(): Boolean = false
            override val id: Long
                get() = -1L
        }

        /**
         * One row per following flight of the same aircraft; circleIconRes and showBottomLine stay
         * private and are exposed only through the interface getters.
         */
        @Stable
        data class Flight(
            @DrawableRes
            private val circleIconRes: Int,
            private val showBottomLine: Boolean,
            val flightIata: String,
            val arrivalCityName: String,
            @DrawableRes
            val statusIconRes: Int,
            val status: TextSource.ResourceIdSource,
            val time: DelayStatus,
            override val id: Long,
        ) : FlightListItem {
            override fun getCircleIconRes(): Int = circleIconRes
            override fun getShowBottomLine(): Boolean = showBottomLine
            override fun isFlight(): Boolean = true
        }
    }

    /**
     * The two icon fields default to the aircraft and tail-number drawables, so callers normally
     * pass only the texts and edit flags.
     */
    @Stable
    data class EditModelState(
        val modelText: TextSource,
        val modelDescription: TextSource.ResourceIdSource,
        val tailNumberText: TextSource,
        val tailNumberDescription: TextSource.ResourceIdSource,
        val canEditModel: Boolean,
        val canEditTailNumber: Boolean,
        @DrawableRes
        val modelIconRes: Int = R.drawable.ic_svg_aircraft,
        @DrawableRes
        val tailNumberIconRes: Int = R.drawable.ic_svg_tail_number,
    )

    companion object {
        // Background image depends on the current local hour.
        @DrawableRes
        fun getBgImageRes(): Int {
            // The system default time zone decides the hour, so the result can change between
            // calls and differs across devices.
            val now = ZonedDateTime.now()
            val hour = now.hour
            // Ranges overlap at their ends and the first match wins: hour 10 gives morning, 16
            // gives day, 20 gives evening, and 21 to 3 give night.
            return when {
                hour in 4..10 -> R.drawable.img_find_my_plane_bg_morning
                hour in 10..16 -> R.drawable.img_find_my_plane_bg_day
                hour in 16..20 -> R.drawable.img_find_my_plane_bg_evening
                else -> R.drawable.img_find_my_plane_bg_night
            }
        }

        /**
         * Called with isSoon telling whether a scheduled flight is near departure; it is only
         * consulted when a pro user's flight is scheduled and there is no current state.
         */
        fun create(
            aircraftInfo: BaseAircraftDetailsInfo,
            isPro: Boolean,
            status: AirportFlightStatus,
            formatter: DisplayFormatter,
            isSoon: Boolean,
            resourcesManager: ResourcesManager,
        ): FindMyPlaneCardState {
            // The current state may be null; several banner branches depend on that.
            val state = aircraftInfo.currentState
            // Non-pro users with a scheduled flight get only a hidden section, with no banner and
            // no rows.
            val sectionState = if (!isPro && status is AirportFlightStatus.Scheduled) {
                FlightsSection.Hidden(
                    editModel = null,
                )
            } else {
                // Branches are checked in order and the first match wins. All live-state branches
                // need isPro, so a non-pro user reaching here always gets the too-old-flight tip,
                // either from the third branch or from the final else.
                val banner: Banner = if (
                    state == null &&
                    isPro && status is AirportFlightStatus.Scheduled &&
                    !isSoon
                ) {
                    // Pro, no current state, scheduled and not soon: the flight has not started
                    // yet.
                    Banner.Text(TextSource.ResourceIdSource(R.string.find_my_plane_flight_not_started))
                } else if (
                    state == null &&
                    isPro && status is AirportFlightStatus.Scheduled &&
                    isSoon
                ) {
                    // Same conditions as above except the flight is soon, so the preparing tip is
                    // shown.
                    Banner.Text(TextSource.ResourceIdSource(R.string.find_my_plane_tip_flight_preparing))
                } else if (
                    state == null && status !is AirportFlightStatus.Scheduled
                ) {
                    // No current state while the flight is no longer scheduled.
                    Banner.Text(TextSource.ResourceIdSource(R.string.find_my_plane_tip_too_old_flight))
                } else if (
                    isPro && state?.status == BaseAircraftDetailsInfo.Status.Scheduled
                ) {
                    // The state?.status check above smart-casts state to non-null here, which lets
                    // the lambdas read state.time directly. The computed delay status becomes the
                    // banner's delayType.
                    val time = DelayCalculator.calculate(
                        time = state.time,
                        realTime = state.realTime,
                        headerFormatter = formatter::formatTime,
                        timeWithDayFormatter = formatter::formatTime,
                        timeWithDayDelayFormatter = formatter::minutesToDaysHoursMinutes,
                        delayOnTimeDayFormatter = {
                            formatter.formatTime(it.utcInstant)
                        },
                        scheduleOnTimeDayFormatter = {
                            getString(
                                R.string.common_scheduled_timestamp,
                                formatter.formatTime(state.time)
                            )
                        },
                    )
                    // The text is resolved now into a plain string using the arrival city of the
                    // aircraft's current flight.
                    Banner.Now(
                        text = TextSource.StringSource(
                            value = resourcesManager.getString(
                                R.string.find_my_plane_flight_will_start_in,
                                state.arrivalCityName,
                            )
                        ),
                        iconRes = R.drawable.ic_svg_flight_status_arrival,
                        delayType = time,
                        showNow = true,
                    )
                } else if (
                    isPro && state?.status == BaseAircraftDetailsInfo.Status.EnRoute
                ) {
                    // Same calculation as the scheduled branch, but the on-time text uses the
                    // dispatch timestamp resource.
                    val time = DelayCalculator.calculate(
                        time = state.time,
                        realTime = state.realTime,
                        headerFormatter = formatter::formatTime,
                        timeWithDayFormatter = formatter::formatTime,
                        timeWithDayDelayFormatter = formatter::minutesToDaysHoursMinutes,
                        delayOnTimeDayFormatter = {
                            formatter.formatTime(it.utcInstant)
                        },
                        scheduleOnTimeDayFormatter = {
                            getString(
                                R.string.common_dispatch_timestamp,
                                formatter.formatTime(state.time),
                            )
                        },
                    )
                    // En-route banner uses the aircraft icon and the departing text.
                    Banner.Now(
                        text = TextSource.StringSource(
                            value = resourcesManager.getString(
                                R.string.find_my_plane_flight_is_now_departing,
                                state.arrivalCityName,
                            )
                        ),
                        iconRes = R.drawable.ic_svg_aircraft,
                        delayType = time,
                        showNow = true,
                    )
                } else if (
                    isPro && state?.status == BaseAircraftDetailsInfo.Status.Landed
                ) {
                    // For a landed aircraft the on-time text formats utcRealTime instead of the
                    // scheduled time.
                    val time = DelayCalculator.calculate(
                        time = state.time,
                        realTime = state.realTime,
                        headerFormatter = formatter::formatTime,
                        timeWithDayFormatter = formatter::formatTime,
                        timeWithDayDelayFormatter = formatter::minutesToDaysHoursMinutes,
                        delayOnTimeDayFormatter = {
                            formatter.formatTime(it.utcInstant)
                        },
                        scheduleOnTimeDayFormatter = {
                            getString(
                                R.string.find_my_plane_aircraft_landed_in,
                                formatter.formatTime(state.utcRealTime!!)
                            )
                        },
                    )
                    // Landed banner uses the inactive-flight icon and the landed text for the
                    // arrival city.
                    Banner.Now(
                        text = TextSource.StringSource(
                            value = resourcesManager.getString(
                                R.string.find_my_plane_flight_has_landed,
                                state.arrivalCityName,
                            )
                        ),
                        iconRes = R.drawable.ic_svg_inactive_flight,
                        delayType = time,
                        showNow = true,
                    )
                } else if (
                    isPro && state?.status == BaseAircraftDetailsInfo.Status.Finished
                ) {
                    // Finished reuses the scheduled-timestamp on-time text, as in the scheduled
                    // branch.
                    val time = DelayCalculator.calculate(
                        time = state.time,
                        realTime = state.realTime,
                        headerFormatter = formatter::formatTime,
                        timeWithDayFormatter = formatter::formatTime,
                        timeWithDayDelayFormatter = formatter::minutesToDaysHoursMinutes,
                        delayOnTimeDayFormatter = {
                            formatter.formatTime(it.utcInstant)
                        },
                        scheduleOnTimeDayFormatter = {
                            getString(
                                R.string.common_scheduled_timestamp,
                                formatter.formatTime(state.time)
                            )
                        },
                    )
                    // Unlike the other live branches, the text stays a resource id, there is no
                    // icon and showNow is false.
                    Banner.Now(
                        text = TextSource.ResourceIdSource(R.string.find_my_plane_flight_is_no_longer_tracked),
                        iconRes = null,
                        delayType = time,
                        showNow = false,
                    )
                } else {
                    // Any other current status for a pro user also falls back to the
                    // too-old-flight tip.
                    Banner.Text(TextSource.ResourceIdSource(R.string.find_my_plane_tip_too_old_flight))
                }

                // Without any chained flights the section shows only the banner, and the
                // YourFlight row is left out as well.
                val flightList: List<FlightListItem> = if (aircraftInfo.flightsChain.isEmpty()) {
                    emptyList()
                } else {
                    // The user's own row comes first. Its circle is dotted for scheduled, filled
                    // for en route and a checkmark for any other status.
                    listOf(
                        FlightListItem.YourFlight(
                            circleIconRes = if (status is AirportFlightStatus.Scheduled) {
                                R.drawable.ic_svg_dot_circle_dotted
                            } else if (status is AirportFlightStatus.EnRoute) {
                                R.drawable.ic_svg_dot_circle
                            } else {
                                R.drawable.ic_svg_checkmark_circle
                            }
                        )
                    ) + aircraftInfo.flightsChain.take(2)
                        .mapIndexed { index: Int, flightBase: BaseAircraftDetailsInfo.Flight ->
                        FlightListItem.Flight(
                            circleIconRes = if (flightBase.status is AirportFlightStatus.EnRoute) R.drawable.ic_svg_dot_circle
                            else if (flightBase.status !is AirportFlightStatus.Scheduled) R.drawable.ic_svg_checkmark_circle
                            else R.drawable.ic_svg_dot_circle_dotted,
                            showBottomLine = index != aircraftInfo.flightsChain.lastIndex,
                            flightIata = flightBase.iata,
                            arrivalCityName = flightBase.cityName,
                            statusIconRes = if (flightBase.status is AirportFlightStatus.EnRoute) {
                                // Status icon follows the same three-way split as the circle: en
                                // route, not scheduled, otherwise scheduled.
                                R.drawable.ic_svg_aircraft
                            } else if (flightBase.status !is AirportFlightStatus.Scheduled) {
                                R.drawable.ic_svg_inactive_flight
                            } else {
                                // Only the first two chained flights are mapped. showBottomLine
                                // compares the index with the last index of the whole chain: with
                                // a chain of three the rows have indices 0 and 1 against last
                                // index 2, so both draw a line, while with a chain of two the
                                // second row draws none.
                                R.drawable.ic_svg_flight_status_arrival
                            },
                            status = TextSource.ResourceIdSource(
                                when (flightBase.status) {
                                    is AirportFlightStatus.EnRoute -> {
                                        R.string.find_my_plane_en_route
                                    }

                                    is AirportFlightStatus.Landed -> {
                                        R.string.find_my_plane_landed
                                    }

                                    else -> {
                                        // Every status other than en route or landed gets the
                                        // scheduled label, even though the icons above treat any
                                        // non-scheduled status as inactive.
                                        R.string.find_my_plane_scheduled
                                    }
                                }
                            ),
                            time = DelayCalculator.calculateWithDefaults(
                                scheduledTime = flightBase.time,
                                actualTime = flightBase.realTime,
                                formatTime = formatter::formatTime,
                                formatTimeWithDayOfWeek = formatter::formatTime,
                                formatDelayTime = formatter::minutesToDaysHoursMinutes,
                                getOnTimeDayText = {
                                    formatter.formatTime(it.utcInstant)
                                }
                            ),
                            id = flightBase.id,
                        )
                    }
                }

                // Create always builds the section with no edit model and with non-clickable rows.
                FlightsSection.Data(
                    banner = banner,
                    flights = flightList,
                    editModel = null,
                    clickableFlights = false
                )
            }

            // The badge shows for non-pro users. The background is read from the clock at build
            // time, and the show-more text is always set.
            return FindMyPlaneCardState(
                showProBadge = !isPro,
                aircraftImage = aircraftInfo.modelImage,
                bgImageRes = getBgImageRes(),
                aircraftName = aircraftInfo.displayName?.let { TextSource.StringSource(it) },
                showMoreText = TextSource.ResourceIdSource(R.string.find_my_plane_show_more),
                type = sectionState,
                predict = aircraftInfo.timePredict?.takeIf { isPro }?.let { predict ->
                    when (predict) {
                        is BaseAircraftDetailsInfo.TimePredict.Delayed -> PredictText.Delay(
                            text = TextSource.StringSource(
                                value = resourcesManager.getString(
                                    R.string.time_predict_delayed,
                                    formatter.formatDelayMinutes(predict.delayMinutes),
                                    formatter.formatTime(predict.time),
                                )
                            )
                        )

                        is BaseAircraftDetailsInfo.TimePredict.OnTime -> PredictText.OnTime(
                            text = TextSource.StringSource(
                                value = resourcesManager.getString(
                                    R.string.time_predict_on_time,
                                    formatter.formatTime(predict.time),
                                )
                            )
                        )
                    }
                },
                youFlewBeforeText = if (aircraftInfo.flewBefore) {
                    // Set only when the user flew on this aircraft before; otherwise null, so the
                    // element is left out.
                    TextSource.ResourceIdSource(R.string.find_my_plane_unlock_stats_body)
                } else {
                    null
                },
            )
        }
    }
}
