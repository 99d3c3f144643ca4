package unnamed

/**
 * What the share store's command handlers report back to it.
 */
sealed interface ShareFlightStoreEvent {

    /** The share text's title and text, as BuildFlightShareTextUseCase built them. */
    class ShareTextCreated(
        val title: RequestResult<String>,
        val text: RequestResult<String>,
    ) : ShareFlightStoreEvent
}
