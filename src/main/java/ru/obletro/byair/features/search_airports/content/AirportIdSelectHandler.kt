/*
 * Click callback for an airport row: it sends a SelectId intent with the airport's info id through
 * the handler read from State when it is clicked.
 */
package ru.obletro.byair.features.search_airports.content

import androidx.compose.runtime.State

import unnamed.SearchIntent
import unnamed.SearchListItem

internal class AirportIdSelectHandler(
    private val item: SearchListItem.AirportItem,
    private val intentHandler: State<(SearchIntent) -> Unit>
) : () -> Unit {
    override fun invoke() {
        intentHandler.value(SearchIntent.SelectId(item.info.id))
    }
}
