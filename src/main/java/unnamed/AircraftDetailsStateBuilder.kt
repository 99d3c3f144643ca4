package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.uikit.TextSource

/**
 * Builds the aircraft details screen's states. The data rows are the aircraft's registrations
 * (operator, year), grouped as one card: the first row keeps its top corners rounded, the last its
 * bottom corners, a single row all four.
 */
class AircraftDetailsStateBuilder(private val resources: Resources) {

    fun toolbar() = ToolbarState(TextSource.ResourceIdSource(R.string.label_flight_details_aircraft_details))

    fun createData(info: AircraftDetailsInfo, isLoading: Boolean): AircraftDetailsState.Data {
        val registrations = info.extra?.registrations.orEmpty()
        val noData = resources.getString(R.string.no_data)
        val rows = if (registrations.isEmpty()) {
            listOf(AircraftDetailsListItem.ValueRow(noData, "", AircraftDetailsListItem.Style.DefaultRadius))
        } else {
            registrations.mapIndexed { index, registration ->
                val style = when {
                    registrations.size == 1 -> AircraftDetailsListItem.Style.DefaultRadius
                    index == 0 -> AircraftDetailsListItem.Style.Normal
                    index == registrations.lastIndex -> AircraftDetailsListItem.Style.DefaultRadiusWithoutBottomStart
                    else -> AircraftDetailsListItem.Style.None
                }
                AircraftDetailsListItem.ValueRow(
                    registration.airlineName ?: noData,
                    registration.year?.toString() ?: noData,
                    style,
                )
            }
        }
        return AircraftDetailsState.Data(toolbar(), rows, isLoading)
    }

    fun createError() = AircraftDetailsState.Error(
        toolbar(),
        AppErrorModel(
            TextSource.ResourceIdSource(R.string.edit_aircraft_error_title),
            TextSource.ResourceIdSource(R.string.edit_aircraft_error_message),
            ButtonState(TextSource.ResourceIdSource(R.string.edit_aircraft_error_close)),
        ),
    )
}
