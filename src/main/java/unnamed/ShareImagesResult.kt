package unnamed

/**
 * What the trip share's save handler answers: the paths of the saved map (with the logo) and
 * ticket pictures, in the app's cache.
 */
class ShareImagesResult(
    val mapUri: String,
    val ticketUri: String,
)
