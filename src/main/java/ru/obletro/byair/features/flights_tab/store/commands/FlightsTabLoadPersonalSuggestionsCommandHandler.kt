/*
 * Handles the LoadPersonalSuggestions command by asking the personal suggestions repository,
 * reached through the use case, for a flow of results and turning each result into a
 * PersonalSuggestionsLoaded store event.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.GetPersonalSuggestionsUseCase
import unnamed.FlightsTabStoreEvent
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsRepository
import unnamed.mapSuccess

/**
 * The command's own fields are never read, so every dispatch makes the same repository request.
 */
class FlightsTabLoadPersonalSuggestionsCommandHandler(
    private val getPersonalSuggestionsUseCase: GetPersonalSuggestionsUseCase,
) : CommandHandler<FlightsTabStoreCommand.LoadPersonalSuggestions>(FlightsTabStoreCommand.LoadPersonalSuggestions::class) {

    // Each loaded result is reduced to its suggestions before being emitted
    override suspend fun doWork(command: FlightsTabStoreCommand.LoadPersonalSuggestions) =
        (getPersonalSuggestionsUseCase.repository as PersonalSuggestionsRepository).getPersonalSuggestions().map { data->
            FlightsTabStoreEvent.PersonalSuggestionsLoaded(data.mapSuccess { it.data })
        }
}
