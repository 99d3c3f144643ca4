package unnamed

import android.content.res.Resources
import com.norraren.android.R
import kotlin.time.Duration.Companion.minutes
import ru.obletro.byair.core.ui.FlightServicesState
import ru.obletro.byair.core.ui.getTransportationTypeNameRes
import ru.obletro.byair.features.airport_info.ui.FlightBriefModel
import ru.obletro.byair.features.airport_info.ui.transport.AirportTransportItemState
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.airport_tip.AirportTipCard
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.domain.flights.FlightServiceInfo
import ru.obletro.uikit.TextSource

/**
 * One board flight as its cell shows it: the scheduled time alone, or the actual time beside the
 * scheduled one when they differ; [interactionSource] rounds the cell's corners and [showAirline]
 * draws the line under it (the other version, ItemFactory.createItem, takes the same four).
 */
fun createItem(
    flight: AirportFlightBriefInfo,
    formatters: FormatBundle,
    interactionSource: FlightBriefModel.CornerStyle,
    showAirline: Boolean,
): FlightBriefModel {
    val scheduled = formatters.dateFormatter.formatTime(flight.time)
    val actual = flight.realTime
    val timeInfo = if (actual == null || actual.isEqual(flight.time)) {
        DelayInfo.PlainText(scheduled)
    } else {
        DelayInfo.SplitText(actualTime = formatters.dateFormatter.formatTime(actual), scheduledTime = scheduled)
    }
    return FlightBriefModel(
        timeInfo = timeInfo,
        cityName = flight.cityName,
        airportCode = flight.airportIata,
        flightNumber = flight.flightIata,
        status = flight.status,
        airlineCode = flight.airlineSquareImage,
        cornerStyle = interactionSource,
        showDivider = showAirline,
    )
}

/** The delay index's badge: low, medium or high (as FlightUiUtils.delayIndexLabel gives it). */
fun AirportDelaysInfo.Type.createWrapper(): TextSource = when (this) {
    AirportDelaysInfo.Type.Low -> TextSource.ResourceIdSource(R.string.airport_delay_index_low)
    AirportDelaysInfo.Type.Medium -> TextSource.ResourceIdSource(R.string.airport_delay_index_medium)
    AirportDelaysInfo.Type.High -> TextSource.ResourceIdSource(R.string.airport_delay_index_high)
}

/** A ground transport option as its row shows it. */
object GroundOptionMapper {
    fun map(
        option: AirportFullInfo.AirportTransport,
        resources: Resources,
        formatters: FormatBundle,
        isClickable: Boolean,
    ): AirportTransportItemState {
        val title = when (option) {
            is AirportFullInfo.AirportTransport.Taxi -> option.title
            is AirportFullInfo.AirportTransport.Public ->
                option.title ?: resources.getString(option.transportType.getTransportationTypeNameRes())
        }
        val image = when (option) {
            is AirportFullInfo.AirportTransport.Taxi -> option.squareImage
            is AirportFullInfo.AirportTransport.Public -> option.squareImage
        }
        val tags = when (option) {
            is AirportFullInfo.AirportTransport.Taxi -> option.tags
            is AirportFullInfo.AirportTransport.Public -> option.tags
        }
        val journeyTime = when (option) {
            is AirportFullInfo.AirportTransport.Taxi -> option.journeyTime
            is AirportFullInfo.AirportTransport.Public -> option.journeyTime
        }
        val price = when (option) {
            is AirportFullInfo.AirportTransport.Taxi -> option.price
            is AirportFullInfo.AirportTransport.Public -> option.price
        }
        val label = journeyTime?.let { time ->
            val min = formatters.durationFormatter.format(time.minMinutes.minutes, true)
            val max = time.maxMinutes?.let { formatters.durationFormatter.format(it.minutes, true) }
            TextSource.StringSource(if (max == null) min else "$min – $max")
        }
        return AirportTransportItemState(
            icon = image?.let { AirportTransportItemState.TransportIcon.UrlIcon(it) },
            title = TextSource.StringSource(title),
            label = label,
            tag = tags.firstOrNull(),
            subtitle = price?.let { TextSource.StringSource(formatters.numberFormatter.format(it.currency.code, 0, it.price)) },
            isClickable = isClickable,
            item = option,
        )
    }
}

/** The airport's services as the services card shows them: compensation and transfers. */
object ServiceMapper {
    fun map(services: List<FlightServiceInfo>, resources: Resources, formatters: FormatBundle): FlightServicesState =
        FlightServicesState(
            services.map { service ->
                when (service) {
                    is FlightServiceInfo.CompensationService -> FlightServicesState.ServiceItem(
                        iconRes = R.drawable.img_flight_compensation,
                        title = TextSource.ResourceIdSource(R.string.flight_compensations_text_button),
                        subtitle = TextSource.StringSource(
                            formatters.numberFormatter.format(service.currency.code, 0, service.amount.toFloat())
                        ),
                        action = FlightServicesState.ServiceAction.Compensation(service.amount, service.currency),
                    )
                    is FlightServiceInfo.TransferService -> FlightServicesState.ServiceItem(
                        iconRes = R.drawable.ic_svg_special_service,
                        title = TextSource.ResourceIdSource(R.string.airport_info_transfer),
                        subtitle = TextSource.ResourceIdSource(
                            if (service.isDeparture) R.string.airport_info_transfer_to else R.string.airport_info_transfer_from
                        ),
                        action = FlightServicesState.ServiceAction.Transfer(service.url, service.isDeparture),
                    )
                }
            }
        )
}

/** A tip as its card shows it; the author's own tip can't be voted on. */
object LinkMapper {
    fun map(tip: AirportTipInfo, formatters: FormatBundle): AirportTipCard = AirportTipCard(
        id = tip.id,
        category = tip.category,
        text = tip.text,
        photos = tip.photos,
        rating = AirportTipCard.AirlineRules(
            upvoteCount = tip.rating.upvotes.toInt(),
            downvoteCount = tip.rating.downvotes.toInt(),
            userRating = tip.userRating,
            isDisabled = tip.isMyTip,
        ),
    )
}
