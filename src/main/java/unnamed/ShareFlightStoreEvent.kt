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

    /** The saved pictures' paths, as the save handlers report them (PictureProvider.saveBitmap). */
    sealed interface SaveResult : ShareFlightStoreEvent {
        class ImagesSaved(val mapPath: String, val boardingPassPath: String) : SaveResult
        class CombinedImagesSaved(val path: String) : SaveResult
        class BoardingPassSaved(val boardingPassPath: String) : SaveResult
    }
}
