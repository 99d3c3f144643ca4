package ru.obletro.byair.features.search_flight_part.store.commands

/**
 * What the search screen was opened to pick; the store turns it into its search mode.
 */
sealed interface SearchFromMode {
    class ClosedState : SearchFromMode
    class IdleState : SearchFromMode
    class ReadyState : SearchFromMode
    class DateRange(
        val airlineId: Long?,
        val modelId: Long?,
    ) : SearchFromMode
}
