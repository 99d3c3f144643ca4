package ru.obletro.domain.user

/**
 * The user's search preferences: whether codeshare flights are chosen in the search filter.
 */
data class UserPreferences(
    val isCodeshareSelected: Boolean = false,
)
