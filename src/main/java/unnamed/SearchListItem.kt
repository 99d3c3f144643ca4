/*
 * Models each row kind of an airport search list as a sealed set of immutable items, so a renderer
 * can switch over them exhaustively. The hint, empty-result and error rows default to string
 * resources, so callers can create them without arguments. AirportItem keeps the display state
 * together with its brief info.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.common_ui.airport.AirportSearchListItemState as AirportSearchItem
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.uikit.TextSource.ResourceIdSource
import unnamed.AppErrorModel as ErrorModel

@Stable
sealed interface SearchListItem {
    @Stable
    data class Title(val text: ResourceIdSource) : SearchListItem

    @Stable
    data class Spacer(val spaceDp: Int) : SearchListItem

    @Stable
    data class Search(val inputState: InputFieldState) : SearchListItem

    /**
     * Loading holds no data, so this one object serves for every loading row.
     */
    @Stable
    object Loading : SearchListItem

    @Stable
    data class AirportItem(
        val item: AirportSearchItem,
        val info: AirportBriefInfo
    ) : SearchListItem

    @Stable
    data class EmptyResultHint(
        val text: ResourceIdSource = ResourceIdSource(R.string.hint_no_airport),
    ) : SearchListItem

    @Stable
    data class ErrorItem(
        val state: ErrorModel = ErrorModel(
            title = ResourceIdSource(R.string.error_start_title),
            subtitle = ResourceIdSource(R.string.error_start_description),
            button = ButtonState(text = ResourceIdSource(R.string.error_button))
        )
    ) : SearchListItem

    @Stable
    data class InitialHint(
        val hintText1: ResourceIdSource = ResourceIdSource(unnamed.R.string.search_hint_line1),
        val hintText2: ResourceIdSource = ResourceIdSource(unnamed.R.string.search_hint_line2)
    ) : SearchListItem

    @Stable
    data class ShortRequestHint(
        val text: ResourceIdSource = ResourceIdSource(R.string.hint_dont_few_symbols)
    ) : SearchListItem

}
