/*
 * Callback that sends a fresh ResetSearch intent through the handler held in State when it is
 * invoked.
 */
package ru.obletro.byair.features.search_airports.content

import androidx.compose.runtime.State

import unnamed.SearchIntent

internal class ClearQueryHandler(private val intentHandler: State<(SearchIntent) -> Unit>) :
    () -> Unit {
    override fun invoke() {
        intentHandler.value(SearchIntent.ResetSearch())
    }
}
