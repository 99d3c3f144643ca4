package unnamed

/**
 * What the media viewer's content reports: the close button, or sharing the page at index.
 */
sealed interface ViewerEvent {

    object Close : ViewerEvent

    class Share(val index: Int) : ViewerEvent
}
