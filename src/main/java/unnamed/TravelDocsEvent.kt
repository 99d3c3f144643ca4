package unnamed

import android.net.Uri
import java.io.File
import ru.obletro.domain.flights.FlightTravelDocsInfo
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_flights.use_case.GetFlightTravelDocInfoUseCase

/**
 * The travel documents store's input (the event type of TravelDocsVm and of TravelDocsViewModel):
 * the view model's answers, the content's taps ([Action]) and the command
 * handlers' results ([Internal]), as the reducer reads them.
 */
sealed interface TravelDocsEvent {
    /** Leave with the document count (the stop-uploading alert's yes). */
    class Count : TravelDocsEvent

    /** The delete alert's yes. */
    class DeletePressed : TravelDocsEvent

    /** The rename dialog's text. */
    class CaptionEntered(val text: String) : TravelDocsEvent

    /** The category picker's answer. */
    class CategorySelected(val category: String) : TravelDocsEvent

    /** The new document's name: the upload starts. */
    class CameraPhotoTaken(val path: String) : TravelDocsEvent

    /** The system document picker's answer. */
    class DocumentChanged(val picked: ImagePickState) : TravelDocsEvent

    /** The camera's answer (true when the picture was taken). */
    class ExpandedChanged(val expanded: Boolean) : TravelDocsEvent

    /** The camera permission's answer. */
    class LoadingChanged(val loading: Boolean) : TravelDocsEvent

    /** The gallery's answer. */
    class GalleryPicked(val uri: Uri?) : TravelDocsEvent

    /** The photo source picker's answer. */
    class PhotoOptionSelected(val key: String) : TravelDocsEvent

    sealed interface Action : TravelDocsEvent {
        class CategoryClicked(val documentId: Long) : Action
        class DeleteSelectedClicked : Action
        class SelectAllClicked : Action
        class SelectionModeClicked : Action
        class RenameClicked(val documentId: Long) : Action
        class DeleteClicked(val documentId: Long) : Action
        class FocusChanged(val documentId: Long) : Action
        class FocusCleared : Action
        class DocumentClicked(val documentId: Long) : Action
        class AddPhotoClicked : Action
        class SubscriptionClicked : Action
        class BackClicked : Action
    }

    sealed interface Internal : TravelDocsEvent {
        /** The screen is shown and resumed (TravelDocsSubscribeToScreenOpenedCommandHandler). */
        class ScreenVisibilityChanged(val isVisible: Boolean) : Internal

        class UserLoaded(val user: RequestResult<UserInfo>, val flightInfo: ProBannerState?) : Internal

        class DocumentsLoaded(val result: RequestResult<Resource<FlightTravelDocsInfo>>) : Internal

        /** The picked file checked for upload; its value is the name the dialog proposes. */
        class UploadPrepared(val result: RequestResult<String>, val uri: Uri?, val file: File?) : Internal

        class DocumentUploaded(val result: RequestResult<FlightTravelDocument>) : Internal

        class DocumentRenamed(val result: RequestResult<FlightTravelDocument>) : Internal

        class DocumentsDeleted(val result: RequestResult<Unit>, val ids: List<Long>) : Internal

        class DocumentInfoLoaded(val result: RequestResult<GetFlightTravelDocInfoUseCase.Result>) : Internal
    }
}

/**
 * The view model's first event, carrying where the screen was opened from; the store's first
 * commands (TravelDocsStore) load the screen.
 */
class TravelDocsInit(val from: DocumentTypes.DocumentType) : TravelDocsEvent

/**
 * Which documents are picked: none, or (selection mode) the ids in [Selected.ids].
 */
sealed interface DocumentSelection {
    class Empty : DocumentSelection
    class Selected(val ids: HashSet<Long>) : DocumentSelection
}

/**
 * The system document picker's answer (OpenFileContract): nothing, or the picked document.
 */
sealed interface ImagePickState {
    class Empty : ImagePickState
    class Selected(val uri: Uri?) : ImagePickState
}
