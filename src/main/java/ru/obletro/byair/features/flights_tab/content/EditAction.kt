/*
 * Sends an Edit event to whichever handler the given State holds at the moment it is invoked.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State
import unnamed.AirlineSuggestionEvent

class EditAction(
    val state: State<(AirlineSuggestionEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(AirlineSuggestionEvent.Edit())
    }
}
