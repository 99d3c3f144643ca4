/*
 * Builds the immutable UI model for an aircraft's flight card from domain aircraft details, the
 * viewer's pro flag and a flight status. Both companion factories follow the same steps. They read
 * the clock for a background, map the aircraft's flight chain into timeline rows, and choose a
 * ContentState: Hidden for a non-pro viewer whose status is Scheduled, otherwise Data with a
 * Banner picked from the aircraft's current state. The full variant follows showAllFlights, may
 * carry edit controls and marks rows clickable. The compact variant always caps the chain at two
 * rows, drops editing and adds the flew-before note.
 */
package ru.obletro.common_ui.flight

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import java.time.ZonedDateTime
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.DelayInfoFactory
import ru.obletro.common_ui.R
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import ru.obletro.uikit.TextSource
import unnamed.FlightInfo
import unnamed.ResourceProvider

@Stable
data class FindMyPlaneCardState(
    val showProBadge: Boolean,
    val aircraftImage: String?,
    @DrawableRes val bgImageRes: Int,
    val aircraftName: TextSource?,
    val showMoreText: TextSource?,
    val type: ContentState,
    val youFlewBeforeText: TextSource?,
) {

    /**
     * createFullState builds this only when the model or the tail number is editable. A missing
     * name becomes a generic unknown label. The two can* flags keep per-field editability, so one
     * field can be editable while the other is not. The factories never pass the icon parameters,
     * so the defaults are what they produce.
     */
    @Stable
    data class EditModelState(
        val modelText: TextSource,
        val modelDescription: TextSource.Resource,
        val tailNumberText: TextSource,
        val tailNumberDescription: TextSource.Resource,
        val canEditModel: Boolean,
        val canEditTailNumber: Boolean,
        @DrawableRes val modelIconRes: Int = R.drawable.ic_airplane_small_green,
        @DrawableRes val tailNumberIconRes: Int = R.drawable.ic_tail_number,
    )

    /**
     * Hidden keeps only the optional edit row, and Data adds a banner and the timeline rows. The
     * factories choose Hidden only for a non-pro viewer with a Scheduled status.
     */
    @Stable
    sealed interface ContentState {

        @Stable
        data class Hidden(
            val editModel: EditModelState?,
        ) : ContentState

        /**
         * In the factories, flights is either empty or a single YourFlight marker followed by the
         * Flight rows. clickableFlights is a card-wide flag, separate from each row's isClickable:
         * it is true from createFullState and false from createCompactState.
         */
        @Stable
        data class Data(
            val banner: Banner,
            val flights: List<FlightItem>,
            val editModel: EditModelState?,
            val clickableFlights: Boolean,
        ) : ContentState
    }

    /**
     * Text holds a fixed resource message for the cases with nothing current to show. Now carries
     * a current-state message together with its timing.
     */
    @Stable
    sealed interface Banner {
        @Stable
        data class Text(val text: TextSource.Resource) : Banner

        /**
         * The factories pass an icon and showNow = true for the Scheduled, EnRoute and Landed
         * current states. For Finished they pass iconRes = null and showNow = false.
         */
        @Stable
        data class Now(
            val text: TextSource,
            @DrawableRes val iconRes: Int?,
            val delayType: DelayInfo,
            val showNow: Boolean,
        ) : Banner
    }

    /**
     * Common row contract, so the marker row and the real flight rows can share one list. id gives
     * every row a Long key, and isClickable is fixed per row type rather than passed in.
     */
    @Stable
    sealed interface FlightItem {
        @DrawableRes
        val circleIconRes: Int
        val showBottomLine: Boolean
        val isClickable: Boolean
        val id: Long

        @Stable
        data class Flight(
            @DrawableRes override val circleIconRes: Int,
            override val showBottomLine: Boolean,
            val flightIata: String,
            val arrivalCityName: String,
            @DrawableRes val statusIconRes: Int,
            val status: TextSource.Resource,
            val time: DelayInfo,
            override val id: Long,
        ) : FlightItem {
            /**
             * Every real flight row reports itself clickable. Whether clicks are honoured
             * card-wide is carried separately by Data.clickableFlights.
             */
            override val isClickable: Boolean = true
        }

        @Stable
        data class YourFlight(
            @DrawableRes override val circleIconRes: Int,
        ) : FlightItem {
            /**
             * The marker row always has its bottom line and is never clickable. Every instance
             * shares id -1, and the factories add exactly one marker per list.
             */
            override val showBottomLine: Boolean = true
            override val isClickable: Boolean = false

            override val id: Long = -1
        }
    }

    companion object {
        // Background image for the current time of day
        private fun getCircleIconRes(): Int {
            // Reads the device clock in the system default zone at call time, so the background
            // depends on when the factory runs, not on any flight time.
            val now = ZonedDateTime.now()
            val hour = now.hour

            // when takes the first matching branch, and the ranges share endpoints. Hour 10 goes
            // to the 4..10 branch, 16 to 10..16 and 20 to 16..20. Hours 21–23 and 0–3 reach else.
            return when {
                hour in 4..10 -> R.drawable.ic_find_my_plane_temp_bg_4_11
                hour in 10..16 -> R.drawable.ic_find_my_plane_temp_bg_10_17
                hour in 16..20 -> R.drawable.ic_find_my_plane_temp_bg_16_21
                else -> R.drawable.ic_find_my_plane_temp_bg_20_5
            }
        }

        /**
         * Builds the detailed card. Rows come from the whole chain when showAllFlights is true, or
         * from its first two entries otherwise. isPro together with status decides Hidden versus
         * Data. isSecondary only changes the empty-banner wording for a pro viewer with a
         * Scheduled status and no current state.
         */
        fun createFullState(
            info: BaseAircraftDetailsInfo,
            isPro: Boolean,
            status: AirportFlightStatus,
            flightInfo: FlightInfo,
            showAllFlights: Boolean,
            isSecondary: Boolean,
            resourceProvider: ResourceProvider,
        ): FindMyPlaneCardState {
            val showProBadge = !isPro
            val aircraftImage = info.modelImage
            val bgImageRes = getCircleIconRes()
            // aircraftName stays null when the aircraft has no display name.
            val aircraftName = info.displayName?.let(TextSource::Text)
            // take(2) returns the whole list when it has fewer than two items, so chains of zero
            // or one pass through unchanged.
            val flightsChain = if (showAllFlights) {
                info.flightsChain
            } else {
                info.flightsChain.take(2)
            }
            // Each chain entry becomes a Flight row whose timing, icons and text depend on that
            // entry's own status, not on the status parameter.
            val flightItems = flightsChain.mapIndexed { index, it ->
                val time = DelayInfoFactory.forFlight(
                    scheduledTime = it.time,
                    realTime = it.realTime,
                    formatTime = flightInfo::formatTime,
                    relativeFormatTime = flightInfo::formatTime,
                    delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                    getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                )
                // Statuses other than the three listed fall back to the landed icon.
                val statusIconRes = when (it.status) {
                    is AirportFlightStatus.EnRoute -> R.drawable.ic_airplane_small_green
                    is AirportFlightStatus.Landed -> R.drawable.ic_airplane_small_landed
                    is AirportFlightStatus.Scheduled -> R.drawable.ic_airplane_small_gray
                    else -> R.drawable.ic_airplane_small_landed
                }
                // The circle background follows the same colours as the status icon, and any other
                // status gets white.
                val circleIconRes = when (it.status) {
                    is AirportFlightStatus.EnRoute -> R.drawable.bg_log_position_green
                    is AirportFlightStatus.Landed -> R.drawable.bg_log_position_white
                    is AirportFlightStatus.Scheduled -> R.drawable.bg_log_position_gray
                    else -> R.drawable.bg_log_position_white
                }
                // Unlike the two icons, the text falls back to the scheduled label for any other
                // status, so an unlisted status shows the landed icon with scheduled text.
                val statusText = when (it.status) {
                    is AirportFlightStatus.EnRoute -> R.string.find_my_plane_status_enroute
                    is AirportFlightStatus.Landed -> R.string.find_my_plane_status_landed
                    is AirportFlightStatus.Scheduled -> R.string.find_my_plane_status_scheduled
                    else -> R.string.find_my_plane_status_scheduled
                }.let(TextSource::Resource)
                // showBottomLine compares against lastIndex of the untruncated chain. With five
                // flights and showAllFlights false, rows 0 and 1 both keep the line because
                // lastIndex is 4. With exactly two flights, row 1 drops it.
                FlightItem.Flight(
                    circleIconRes = circleIconRes,
                    showBottomLine = index != info.flightsChain.lastIndex,
                    flightIata = it.iata,
                    arrivalCityName = it.cityName,
                    statusIconRes = statusIconRes,
                    status = statusText,
                    time = time,
                    id = it.id,
                )
            }
            // Copied into a local val so Kotlin can smart-cast it to non-null inside the branches
            // below that check currentState != null.
            val currentState = info.currentState
            // The edit row is offered when either field is editable. The per-field flags are still
            // copied so the UI can tell them apart.
            val canEdit = info.model.canEdit || info.tailNumber.canEdit
            val editModel = if (canEdit) {
                EditModelState(
                    modelText = info.model.name?.let(TextSource::Text) ?: TextSource.Resource(R.string.common_unknown),
                    modelDescription = R.string.find_my_plane_add_action.let(TextSource::Resource),
                    tailNumberText = info.tailNumber.name?.let(TextSource::Text) ?: TextSource.Resource(R.string.common_unknown),
                    tailNumberDescription = R.string.common_edit.let(TextSource::Resource),
                    canEditModel = info.model.canEdit,
                    canEditTailNumber = info.tailNumber.canEdit,
                )
            } else {
                null
            }
            // A non-pro viewer with a Scheduled status is the only combination that gets Hidden.
            // Everything else gets Data with a banner.
            val type: ContentState = if (isPro || status !is AirportFlightStatus.Scheduled) {
                // Branches are tested in order. With currentState null, exactly one of the first
                // three applies, because the outer if already excludes a non-pro viewer with
                // Scheduled. With currentState non-null and a non-pro viewer, every isPro branch
                // fails and else shows the no-flights text. For example, a non-pro viewer with an
                // EnRoute status ends up there.
                val banner: Banner = when {
                    // A pro viewer, no current state and a Scheduled status: isSecondary chooses
                    // between the two wordings.
                    currentState == null && isPro && status is AirportFlightStatus.Scheduled && !isSecondary -> {
                        R.string.find_my_plane_no_arrivals.let(TextSource::Resource)
                            .let(Banner::Text)
                    }

                    currentState == null && isPro && status is AirportFlightStatus.Scheduled && isSecondary -> {
                        R.string.find_my_plane_no_other_arrivals.let(TextSource::Resource)
                            .let(Banner::Text)
                    }

                    // Covers both pro and non-pro viewers when there is no current state and the
                    // status is anything but Scheduled.
                    currentState == null && status !is AirportFlightStatus.Scheduled -> {
                        R.string.find_my_plane_no_flights.let(TextSource::Resource)
                            .let(Banner::Text)
                    }

                    // The Scheduled, EnRoute and Landed branches differ only in string and icon.
                    // The arrival city is formatted in here through Android resources, so the
                    // banner holds a TextSource.Text with the final string rather than a resource
                    // id.
                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Scheduled -> {
                        val text = resourceProvider.resources
                            .getString(R.string.find_my_plane_scheduled_flight, currentState.arrivalCityName)
                            .let(TextSource::Text)
                        // forCurrentState receives the scheduled and real times plus formatting
                        // callbacks bound to flightInfo. getIsToday passes currentState.hours to
                        // flightInfo.isToday.
                        val time = DelayInfoFactory.forCurrentState(
                            currentState.time,
                            currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = R.drawable.ic_airplane_small_gray,
                            delayType = time,
                            showNow = true,
                        )
                    }

                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.EnRoute -> {
                        val text = resourceProvider.resources
                            .getString(R.string.find_my_plane_en_route, currentState.arrivalCityName)
                            .let(TextSource::Text)
                        val time = DelayInfoFactory.forCurrentState(
                            currentState.time,
                            currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = R.drawable.ic_airplane_small_green,
                            delayType = time,
                            showNow = true,
                        )
                    }

                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Landed -> {
                        val text = resourceProvider.resources
                            .getString(R.string.find_my_plane_landed_at, currentState.arrivalCityName)
                            .let(TextSource::Text)
                        val time = DelayInfoFactory.forCurrentState(
                            currentState.time,
                            currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = R.drawable.ic_airplane_small_landed,
                            delayType = time,
                            showNow = true,
                        )
                    }

                    // Finished has no city to insert, so its text stays an unresolved resource,
                    // with no icon and showNow false.
                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Finished -> {
                        val text = R.string.find_my_plane_finished
                            .let(TextSource::Resource)
                        val time = DelayInfoFactory.forCurrentState(
                            currentState.time,
                            currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = null,
                            delayType = time,
                            showNow = false,
                        )
                    }

                    else -> R.string.find_my_plane_no_flights.let(TextSource::Resource)
                        .let(Banner::Text)
                }
                // An empty row list stays empty, with no marker. Otherwise a YourFlight marker is
                // prepended, coloured by the status parameter: Scheduled gray, EnRoute green,
                // anything else white. For example, two chain flights with an EnRoute status give
                // a green marker followed by two Flight rows.
                ContentState.Data(
                    banner = banner,
                    flights = flightItems.takeIf { flightItems.isNotEmpty() }
                        ?.let { items ->
                            val iconRes = when {
                                status is AirportFlightStatus.Scheduled -> R.drawable.bg_log_position_gray
                                status is AirportFlightStatus.EnRoute -> R.drawable.bg_log_position_green
                                else -> R.drawable.bg_log_position_white
                            }
                            listOf(FlightItem.YourFlight(iconRes)) + items
                        }.orEmpty(),
                    editModel = editModel,
                    clickableFlights = true,
                )
            } else {
                // Hidden still carries editModel, so the edit row exists even when the content is
                // hidden.
                ContentState.Hidden(
                    editModel = editModel
                )
            }
            // showMoreText is null when the chain is empty. Otherwise it is the show-not-all label
            // when every flight is shown, and the show-all label when the list was cut to two.
            return FindMyPlaneCardState(
                showProBadge = showProBadge,
                aircraftImage = aircraftImage,
                bgImageRes = bgImageRes,
                aircraftName = aircraftName,
                showMoreText = info.flightsChain.takeIf { it.isNotEmpty() }?.let {
                    if (showAllFlights) R.string.find_my_plane_details_flight_chain_show_not_all else R.string.find_my_plane_details_flight_chain_show_all
                }?.let(TextSource::Resource),
                type = type,
                youFlewBeforeText = null,
            )
        }

        /**
         * Builds the compact card using the same banner and Hidden/Data rules as createFullState.
         * It always caps the chain at two rows and never includes an edit row. It marks the
         * content non-clickable and adds the flew-before note when info.flewBefore is true.
         */
        fun createCompactState(
            info: BaseAircraftDetailsInfo,
            isPro: Boolean,
            status: AirportFlightStatus,
            flightInfo: FlightInfo,
            isSecondary: Boolean,
            resourceProvider: ResourceProvider,
        ): FindMyPlaneCardState {
            val showProBadge = !isPro
            val aircraftImage = info.modelImage
            val bgImageRes = getCircleIconRes()
            val aircraftName = info.displayName?.let(TextSource::Text)
            // Always truncated, with no showAllFlights switch. A chain shorter than two passes
            // through unchanged.
            val flightsChain = info.flightsChain.take(2)
            val flightItems = flightsChain.mapIndexed { index, it ->
                val time = DelayInfoFactory.forFlight(
                    scheduledTime = it.time,
                    realTime = it.realTime,
                    formatTime = flightInfo::formatTime,
                    relativeFormatTime = flightInfo::formatTime,
                    delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                    getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                )
                val statusIconRes = when (it.status) {
                    is AirportFlightStatus.EnRoute -> R.drawable.ic_airplane_small_green
                    is AirportFlightStatus.Landed -> R.drawable.ic_airplane_small_landed
                    is AirportFlightStatus.Scheduled -> R.drawable.ic_airplane_small_gray
                    else -> R.drawable.ic_airplane_small_landed
                }
                val circleIconRes = when (it.status) {
                    is AirportFlightStatus.EnRoute -> R.drawable.bg_log_position_green
                    is AirportFlightStatus.Landed -> R.drawable.bg_log_position_white
                    is AirportFlightStatus.Scheduled -> R.drawable.bg_log_position_gray
                    else -> R.drawable.bg_log_position_white
                }
                val statusText = when (it.status) {
                    is AirportFlightStatus.EnRoute -> R.string.find_my_plane_status_enroute
                    is AirportFlightStatus.Landed -> R.string.find_my_plane_status_landed
                    is AirportFlightStatus.Scheduled -> R.string.find_my_plane_status_scheduled
                    else -> R.string.find_my_plane_status_scheduled
                }.let(TextSource::Resource)
                // The same lastIndex rule as the full card applies. With a chain of three, both
                // shown rows keep the line because lastIndex is 2.
                FlightItem.Flight(
                    circleIconRes = circleIconRes,
                    showBottomLine = index != info.flightsChain.lastIndex,
                    flightIata = it.iata,
                    arrivalCityName = it.cityName,
                    statusIconRes = statusIconRes,
                    status = statusText,
                    time = time,
                    id = it.id,
                )
            }
            val currentState = info.currentState
            // Same Hidden/Data decision as createFullState: only a non-pro viewer with a Scheduled
            // status is hidden.
            val type: ContentState = if (isPro || status !is AirportFlightStatus.Scheduled) {
                // Same ordered branches as the full card. Here forCurrentState receives time and
                // realTime by name rather than by position.
                val banner: Banner = when {
                    currentState == null && isPro && status is AirportFlightStatus.Scheduled && !isSecondary -> {
                        R.string.find_my_plane_no_arrivals.let(TextSource::Resource)
                            .let(Banner::Text)
                    }

                    currentState == null && isPro && status is AirportFlightStatus.Scheduled && isSecondary -> {
                        R.string.find_my_plane_no_other_arrivals.let(TextSource::Resource)
                            .let(Banner::Text)
                    }

                    currentState == null && status !is AirportFlightStatus.Scheduled -> {
                        R.string.find_my_plane_no_flights.let(TextSource::Resource)
                            .let(Banner::Text)
                    }

                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Scheduled -> {
                        val text = resourceProvider.resources
                            .getString(R.string.find_my_plane_scheduled_flight, currentState.arrivalCityName)
                            .let(TextSource::Text)
                        val time = DelayInfoFactory.forCurrentState(
                            time = currentState.time,
                            realTime = currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = R.drawable.ic_airplane_small_gray,
                            delayType = time,
                            showNow = true,
                        )
                    }

                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.EnRoute -> {
                        val text = resourceProvider.resources
                            .getString(R.string.find_my_plane_en_route, currentState.arrivalCityName)
                            .let(TextSource::Text)
                        val time = DelayInfoFactory.forCurrentState(
                            time = currentState.time,
                            realTime = currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = R.drawable.ic_airplane_small_green,
                            delayType = time,
                            showNow = true,
                        )
                    }

                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Landed -> {
                        val text = resourceProvider.resources
                            .getString(R.string.find_my_plane_landed_at, currentState.arrivalCityName)
                            .let(TextSource::Text)
                        val time = DelayInfoFactory.forCurrentState(
                            time = currentState.time,
                            realTime = currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = R.drawable.ic_airplane_small_landed,
                            delayType = time,
                            showNow = true,
                        )
                    }

                    isPro && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Finished -> {
                        val text = R.string.find_my_plane_finished
                            .let(TextSource::Resource)
                        val time = DelayInfoFactory.forCurrentState(
                            time = currentState.time,
                            realTime = currentState.realTime,
                            formatTime = flightInfo::formatTime,
                            relativeFormatTime = flightInfo::formatTime,
                            delayFormatTime = flightInfo::minutesToDaysHoursMinutes,
                            getDesiredFormat = { flightInfo.desiredTimeFormin == 1 },
                            getIsToday = { flightInfo.isToday(currentState.hours) },
                        )
                        Banner.Now(
                            text = text,
                            iconRes = null,
                            delayType = time,
                            showNow = false,
                        )
                    }

                    else -> R.string.find_my_plane_no_flights.let(TextSource::Resource)
                        .let(Banner::Text)
                }
                // Built the same way as in the full card, except that there is no edit row and
                // clickableFlights is false.
                ContentState.Data(
                    banner = banner,
                    flights = flightItems.takeIf { flightItems.isNotEmpty() }
                        ?.let { items ->
                            val iconRes = when {
                                status is AirportFlightStatus.Scheduled -> R.drawable.bg_log_position_gray
                                status is AirportFlightStatus.EnRoute -> R.drawable.bg_log_position_green
                                else -> R.drawable.bg_log_position_white
                            }
                            listOf(FlightItem.YourFlight(iconRes)) + items
                        }.orEmpty(),
                    editModel = null,
                    clickableFlights = false,
                )
            } else {
                // Unlike the full card, the compact Hidden state carries no edit row.
                ContentState.Hidden(
                    editModel = null,
                )
            }
            // showMoreText is always the show-all label, even when the chain is empty.
            // youFlewBeforeText is set only when info.flewBefore is true and is null otherwise.
            return FindMyPlaneCardState(
                showProBadge = showProBadge,
                aircraftImage = aircraftImage,
                bgImageRes = bgImageRes,
                aircraftName = aircraftName,
                showMoreText = R.string.find_my_plane_details_flight_chain_show_all.let(TextSource::Resource),
                type = type,
                youFlewBeforeText = R.string.find_my_plane_you_flew.takeIf { info.flewBefore }
                    ?.let(TextSource::Resource),
            )
        }
    }
}
