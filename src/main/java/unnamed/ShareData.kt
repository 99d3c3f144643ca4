package unnamed

/**
 * What the trip share's combined share step answers: the combined picture's id (its path in the
 * app's cache) and the share text.
 */
class ShareData(
    val imageId: String,
    val text: String,
)
