package unnamed

import ru.obletro.byair.core.ui.text.TextWithHighlight

/**
 * Row state for an airline search result, where name and description carry highlight ranges.
 */
data class AirlineSearchListItemState(
    val name: TextWithHighlight,
    val description: TextWithHighlight,
    val code: String,
    val airlineImage: AirlineImageState,
    val id: Long,
    val isActive: Boolean,
)
