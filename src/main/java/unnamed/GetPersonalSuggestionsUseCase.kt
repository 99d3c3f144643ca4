package unnamed

import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsRepository

/**
 * The flights tab's personal suggestions (frequent route, return flight, search history): the
 * handler that loads them reads them from this repository.
 */
class GetPersonalSuggestionsUseCase(val repository: PersonalSuggestionsRepository)
