package unnamed

/**
 * One page of the media viewer: a photo, or a PDF document (greyScale for the flagged sources).
 */
sealed interface MediaViewerItem {

    class PhotoItem(val source: String) : MediaViewerItem

    class PdfItem(val source: String, val greyScale: Boolean) : MediaViewerItem
}
