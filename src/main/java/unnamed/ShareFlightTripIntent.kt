package unnamed

/**
 * The trip share store's news, which ShareFlightTripVm turns into the content's capture requests,
 * share sheets, messages and the close.
 */
sealed interface ShareFlightTripIntent {

    /** The combined picture saved at [path], to share with [text]. */
    class ShareImage(val path: String, val text: String) : ShareFlightTripIntent

    /** The story's pictures: the map with the logo at [mapPath] and the stats card at [ticketPath]. */
    class SaveImage(val mapPath: String, val ticketPath: String) : ShareFlightTripIntent

    class ShowMessage(val message: Throwable) : ShareFlightTripIntent

    /** The content is to capture its pictures for the share icon. */
    class RequestShare : ShareFlightTripIntent

    /** The content is to capture its pictures for the story. */
    class RequestSave : ShareFlightTripIntent

    /** The screen closes. */
    class Complete : ShareFlightTripIntent
}
