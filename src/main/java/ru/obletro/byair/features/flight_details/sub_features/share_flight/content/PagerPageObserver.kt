/*
 * Turns pager page changes into PageChanged events. It watches the current page index, drops
 * repeats, maps the index to the container's page and passes that page's data to onEvent.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import unnamed.ShareFlightEvent

internal class PagerPageObserver(
    private val state: PagerState,
    private val container: ShareFlightContainer,
    private val onEvent: (ShareFlightEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection lasts until the calling coroutine is cancelled. The current page is emitted
        // first, then each later change.
        snapshotFlow { state.currentPage }
            .distinctUntilChanged()
            .collect { currentPage ->
                val page = container.pages.getOrNull(currentPage) ?: return@collect
                onEvent(
                    ShareFlightEvent.PageChanged(
                        shareFlightPageData = page.pageData,
                    ),
                )
            }
    }
}
