package unnamed

/**
 * The flight page's error block retry: it sends Reload (the flight details reload that R8's
 * merged IndexedAction also holds). kind is the merged lambda's index; the page passes 0.
 */
class OnErrorAction(
    private val onViewEvent: (FlightDetailsEvent) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(FlightDetailsEvent.Reload())
    }
}
