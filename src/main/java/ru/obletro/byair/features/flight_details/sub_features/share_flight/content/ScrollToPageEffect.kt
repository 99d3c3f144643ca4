/*
 * Scrolls the pager in response to external scroll events. For ScrollToItem it jumps to the page
 * whose data matches, and it ignores every other event type.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import unnamed.ShareFlightScrollEvent

internal class ScrollToPageEffect(
    private val events: Flow<ShareFlightScrollEvent>,
    private val container: ShareFlightContainer,
    private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event) {
                is ShareFlightScrollEvent.ScrollToItem -> {
                    // Pages are matched by equality. With duplicate page data the first match
                    // wins, and no match gives -1, which is skipped.
                    val index = container.pages.indexOfFirst { page ->
                        page.pageData == event.pageData
                    }
                    if (index >= 0) {
                        // Jumps without animation and suspends, so the next event waits until this
                        // scroll finishes.
                        state.scrollToPage(index)
                    }
                }
                else -> Unit
            }
        }
    }
}
