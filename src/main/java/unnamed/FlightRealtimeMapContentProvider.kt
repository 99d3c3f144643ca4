package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapState

/** The live map's preview states. */
class FlightRealtimeMapContentProvider : PreviewParameterProvider<FlightRealtimeMapState> {
    override val values: Sequence<FlightRealtimeMapState> = sequenceOf(FlightRealtimeMapState.Empty)
}
