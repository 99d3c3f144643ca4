/*
 * Runs a reducer-style store for one travel's document list. Each UI event and data-layer result
 * arrives through handleMessage, which updates private fields, sends commands to the data layer or
 * effects to the screen, and then usually rebuilds the screen state through publishState. Adding a
 * document takes several messages: choose a source, resolve a file name, show the name input, then
 * upload. cameraFile, cameraUri, pendingFile and sourceType carry data between those steps. Edits
 * and deletes store what was requested (pendingEdit, deleteAllSelected) so the matching result can
 * send the right analytics event, and opening a document sets fileOpened so the next resume sends
 * HandleDocumentOpened.
 */
package unnamed

import android.net.Uri
import com.norraren.android.R
import ru.obletro.base.manager.PermissionsManager.CameraPermissionIsRequiredError
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand
import java.io.File

class TravelDocsEditReducer(
    scope: CoroutineScopeHolder,
    stateManager: AppStartupTracker,
    private val stringProvider: LocalizedResources,
    private val fileProvider: FlightsRepository,
    private val stateMapper: TravelDocsStore,
    private val travelId: Long,
    private val analytics: ScreenTab,
) : BaseStore<ViewEvent, TravelDocsEditState, TravelDocsSideEffect, TravelDocsStoreCommand>(scope, stateManager) {

    /**
     * Holds the target of the next single-document rename, category change or delete; -1 means
     * none. It is reset to -1 after a successful edit or delete.
     */
    private var currentDocumentId: Long = -1L
    /**
     * Holds the id of the document whose menu is open, or -1 when no menu is open; it reaches the
     * screen only through publishState.
     */
    private var selectedId: Long = -1L

    /**
     * Local copy of the list. Upload, edit and delete results patch it directly, and only
     * DocumentsLoaded replaces it whole.
     */
    private var documents: List<FlightTravelDocument> = emptyList()
    /**
     * Temp file the camera is asked to write into; a successful capture clears it, and a later
     * camera request deletes any leftover one before making a new file.
     */
    private var cameraFile: File? = null
    /**
     * Set together with pendingFile from the last successful FileNameResolved; both are sent in
     * UploadFile, and on upload failure they give the path used to guess the file type.
     */
    private var cameraUri: Uri? = null
    private var pendingFile: File? = null

    /**
     * EmptySelection means normal mode and ToggleableLongSet means multi-select mode, which
     * changes how DocumentClick, BackClick and DeleteSelectedEvent behave.
     */
    private var selection: Selection = EmptySelection()
    /**
     * Recorded when a source is picked and read when the upload result is tracked; nothing resets
     * it in between.
     */
    private var sourceType: SourceType = SourceType.File

    /**
     * Starting value until a successful DocumentsLoaded supplies one.
     */
    private var pageSize = 10
    /**
     * Captured when the delete is sent because the selection is cleared before DocumentsDeleted
     * arrives; that result reads it for analytics and then resets it.
     */
    private var deleteAllSelected = false

    /**
     * Kind of edit in flight; a successful DocumentEdited reads it for analytics and clears it,
     * while a failure leaves it set.
     */
    private var pendingEdit: PendingEdit? = null
    /**
     * Document whose info was requested; DocumentInfoLoaded looks it up in documents and does
     * nothing if it is no longer there.
     */
    private var infoRequestId: Long = -1L

    /**
     * Taken from the first entry of PermissionsLoaded; while false, AddDocumentClick skips the
     * options sheet and opens the picker directly.
     */
    private var permissionGranted = false

    /**
     * While uploading is true, BackClick shows a warning instead of leaving. Both flags are
     * cleared when the upload result arrives.
     */
    private var uploading = false
    private var loading = false
    private var optionsFilter: OptionsFilter? = null

    // Set once a document has been handed off for viewing, cleared when the screen resumes.
    private var fileOpened = false

    override fun handleMessage(
        scope: StoreScope<TravelDocsEditState, TravelDocsSideEffect, TravelDocsStoreCommand>,
        message: ViewEvent,
    ) {
        when (message) {
            is ScreenOpenedFlag -> scope.sendEffects(PageCount(documents.size))
            is DeleteSelectedEvent -> {
                loading = true
                val currentSelection = selection
                val isSelection = currentSelection is ToggleableLongSet
                // In multi-select mode every toggled id is deleted; otherwise only
                // currentDocumentId is deleted.
                val ids: List<Long> = if (currentSelection is ToggleableLongSet) {
                    currentSelection.ids.toList()
                } else {
                    listOf(currentDocumentId)
                }
                deleteAllSelected = isSelection
                // Leaves selection mode right away, without waiting for the result.
                selection = EmptySelection()
                scope.sendCommands(TravelDocsStoreCommand.DeleteTravelDocs(travelId, ids))
                publishState(scope)
            }
            is EditNameEvent -> {
                loading = true
                pendingEdit = PendingNameEdit()
                scope.sendCommands(
                    TravelDocsStoreCommand.EditTravelDoc(travelId, currentDocumentId, message.name, null)
                )
                publishState(scope)
            }
            is EditCategoryEvent -> {
                // Maps the option key from ShowCategoryOptions back to a category; the same value
                // is kept in pendingEdit for analytics.
                val category = DocumentCategory.fromKey(message.category)
                loading = true
                pendingEdit = PendingCategoryEdit(category)
                scope.sendCommands(
                    TravelDocsStoreCommand.EditTravelDoc(travelId, currentDocumentId, null, category)
                )
                publishState(scope)
            }
            is UploadEvent -> {
                loading = true
                uploading = true
                // Uses the uri and file stored by the last successful FileNameResolved, together
                // with the name carried by this event.
                scope.sendCommands(
                    TravelDocsStoreCommand.UploadFile(travelId, cameraUri, pendingFile, message.fileName)
                )
                publishState(scope)
            }
            is ShareFlightAuthEvent -> when (val result = message.result) {
                is FilePickCancelled -> Unit
                is FilePickSuccess -> {
                    val uri = result.uri
                    // A success without a uri is ignored.
                    if (uri != null) {
                        sourceType = SourceType.File
                        scope.sendCommands(TravelDocsStoreCommand.GetFileName(uri, null))
                    }
                }
            }
            is CameraCaptureEvent -> if (message.success) {
                // Nothing happens for a failed capture or when no capture file was prepared.
                // Clearing cameraFile keeps the next camera request from deleting the captured
                // file.
                val file = cameraFile
                if (file != null) {
                    cameraFile = null
                    sourceType = SourceType.Camera
                    scope.sendCommands(TravelDocsStoreCommand.GetFileName(null, file))
                }
            }
            is ShareFlightEnabledEvent -> {
                // If permission is granted, any leftover capture file is deleted and a fresh temp
                // file is handed to the screen for the camera. If it is denied,
                // CameraPermissionIsRequiredError is reported.
                val effect: TravelDocsSideEffect = if (message.granted) {
                    // Delete failures are swallowed so a new capture can still start.
                    try {
                        cameraFile?.delete()
                    } catch (e: Throwable) {
                        // removing the previous capture file is best-effort
                    }
                    val file = fileProvider.tempFileFactory.create()
                    cameraFile = file
                    ShareFlightFileCommand(file)
                } else {
                    ShareFlightErrorCommand(CameraPermissionIsRequiredError())
                }
                scope.sendEffects(effect)
            }
            is GalleryPickEvent -> {
                val uri = message.uri
                if (uri != null) {
                    sourceType = SourceType.Gallery
                    scope.sendCommands(TravelDocsStoreCommand.GetFileName(uri, null))
                }
            }
            is PhotoOptionEvent -> when (message.optionId) {
                "PhotoOptionFile" -> scope.sendEffects(FileCommand())
                "PhotoOptionCamera" -> {
                    // Same steps as the permission-granted branch: delete the leftover capture,
                    // then create a new temp file for the camera.
                    try {
                        cameraFile?.delete()
                    } catch (e: Throwable) {
                        // removing the previous capture file is best-effort
                    }
                    val file = fileProvider.tempFileFactory.create()
                    cameraFile = file
                    scope.sendEffects(ShareFlightFileCommand(file))
                }
                "PhotoOptionGallery" -> scope.sendEffects(GalleryCommand())
            }
            is TravelDocsUiEvent -> when (message) {
                is ChangeCategoryClick -> {
                    currentDocumentId = message.documentId
                    // Builds one option per DocumentCategory entry, keyed by category.key, which
                    // EditCategoryEvent turns back into a category with fromKey.
                    val options = DocumentCategory.entries.map { category ->
                        OptionItem(
                            category.key,
                            stringProvider.getString(category.titleRes()),
                            false,
                            category.iconRes(),
                            true,
                        )
                    }
                    scope.sendEffects(ShowCategoryOptions(options))
                }
                is DeleteSelectedClick -> scope.sendEffects(ShowDeleteDialog())
                is SelectAllClick -> {
                    selectedId = -1L
                    // Starts selection mode with every loaded document already toggled on.
                    selection = ToggleableLongSet(documents.map { it.id }.toHashSet())
                    publishState(scope)
                }
                is StartSelectionClick -> {
                    selectedId = -1L
                    selection = ToggleableLongSet()
                    publishState(scope)
                }
                is RenameClick -> {
                    selectedId = -1L
                    currentDocumentId = message.documentId
                    // If the id is not in the list, the branch returns before any effect or
                    // publish, but selectedId and currentDocumentId have already been changed.
                    val document = documents.firstOrNull { it.id == message.documentId } ?: return
                    scope.sendEffects(ShowRenameDialog(document.name))
                    publishState(scope)
                }
                is DeleteClick -> {
                    selectedId = -1L
                    currentDocumentId = message.documentId
                    scope.sendEffects(ShowDeleteDialog())
                    publishState(scope)
                }
                is DocumentMenuOpen -> {
                    selectedId = message.documentId
                    publishState(scope)
                }
                is DocumentMenuDismiss -> {
                    selectedId = -1L
                    publishState(scope)
                }
                is DocumentClick -> {
                    val currentSelection = selection
                    // In selection mode a click only toggles the document. Otherwise the id is
                    // remembered and its info requested, so DocumentInfoLoaded can open it.
                    if (currentSelection is ToggleableLongSet) {
                        currentSelection.toggle(message.documentId)
                        publishState(scope)
                        return
                    }
                    infoRequestId = message.documentId
                    scope.sendCommands(TravelDocsStoreCommand.GetDocumentInfo(travelId, message.documentId))
                    selectedId = -1L
                    publishState(scope)
                }
                is AddDocumentClick -> {
                    // Without the permission, the camera/gallery/file sheet is skipped.
                    if (!permissionGranted) {
                        scope.sendEffects(OpenDocumentPicker())
                        return
                    }
                    val options = buildList {
                        add(
                            OptionItem(
                                "PhotoOptionCamera",
                                stringProvider.getString(R.string.common_camera_option),
                                false,
                                R.drawable.ic_svg_camera,
                                true,
                            )
                        )
                        add(
                            OptionItem(
                                "PhotoOptionGallery",
                                stringProvider.getString(R.string.common_photo_gallery_option),
                                false,
                                R.drawable.ic_svg_gallery_single,
                                true,
                            )
                        )
                        add(
                            OptionItem(
                                "PhotoOptionFile",
                                stringProvider.getString(R.string.common_files_option),
                                false,
                                R.drawable.ic_svg_file_folder,
                                true,
                            )
                        )
                    }
                    scope.sendEffects(ShowPhotoOptions(options))
                }
                is AddFileClick -> scope.sendEffects(OpenDocumentPicker())
                is BackClick -> {
                    // Back first leaves selection mode, then is blocked while an upload runs, and
                    // only otherwise reports the page count.
                    if (selection is ToggleableLongSet) {
                        selection = EmptySelection()
                        selectedId = -1L
                        publishState(scope)
                        return
                    }
                    if (uploading) {
                        scope.sendEffects(ShowUploadInProgress())
                        return
                    }
                    scope.sendEffects(PageCount(documents.size))
                }
            }
            is StoreResult -> when (message) {
                is ScreenResumed -> if (fileOpened && message.isResumed) {
                    fileOpened = false
                    scope.sendCommands(TravelDocsStoreCommand.HandleDocumentOpened())
                }
                is PermissionsLoaded -> {
                    // Only the first permission entry counts; if there is none it stays null,
                    // which is treated as not granted.
                    val permission: PermissionState? = firstOrDefault(message.permissions, null)
                    permissionGranted = permission?.granted ?: false
                    optionsFilter = message.filter
                    publishState(scope)
                }
                is DocumentsLoaded -> when (val result = message.result) {
                    is SuccessOutcome -> {
                        // A failure keeps the previous list and page size.
                        documents = result.value.data.documents
                        pageSize = result.value.data.pageSize
                        publishState(scope)
                    }
                    is FailureOutcome -> {
                        scope.sendEffects(ShowError(result.error))
                        publishState(scope)
                    }
                }
                is FileNameResolved -> when (val result = message.result) {
                    is SuccessOutcome -> {
                        // Stored for the later UploadEvent, which sends them with the user's
                        // chosen name.
                        cameraUri = message.uri
                        pendingFile = message.file
                        scope.sendEffects(ShowFileNameInput(result.value))
                    }
                    is FailureOutcome -> scope.sendEffects(ShowError(result.error))
                }
                is DocumentUploaded -> {
                    loading = false
                    uploading = false
                    when (val result = message.result) {
                        is SuccessOutcome -> {
                            // The new document is put at the front of the list.
                            documents = listOf(result.value) + documents
                            val uploadSource = sourceType
                            // The file type comes from the mime type first and falls back to the
                            // url when that gives null.
                            val fileType = DocumentFileType.fromMimeType(result.value.mimeType)
                                ?: DocumentFileType.fromPath(result.value.url)
                            trackEvent(DocumentAnalyticsEvent(travelId, analytics, uploadSource, fileType, 11))
                        }
                        is FailureOutcome -> {
                            scope.sendEffects(ShowError(result.error))
                            // For the failure event the path comes from the file if there is one,
                            // otherwise from the uri; if neither is set, no file type is sent.
                            val path = pendingFile?.path ?: cameraUri?.toString()
                            val uploadSource = sourceType
                            val fileType = if (path != null) DocumentFileType.fromPath(path) else null
                            trackEvent(DocumentAnalyticsEvent(travelId, analytics, uploadSource, fileType, 12))
                        }
                    }
                    publishState(scope)
                }
                is DocumentEdited -> {
                    loading = false
                    when (val result = message.result) {
                        is SuccessOutcome -> {
                            val edited = result.value
                            // Replaces the entry with a matching id; if no id matches, the list is
                            // left as it was.
                            documents = documents.map { if (it.id == edited.id) edited else it }
                            currentDocumentId = -1L
                            when (val edit = pendingEdit) {
                                is PendingNameEdit -> trackEvent(DocumentEditAnalyticsEvent(travelId, analytics, 5))
                                is PendingCategoryEdit -> trackEvent(
                                    DocumentEditAnalyticsEvent(travelId, analytics, edit.category)
                                )
                                null -> Unit
                            }
                            pendingEdit = null
                        }
                        is FailureOutcome -> scope.sendEffects(ShowError(result.error))
                    }
                    publishState(scope)
                }
                is DocumentsDeleted -> {
                    loading = false
                    when (val result = message.result) {
                        is SuccessOutcome -> {
                            // Removes the ids carried by the result message.
                            documents = documents.filter { !message.ids.contains(it.id) }
                            currentDocumentId = -1L
                            trackEvent(DocumentsDeleteAnalyticsEvent(travelId, analytics, deleteAllSelected))
                            deleteAllSelected = false
                        }
                        is FailureOutcome -> scope.sendEffects(ShowError(result.error))
                    }
                    publishState(scope)
                }
                is DocumentInfoLoaded -> {
                    val document = documents.firstOrNull { it.id == infoRequestId } ?: return
                    // A local source gives its own url; a remote source, a missing source or a
                    // failed lookup all fall back to the document's stored url.
                    val url = when (val result = message.result) {
                        is SuccessOutcome -> when (val source = result.value) {
                            is LocalDocumentSource -> source.url
                            is RemoteDocumentSource -> document.url
                            is MissingDocumentSource -> document.url
                        }
                        is FailureOutcome -> document.url
                    }
                    // Only a url whose scheme is exactly "file" counts as local; any other scheme,
                    // or none, is treated as remote.
                    val isLocalFile = Uri.parse(url).scheme == "file"
                    val fileType = DocumentFileType.fromMimeType(document.mimeType)
                        ?: DocumentFileType.fromPath(url)
                    trackEvent(DocumentAnalyticsEvent(travelId, analytics, fileType))
                    // Branches on the type's declared position: the first constant opens as an
                    // image with the local flag, and the second opens as a local or remote file.
                    // Any later constant throws.
                    when (document.type.ordinal) {
                        0 -> scope.sendEffects(OpenImage(url, isLocalFile))
                        1 -> if (isLocalFile) {
                            scope.sendEffects(OpenLocalFile(url))
                        } else {
                            scope.sendEffects(OpenRemoteFile(url))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Set only after an open effect was sent, so the next resume can report it.
                    fileOpened = true
                    infoRequestId = -1L
                }
            }
        }
    }

    /**
     * Rebuilds the whole state from the fields on every call. A field change reaches the screen
     * only after this call, which is why most branches end with it.
     */
    fun publishState(scope: StoreScope<TravelDocsEditState, TravelDocsSideEffect, TravelDocsStoreCommand>) {
        scope.state = stateMapper.map(
            selectedId,
            selection,
            documents,
            loading,
            pageSize,
            uploading,
            optionsFilter,
        )
    }
}
