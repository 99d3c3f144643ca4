package unnamed

import android.content.res.Resources
import com.norraren.android.R
import kotlin.time.Duration.Companion.minutes
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.uikit.TextSource

/**
 * The delays sheet's state from the airport's delay index: its level as the page's delay row names
 * it, the average delay, and the flights counted with their shares on time, delayed and cancelled.
 */
class AirportDelaysInfoStateBuilder(
    private val formatters: FormatBundle,
    private val resources: Resources,
) {
    operator fun invoke(info: AirportDelaysInfo): AirportDelaysInfoState {
        val percent = formatters.numberFormatter
        return AirportDelaysInfoState(
            toolbarConfig = AppToolbarConfig(TextSource.ResourceIdSource(R.string.delay_breakdown_title)),
            breakdown = AirportDelaysInfoState.AirportDelaysBreakdown(
                label = TextSource.ResourceIdSource(R.string.label_total_flights),
                value = TextSource.StringSource(info.totalFlights.toString()),
                firstPair = TextPair(
                    TextSource.ResourceIdSource(R.string.common_flight_on_time),
                    TextSource.StringSource(percent.formatPercent(info.onTimePercentage)),
                ),
                secondPair = TextPair(
                    TextSource.ResourceIdSource(R.string.common_flight_status_delayed),
                    TextSource.StringSource(percent.formatPercent(info.delayedPercentage)),
                ),
                thirdPair = TextPair(
                    TextSource.ResourceIdSource(R.string.common_flight_status_cancelled),
                    TextSource.StringSource(percent.formatPercent(info.cancelledPercentage)),
                ),
            ),
            delayIndex = DelayIndex(info.type.createWrapper(), info.type),
            delayName = TextSource.StringSource(
                resources.getString(R.string.airport_delay_index_percentage_delayed, percent.formatPercent(info.delayedPercentage))
            ),
            delayDescription = TextSource.StringSource(
                resources.getString(
                    R.string.airport_delay_index_average_delay,
                    formatters.durationFormatter.format(info.averageDelayMinutes.minutes, true),
                )
            ),
        )
    }
}
