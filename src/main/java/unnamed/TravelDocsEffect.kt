package unnamed

import java.io.File
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.media_viewer.MediaViewerRoute

/**
 * What the travel documents store asks TravelDocsVm to do (the reducer's TravelDocsCommand), with
 * the names and fields that TravelDocsVm.handleEffect reads.
 */
sealed interface TravelDocsEffect {
    class ShowCategoryOptions(val options: List<CommonOptionsRoute.Option>) : TravelDocsEffect
    class LoadError(val err: Throwable) : TravelDocsEffect
    class OpenMediaViewer(val images: List<MediaViewerRoute.MediaEntry>) : TravelDocsEffect

    /** The rename dialog, on the document's name. */
    class EditDocumentName(val hint: String) : TravelDocsEffect

    /** The new document's name dialog, on the picked file's name. */
    class EditNewDocumentName(val hint: String) : TravelDocsEffect
    class PermissionError(val type: Throwable) : TravelDocsEffect

    /** A document stored on the device (a file: URL). */
    class OpenFile(val file: String) : TravelDocsEffect

    /** A document on the server. */
    class OpenLink(val uri: String) : TravelDocsEffect
    class ConfirmDeleteDocument : TravelDocsEffect
    class ShowPaywall : TravelDocsEffect
    class PickFile : TravelDocsEffect
    class ConfirmStopUploading : TravelDocsEffect

    /** Leave, answering the opener with the document count. */
    class SubmitDocument(val docId: Int) : TravelDocsEffect
    class ShowPhotoOptions(val options: List<CommonOptionsRoute.Option>) : TravelDocsEffect
    class PickImages : TravelDocsEffect

    /** The camera, writing into [fileName]. */
    class TakePhoto(val fileName: File) : TravelDocsEffect
}
