package unnamed

/**
 * The flight compensations store's one-off news; FlightCompensationsVm turns each into navigation,
 * an alert or an external link.
 */
sealed interface CompensationSideEffect {
    class ShowError(val error: Throwable) : CompensationSideEffect
    class OpenInfoLink : CompensationSideEffect
    class ShowDeleteConfirmation(
        val title: String,
        val message: String,
        val confirmLabel: String,
    ) : CompensationSideEffect
    class Close : CompensationSideEffect
    class OpenImportFlights : CompensationSideEffect
}
