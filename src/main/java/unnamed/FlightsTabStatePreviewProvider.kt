package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/** The flights tab before a search: the empty free-text field and no results. */
class FlightsTabStatePreviewProvider : PreviewParameterProvider<FlightsTabState> {
    override val values: Sequence<FlightsTabState> = sequenceOf(
        FlightsTabState(
            toolbar = ToolbarState(title = TextSource.ResourceIdSource(R.string.flights_tab_name)),
            content = FlightsContentState(
                header = FlightsSearchHeaderState.ByAllQuery(
                    inputState = InputFieldState(
                        text = TextSource.StringSource(""),
                        hint = TextSource.ResourceIdSource(R.string.search_by_airline_or_airport_hint),
                        isEnabled = true,
                    )
                ),
                results = emptyList(),
            ),
        )
    )
}
