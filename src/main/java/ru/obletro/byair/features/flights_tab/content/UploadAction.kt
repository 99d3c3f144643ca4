/*
 * Sends an Upload event to whichever handler the State holds at the moment it is invoked.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State
import unnamed.AirlineSuggestionEvent

class UploadAction(
    val state: State<(AirlineSuggestionEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(AirlineSuggestionEvent.Upload())
    }
}
