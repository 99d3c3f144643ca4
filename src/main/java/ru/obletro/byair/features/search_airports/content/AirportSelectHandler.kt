/*
 * Item-click callback that ignores its String argument. It hides the software keyboard when a
 * controller is present, then sends SelectAirport with the whole item. Both values are read from
 * State when it is called.
 */
package ru.obletro.byair.features.search_airports.content

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import unnamed.SearchIntent
import unnamed.SearchListItem

internal class AirportSelectHandler(
    private val item: SearchListItem.AirportItem,
    private val keyboardController: State<SoftwareKeyboardController?>,
    private val intentHandler: State<(SearchIntent) -> Unit>
) : (String) -> Unit {
    override fun invoke(ignored: String) {
        keyboardController.value?.hide()
        intentHandler.value(SearchIntent.SelectAirport(item))
    }
}
