package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.byair.R
import ru.obletro.uikit.TextSource

/**
 * The airports tab's states for its content preview: the loading skeleton and the content with
 * the empty favourites placeholder.
 */
class AirportsTabStatePreviewProvider : PreviewParameterProvider<AirportsTabState> {
    override val values: Sequence<AirportsTabState> = sequenceOf(
        AirportsTabState.Loading,
        AirportsTabState.Content(
            title = TextSource.ResourceIdSource(R.string.common_airports_title),
            data = listOf(AirportTabItem.Spacer(40), AirportTabItem.EmptyFavorite),
            isRefreshing = false,
        ),
    )
}
