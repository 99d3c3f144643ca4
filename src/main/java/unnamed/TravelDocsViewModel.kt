package unnamed

import android.content.res.Resources
import android.net.Uri
import com.norraren.android.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.common_options.CommonOptionsRoute.Option as OptionItem
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaEntry as MediaItem
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaSource
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.GetFlightTravelDocInfoUseCase
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand as TravelDocsEffect2
import unnamed.ImagePickState as PickState
import unnamed.ProBannerState as FlightInfo
import unnamed.RequestResult as Result
import unnamed.TravelDocsViewState as TravelDocsStateExperimental
import unnamed.TravelDocsEffect as TravelDocsCommand
import unnamed.TravelDocsEvent as TravelDocsEvent2
import unnamed.UploadDocumentAnalyticsEvent.PhotoSource

/**
 * Keeps the screen's working data in mutable fields and rebuilds the whole state from them through
 * stateBuilder after each change that affects the UI.
 */
internal class TravelDocsViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val resourcesManager: Resources,
    private val pictureProvider: PictureProvider,
    private val stateBuilder: TravelDocsStateBuilder,
    private val flightId: Long,
) : BaseAnalyticsViewModel<TravelDocsStateExperimental, TravelDocsEvent2, TravelDocsEffect2, TravelDocsCommand>(
    appScope,
    analyticsTrackerUseCase
) {

    private var documents: List<FlightTravelDocument> = emptyList()

    /**
     * -1 means no document is focused; selecting, renaming, deleting and opening all reset it to
     * this value.
     */
    private var focusedIndex: Long = -1L
    private var isLoading: Boolean = false
    private var isUploading: Boolean = false

    private var flightInfo: FlightInfo? = null
    private var maxCount: Int = 10
    private var isSubscriber: Boolean = false

    /**
     * Target of single-document rename, category and delete actions; reset to -1 only after a
     * successful rename or delete.
     */
    private var selectedId: Long = -1L
    private var selection: DocumentSelection = DocumentSelection.Empty()

    /**
     * Camera output file made before the camera opens; it is consumed once when the expanded event
     * arrives and then cleared.
     */
    private var pendingPicture: File? = null

    /**
     * Set only when upload preparation succeeds and read later by the camera-photo-taken event to
     * start the upload.
     */
    private var pictureFile: File? = null
    private var pictureUri: Uri? = null

    private var openedDocumentId: Long = -1L
    private var isDocumentOpened: Boolean = false

    /**
     * Remembered at pick time so the upload analytics event reports where the photo came from.
     */
    private var currentSource: PhotoSource = PhotoSource.File

    override fun ReducerScope.handleEvent(
        event: TravelDocsEvent2
    ) {
        when (event) {
            // The store's first commands load the screen (TravelDocsStore).
            is TravelDocsInit -> Unit

            is TravelDocsEvent2.Count -> {
                send(
                    TravelDocsCommand.SubmitDocument(documents.size)
                )
            }

            is TravelDocsEvent2.DeletePressed -> {
                isLoading = true
                // A Selected selection, even an empty one, turns this into a batch delete;
                // otherwise only selectedId is deleted.
                val isBatchDelete = selection is DocumentSelection.Selected
                val idsToDelete = if (isBatchDelete) {
                    (selection as DocumentSelection.Selected).ids.toList()
                } else {
                    listOf(selectedId)
                }

                trackEvents(DeleteDocumentsAnalyticsEvent(isBatchDelete))
                // Selection mode ends before the result comes back; DocumentsDeleted removes the
                // ids from the list on success.
                selection = DocumentSelection.Empty()
                sendCommands(
                    TravelDocsEffect2.DeleteTravelDocs(
                        flightId = flightId,
                        ids = idsToDelete
                    )
                )
                state = stateBuilder.build(
                    focusedIndex = focusedIndex,
                    selection = selection,
                    documents = documents,
                    isLoading = isLoading,
                    maxCount = maxCount,
                    isUploading = isUploading,
                    flightInfo = flightInfo,
                )
            }

            is TravelDocsEvent2.CaptionEntered -> {
                isLoading = true
                trackEvents(RenameDocumentAnalyticsEvent())
                sendCommands(
                    TravelDocsEffect2.EditTravelDoc(
                        flightId = flightId,
                        docId = selectedId,
                        name = event.text,
                        category = null
                    )
                )
                state = stateBuilder.build(
                    focusedIndex = focusedIndex,
                    selection = selection,
                    documents = documents,
                    isLoading = isLoading,
                    maxCount = maxCount,
                    isUploading = isUploading,
                    flightInfo = flightInfo,
                )
            }

            is TravelDocsEvent2.CategorySelected -> {
                val category = FlightTravelDocument.Category.from(event.category)
                isLoading = true
                trackEvents(ChangeCategoryAnalyticsEvent(category))
                sendCommands(
                    TravelDocsEffect2.EditTravelDoc(
                        flightId = flightId,
                        docId = selectedId,
                        name = null,
                        category = category
                    )
                )
                state = stateBuilder.build(
                    focusedIndex = focusedIndex,
                    selection = selection,
                    documents = documents,
                    isLoading = isLoading,
                    maxCount = maxCount,
                    isUploading = isUploading,
                    flightInfo = flightInfo,
                )
            }

            is TravelDocsEvent2.CameraPhotoTaken -> {
                // Both flags stay set until DocumentUploaded clears them; while isUploading is
                // set, Back asks for exit confirmation.
                isLoading = true
                isUploading = true
                sendCommands(
                    TravelDocsEffect2.UploadFile(
                        flightId = flightId,
                        uri = pictureUri,
                        file = pictureFile,
                        name = event.path,
                    )
                )
                state = stateBuilder.build(
                    focusedIndex = focusedIndex,
                    selection = selection,
                    documents = documents,
                    isLoading = isLoading,
                    maxCount = maxCount,
                    isUploading = isUploading,
                    flightInfo = flightInfo,
                )
            }

            is TravelDocsEvent2.DocumentChanged -> {
                // An empty pick or a selected state with a null uri ends handling here without
                // changing the source.
                val uri = when (val picked = event.picked) {
                    is PickState.Empty -> null
                    is PickState.Selected -> picked.uri
                } ?: return
                currentSource = PhotoSource.File
                sendCommands(
                    TravelDocsEffect2.GetFileName(
                        uri = uri,
                        file = null,
                    )
                )
            }

            is TravelDocsEvent2.ExpandedChanged -> {
                // Only the expanded transition sends the pending camera file to be picked, and
                // clearing it first means it is picked at most once.
                if (!event.expanded) return
                val file = pendingPicture ?: return
                pendingPicture = null
                currentSource = PhotoSource.Camera
                sendCommands(
                    TravelDocsEffect2.GetFileName(
                        uri = null,
                        file = file,
                    )
                )
            }

            is TravelDocsEvent2.LoadingChanged -> {
                send(
                    when (event.loading) {
                        // When true, any earlier unused camera file is deleted and a new one is
                        // created; when false, camera permission is asked for instead.
                        true -> {
                            try {
                                // A failure to delete the old file is ignored so that it never
                                // blocks opening the camera.
                                pendingPicture?.delete()
                            } catch (ignored: Throwable) {

                            }

                            val file = pictureProvider.photoFileFactory.getOutputFile()
                            pendingPicture = file
                            TravelDocsCommand.TakePhoto(
                                file
                            )
                        }

                        false -> {
                            TravelDocsCommand.PermissionError(
                                PermissionsManager.CameraPermissionIsRequiredError()
                            )
                        }
                    }
                )
            }

            is TravelDocsEvent2.GalleryPicked -> {
                val uri = event.uri ?: return
                currentSource = PhotoSource.Gallery
                sendCommands(
                    TravelDocsEffect2.GetFileName(
                        uri = uri,
                        file = null,
                    )
                )
            }

            is TravelDocsEvent2.PhotoOptionSelected -> {
                // Keys must match the ids given to the options built in AddPhotoClicked; an
                // unknown key does nothing.
                when (event.key) {
                    "PhotoOptionFile" -> send(TravelDocsCommand.PickFile())

                    "PhotoOptionCamera" -> {
                        try {
                            pendingPicture?.delete()
                        } catch (ignored: Throwable) {

                        }

                        val file = pictureProvider.photoFileFactory.getOutputFile()
                        pendingPicture = file
                        send(TravelDocsCommand.TakePhoto(file))
                    }

                    "PhotoOptionGallery" -> send(TravelDocsCommand.PickImages())
                }
            }

            is TravelDocsEvent2.Action -> when (event) {
                is TravelDocsEvent2.Action.CategoryClicked -> {
                    selectedId = event.documentId
                    // Lists every category with no item preselected; the chosen type comes back
                    // through CategorySelected.
                    val options = FlightTravelDocument.Category.entries.map { category ->
                        OptionItem(
                            category.type,
                            resourcesManager.getString(categoryTitleRes(category)),
                            false,
                            categoryIconRes(category),
                            true
                        )
                    }
                    send(TravelDocsCommand.ShowCategoryOptions(options))
                }

                is TravelDocsEvent2.Action.DeleteSelectedClicked -> {
                    send(TravelDocsCommand.ConfirmDeleteDocument())
                }

                is TravelDocsEvent2.Action.SelectAllClicked -> {
                    focusedIndex = -1L
                    // Selecting all replaces the selection with a fresh set of every loaded
                    // document id.
                    selection = DocumentSelection.Selected(documents.map { it.id }.toHashSet())
                    updateState()
                }

                is TravelDocsEvent2.Action.SelectionModeClicked -> {
                    focusedIndex = -1L
                    // Enters selection mode with nothing checked; DocumentClicked then toggles ids
                    // in this set.
                    selection = DocumentSelection.Selected(HashSet())
                    updateState()
                }

                is TravelDocsEvent2.Action.RenameClicked -> {
                    focusedIndex = -1L
                    selectedId = event.documentId
                    // When the id is no longer in the list, selectedId is still overwritten but no
                    // dialog appears and the state is not rebuilt.
                    val document = documents.firstOrNull { it.id == selectedId } ?: return
                    send(TravelDocsCommand.EditDocumentName(document.name))
                    updateState()
                }

                is TravelDocsEvent2.Action.DeleteClicked -> {
                    focusedIndex = -1L
                    selectedId = event.documentId
                    send(TravelDocsCommand.ConfirmDeleteDocument())
                    updateState()
                }

                is TravelDocsEvent2.Action.FocusChanged -> {
                    focusedIndex = event.documentId
                    updateState()
                }

                is TravelDocsEvent2.Action.FocusCleared -> {
                    focusedIndex = -1L
                    updateState()
                }

                is TravelDocsEvent2.Action.DocumentClicked -> {
                    val currentSelection = selection
                    // В режиме выбора нажатие переключает отметку документа
                    if (currentSelection is DocumentSelection.Selected) {
                        val id = event.documentId
                        if (currentSelection.ids.contains(id)) {
                            // The set is changed in place, so the same Selected instance is kept
                            // and only the rebuilt state shows the change.
                            currentSelection.ids.removeAll { it == id }
                        } else {
                            currentSelection.ids.add(id)
                        }
                        updateState()
                        return
                    }
                    // The id is kept until DocumentInfoLoaded opens the document, which then
                    // resets it to -1.
                    openedDocumentId = event.documentId
                    sendCommands(TravelDocsEffect2.GetDocumentInfo(flightId, openedDocumentId))
                    focusedIndex = -1L
                    updateState()
                }

                is TravelDocsEvent2.Action.AddPhotoClicked -> {
                    // Users without a subscription are sent to the subscription screen and never
                    // see the add options.
                    if (!isSubscriber) {
                        send(TravelDocsCommand.ShowPaywall())
                        return
                    }
                    val options = buildList {
                        add(
                            OptionItem(
                                "PhotoOptionCamera",
                                resourcesManager.getString(2131951965),
                                false,
                                R.drawable.ic_svg_camera,
                                true
                            )
                        )
                        add(
                            OptionItem(
                                "PhotoOptionGallery",
                                resourcesManager.getString(2131952156),
                                false,
                                R.drawable.ic_svg_gallery_single,
                                true
                            )
                        )
                        add(
                            OptionItem(
                                "PhotoOptionFile",
                                resourcesManager.getString(2131952015),
                                false,
                                R.drawable.ic_svg_file_folder,
                                true
                            )
                        )
                    }
                    send(TravelDocsCommand.ShowPhotoOptions(options))
                }

                is TravelDocsEvent2.Action.SubscriptionClicked -> {
                    send(TravelDocsCommand.ShowPaywall())
                }

                is TravelDocsEvent2.Action.BackClicked -> {
                    // Сначала выходим из режима выбора
                    if (selection is DocumentSelection.Selected) {
                        selection = DocumentSelection.Empty()
                        focusedIndex = -1L
                        updateState()
                        return
                    }
                    if (isUploading) {
                        send(TravelDocsCommand.ConfirmStopUploading())
                        return
                    }
                    send(TravelDocsCommand.SubmitDocument(documents.size))
                }
            }

            is TravelDocsEvent2.Internal -> when (event) {
                is TravelDocsEvent2.Internal.ScreenVisibilityChanged -> {
                    // The opened document is cleared once, on the first return to a visible screen
                    // after it was opened.
                    if (isDocumentOpened && event.isVisible) {
                        isDocumentOpened = false
                        sendCommands(TravelDocsEffect2.HandleDocumentOpened())
                    }
                }

                is TravelDocsEvent2.Internal.UserLoaded -> {
                    val info: UserInfo? = event.user.valueOrDefault(null)
                    // A missing user, or one that failed to load, counts as not a subscriber.
                    isSubscriber = info?.isSubscriber ?: false
                    flightInfo = event.flightInfo
                    updateState()
                }

                is TravelDocsEvent2.Internal.DocumentsLoaded -> {
                    when (val result = event.result) {
                        is Result.Success -> {
                            documents = result.value.data.docs
                            // maxCount keeps its previous value, initially 10, when loading fails;
                            // the state is rebuilt either way.
                            maxCount = result.value.data.maxCount
                        }

                        is Result.Failure -> send(TravelDocsCommand.LoadError(result.error))
                    }
                    updateState()
                }

                is TravelDocsEvent2.Internal.UploadPrepared -> {
                    when (val result = event.result) {
                        is Result.Success -> {
                            pictureUri = event.uri
                            pictureFile = event.file
                            send(TravelDocsCommand.EditNewDocumentName(result.value))
                        }

                        is Result.Failure -> send(TravelDocsCommand.LoadError(result.error))
                    }
                }

                is TravelDocsEvent2.Internal.DocumentUploaded -> {
                    isLoading = false
                    isUploading = false
                    when (val result = event.result) {
                        is Result.Success -> {
                            val document = result.value
                            // New uploads go to the top of the list, ahead of the existing
                            // documents.
                            documents = listOf(document) + documents
                            trackEvents(
                                UploadDocumentAnalyticsEvent(
                                    currentSource,
                                    DocumentFileType.fromPath(document.fileUrl)
                                )
                            )
                        }

                        is Result.Failure -> {
                            send(TravelDocsCommand.LoadError(result.error))
                            trackEvents(UploadDocumentErrorAnalyticsEvent(result.error))
                        }
                    }
                    updateState()
                }

                is TravelDocsEvent2.Internal.DocumentRenamed -> {
                    isLoading = false
                    when (val result = event.result) {
                        is Result.Success -> {
                            val updated = result.value
                            documents = documents.map { document ->
                                if (document.id == updated.id) updated else document
                            }
                            selectedId = -1L
                        }

                        is Result.Failure -> send(TravelDocsCommand.LoadError(result.error))
                    }
                    updateState()
                }

                is TravelDocsEvent2.Internal.DocumentsDeleted -> {
                    isLoading = false
                    when (val result = event.result) {
                        is Result.Success -> {
                            documents = documents.filter { document -> !event.ids.contains(document.id) }
                            selectedId = -1L
                        }

                        is Result.Failure -> send(TravelDocsCommand.LoadError(result.error))
                    }
                    updateState()
                }

                is TravelDocsEvent2.Internal.DocumentInfoLoaded -> {
                    // Does nothing if the opened document was removed from the list meanwhile.
                    val document = documents.firstOrNull { it.id == openedDocumentId } ?: return
                    // A failed lookup or a NotFound result falls back to the document's stored
                    // fileUrl.
                    val path = when (val result = event.result) {
                        is Result.Success -> when (val info = result.value) {
                            is GetFlightTravelDocInfoUseCase.Result.Local -> info.path
                            is GetFlightTravelDocInfoUseCase.Result.Remote -> info.url
                            is GetFlightTravelDocInfoUseCase.Result.NotFound -> document.fileUrl
                        }

                        is Result.Failure -> document.fileUrl
                    }
                    val mediaSource = if (Uri.parse(path).scheme == "file") {
                        MediaSource.FlaggedSource(path)
                    } else {
                        MediaSource.PlainSource(path)
                    }
                    trackEvents(OpenDocumentAnalyticsEvent(DocumentFileType.fromPath(path)))
                    when (document.type) {
                        FlightTravelDocument.Type.Image -> {
                            send(TravelDocsCommand.OpenMediaViewer(listOf(MediaItem.ImageEntry(mediaSource))))
                        }

                        FlightTravelDocument.Type.Pdf -> {
                            if (mediaSource is MediaSource.FlaggedSource) {
                                send(TravelDocsCommand.OpenFile(path))
                            } else {
                                send(TravelDocsCommand.OpenLink(path))
                            }
                        }
                    }
                    // Marked as opened so the next time the screen becomes visible,
                    // HandleDocumentOpened is sent.
                    isDocumentOpened = true
                    openedDocumentId = -1L
                }
            }
        }
    }

    private fun ReducerScope.updateState() {
        state = stateBuilder.build(
            focusedIndex = focusedIndex,
            selection = selection,
            documents = documents,
            isLoading = isLoading,
            maxCount = maxCount,
            isUploading = isUploading,
            flightInfo = flightInfo,
        )
    }

    companion object
}
