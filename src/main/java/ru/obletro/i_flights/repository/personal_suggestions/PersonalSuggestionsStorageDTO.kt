package ru.obletro.i_flights.repository.personal_suggestions

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.PersonalSuggestionsInfo

/**
 * The cached personal suggestions.
 */
@Serializable
data class PersonalSuggestionsStorageDTO(val info: PersonalSuggestionsInfo)
