/*
 * Reducer for one flight's travel documents screen. It takes UI actions and internal results from
 * the store, keeps the document list, selection and flags in private fields, and answers with
 * effects such as dialogs, pickers, camera and viewers, plus store commands to load, upload, edit
 * and delete. An upload runs in this order: an option is chosen, GetFileName is sent,
 * UploadPrepared stores the uri or file and asks for a name, CameraPhotoTaken sends UploadFile,
 * and DocumentUploaded adds the result. Opening runs DocumentClicked, then GetDocumentInfo, then
 * DocumentInfoLoaded, and HandleDocumentOpened once the screen is visible again.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import com.norraren.android.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.common_options.CommonOptionsRoute.Option as OptionItem
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaEntry
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaSource
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.GetFlightTravelDocInfoUseCase
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand
import unnamed.ImagePickState as PickState
import unnamed.ProBannerState as FlightInfo
import unnamed.UploadDocumentAnalyticsEvent.PhotoSource

internal class TravelDocsViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val resourcesManager: Resources,
    private val pictureProvider: PictureProvider,
    private val stateBuilder: TravelDocsStateBuilder,
    private val flightId: Long,
) : BaseAnalyticsViewModel<TravelDocsViewState, TravelDocsEvent, TravelDocsStoreCommand, TravelDocsEffect>(
    appScope,
    analyticsTrackerUseCase
) {

    /**
     * Current list shown on screen. A successful DocumentsLoaded replaces it, uploads are put in
     * front, renames replace by id and deletes filter by id.
     */
    private var documents: List<FlightTravelDocument> = emptyList()

    /**
     * Holds a document id taken from FocusChanged, not a list position; -1L means nothing is
     * focused, and most actions reset it to that.
     */
    private var focusedIndex: Long = -1L
    private var isLoading: Boolean = false
    private var isUploading: Boolean = false

    private var flightInfo: FlightInfo? = null
    /**
     * Used until a successful DocumentsLoaded overwrites it with the server's limit.
     */
    private var maxCount: Int = 10
    /**
     * Gates AddPhotoClicked behind the paywall. It stays false until UserLoaded carries a user,
     * and a missing user also leaves it false.
     */
    private var isSubscriber: Boolean = false

    /**
     * Target of single-document rename, category change and delete. It is set by the Action
     * handlers before the matching dialog and reset to -1L after a successful rename or delete.
     */
    private var selectedId: Long = -1L
    /**
     * Empty means normal mode. Selected means selection mode, whose id set DocumentClicked mutates
     * in place.
     */
    private var selection: DocumentSelection = DocumentSelection.Empty()

    /**
     * Camera output file created before TakePhoto. It is consumed and cleared on the first
     * ExpandedChanged with expanded true, so a repeated event does not request the file name
     * twice.
     */
    private var pendingPicture: File? = null

    /**
     * Set only by a successful UploadPrepared together with pictureUri, and read when
     * CameraPhotoTaken sends UploadFile. Neither field is cleared after upload.
     */
    private var pictureFile: File? = null
    private var pictureUri: Uri? = null

    /**
     * Id waiting for DocumentInfoLoaded; -1L when no open is in progress.
     */
    private var openedDocumentId: Long = -1L
    /**
     * Set after an open effect is sent, so the next ScreenVisibilityChanged to visible sends
     * HandleDocumentOpened exactly once.
     */
    private var isDocumentOpened: Boolean = false

    /**
     * Source reported in the upload analytics event. It is set whenever GetFileName is requested:
     * File for picked documents, Camera for photos and Gallery for gallery images.
     */
    private var currentSource: PhotoSource = PhotoSource.File

    override fun ReducerScope.handleEvent(
        event: TravelDocsEvent
    ) {
        when (event) {
            // The store's first commands load the screen (TravelDocsStore).
            is TravelDocsInit -> Unit

            is TravelDocsEvent.Count -> {
                // Reports the current number of documents, the same effect BackClicked sends when
                // nothing blocks leaving.
                send(
                    TravelDocsEffect.SubmitDocument(documents.size)
                )
            }

            is TravelDocsEvent.DeletePressed -> {
                // Deletes every marked id in selection mode, otherwise only selectedId. The list
                // itself is not changed here; DocumentsDeleted filters it once the store answers.
                isLoading = true
                val isBatchDelete = selection is DocumentSelection.Selected
                // selection is a mutable property, so the cast repeats the check above instead of
                // relying on a smart cast.
                val idsToDelete = if (isBatchDelete) {
                    (selection as DocumentSelection.Selected).ids.toList()
                } else {
                    listOf(selectedId)
                }

                trackEvents(DeleteDocumentsAnalyticsEvent(isBatchDelete))
                // Cleared before the state rebuild so the screen leaves selection mode at once,
                // while isLoading shows the pending delete.
                selection = DocumentSelection.Empty()
                sendCommands(
                    TravelDocsStoreCommand.DeleteTravelDocs(
                        flightId = flightId,
                        ids = idsToDelete
                    )
                )
                // Same rebuild as updateState, written out inline.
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

            is TravelDocsEvent.CaptionEntered -> {
                // Sends only the new name with category null. docId comes from selectedId, which
                // RenameClicked set before the name dialog.
                isLoading = true
                trackEvents(RenameDocumentAnalyticsEvent())
                sendCommands(
                    TravelDocsStoreCommand.EditTravelDoc(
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

            is TravelDocsEvent.CategorySelected -> {
                // Maps the option key back to a category, and sends only that with the name null.
                // docId comes from selectedId, which CategoryClicked set.
                val category = FlightTravelDocument.Category.from(event.category)
                isLoading = true
                trackEvents(ChangeCategoryAnalyticsEvent(category))
                sendCommands(
                    TravelDocsStoreCommand.EditTravelDoc(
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

            is TravelDocsEvent.CameraPhotoTaken -> {
                // Sends the uri or file stored by UploadPrepared, with the event's path field as
                // the name. isUploading makes BackClicked ask for confirmation until
                // DocumentUploaded clears it.
                isLoading = true
                isUploading = true
                sendCommands(
                    TravelDocsStoreCommand.UploadFile(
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

            is TravelDocsEvent.DocumentChanged -> {
                // An Empty pick, or a Selected pick without a uri, ends handling with no command
                // and no change to currentSource.
                val uri = when (val picked = event.picked) {
                    is PickState.Empty -> null
                    is PickState.Selected -> picked.uri
                } ?: return
                currentSource = PhotoSource.File
                sendCommands(
                    TravelDocsStoreCommand.GetFileName(
                        uri = uri,
                        file = null,
                    )
                )
            }

            is TravelDocsEvent.ExpandedChanged -> {
                // Only a true value with a waiting camera file continues. Clearing pendingPicture
                // first keeps the same photo from being prepared twice.
                if (!event.expanded) return
                val file = pendingPicture ?: return
                pendingPicture = null
                currentSource = PhotoSource.Camera
                sendCommands(
                    TravelDocsStoreCommand.GetFileName(
                        uri = null,
                        file = file,
                    )
                )
            }

            is TravelDocsEvent.LoadingChanged -> {
                // true means the camera can be used. The previous unused output file is deleted,
                // any failure of that delete is ignored, and a new file is created and remembered
                // before TakePhoto. false yields the camera permission error.
                send(
                    when (event.loading) {
                        true -> {
                            try {
                                pendingPicture?.delete()
                            } catch (ignored: Throwable) {

                            }

                            val file = pictureProvider.photoFileFactory.getOutputFile()
                            pendingPicture = file
                            TravelDocsEffect.TakePhoto(
                                file
                            )
                        }

                        false -> {
                            TravelDocsEffect.PermissionError(
                                PermissionsManager.CameraPermissionIsRequiredError()
                            )
                        }
                    }
                )
            }

            is TravelDocsEvent.GalleryPicked -> {
                val uri = event.uri ?: return
                currentSource = PhotoSource.Gallery
                sendCommands(
                    TravelDocsStoreCommand.GetFileName(
                        uri = uri,
                        file = null,
                    )
                )
            }

            is TravelDocsEvent.PhotoOptionSelected -> {
                // The keys match the option keys built in AddPhotoClicked. Any other key does
                // nothing.
                when (event.key) {
                    "PhotoOptionFile" -> send(TravelDocsEffect.PickFile())

                    "PhotoOptionCamera" -> {
                        try {
                            pendingPicture?.delete()
                        } catch (ignored: Throwable) {

                        }

                        val file = pictureProvider.photoFileFactory.getOutputFile()
                        pendingPicture = file
                        send(TravelDocsEffect.TakePhoto(file))
                    }

                    "PhotoOptionGallery" -> send(TravelDocsEffect.PickImages())
                }
            }

            is TravelDocsEvent.Action -> when (event) {
                is TravelDocsEvent.Action.CategoryClicked -> {
                    selectedId = event.documentId
                    // Builds one option for every Category entry, keyed by category.type, which
                    // CategorySelected later turns back into a category, with title and icon from
                    // the category helpers.
                    val options = FlightTravelDocument.Category.entries.map { category ->
                        OptionItem(
                            category.type,
                            resourcesManager.getString(categoryTitleRes(category)),
                            false,
                            categoryIconRes(category),
                            true
                        )
                    }
                    send(TravelDocsEffect.ShowCategoryOptions(options))
                }

                is TravelDocsEvent.Action.DeleteSelectedClicked -> {
                    send(TravelDocsEffect.ConfirmDeleteDocument())
                }

                is TravelDocsEvent.Action.SelectAllClicked -> {
                    focusedIndex = -1L
                    // Marks the ids of all documents currently in the list, using a fresh set;
                    // documents added later are not included.
                    selection = DocumentSelection.Selected(documents.map { it.id }.toHashSet())
                    updateState()
                }

                is TravelDocsEvent.Action.SelectionModeClicked -> {
                    focusedIndex = -1L
                    // An empty Selected set enters selection mode with nothing marked.
                    selection = DocumentSelection.Selected(HashSet())
                    updateState()
                }

                is TravelDocsEvent.Action.RenameClicked -> {
                    focusedIndex = -1L
                    selectedId = event.documentId
                    // If the id is no longer in the list, handling stops here without an effect or
                    // a state rebuild, although focusedIndex and selectedId have already changed.
                    val document = documents.firstOrNull { it.id == selectedId } ?: return
                    send(TravelDocsEffect.EditDocumentName(document.name))
                    updateState()
                }

                is TravelDocsEvent.Action.DeleteClicked -> {
                    focusedIndex = -1L
                    selectedId = event.documentId
                    // Only asks for confirmation. The delete itself happens on DeletePressed,
                    // which uses selectedId unless selection mode is active.
                    send(TravelDocsEffect.ConfirmDeleteDocument())
                    updateState()
                }

                is TravelDocsEvent.Action.FocusChanged -> {
                    focusedIndex = event.documentId
                    updateState()
                }

                is TravelDocsEvent.Action.FocusCleared -> {
                    focusedIndex = -1L
                    updateState()
                }

                is TravelDocsEvent.Action.DocumentClicked -> {
                    // In selection mode, a click toggles the id in the set in place. For example,
                    // {3, 5} becomes {3} after clicking 5 and {3, 7} after clicking 7. Otherwise
                    // the id is remembered and the store is asked how the document can be opened.
                    val currentSelection = selection
                    // В режиме выбора нажатие переключает отметку документа
                    if (currentSelection is DocumentSelection.Selected) {
                        val id = event.documentId
                        if (currentSelection.ids.contains(id)) {
                            currentSelection.ids.removeAll { it == id }
                        } else {
                            currentSelection.ids.add(id)
                        }
                        updateState()
                        return
                    }
                    openedDocumentId = event.documentId
                    sendCommands(TravelDocsStoreCommand.GetDocumentInfo(flightId, openedDocumentId))
                    focusedIndex = -1L
                    updateState()
                }

                is TravelDocsEvent.Action.AddPhotoClicked -> {
                    // Non-subscribers get the paywall instead of the options. Subscribers get
                    // camera, gallery and file options, with labels from string resources, in that
                    // order.
                    if (!isSubscriber) {
                        send(TravelDocsEffect.ShowPaywall())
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
                    send(TravelDocsEffect.ShowPhotoOptions(options))
                }

                is TravelDocsEvent.Action.SubscriptionClicked -> {
                    send(TravelDocsEffect.ShowPaywall())
                }

                is TravelDocsEvent.Action.BackClicked -> {
                    // Сначала выходим из режима выбора
                    if (selection is DocumentSelection.Selected) {
                        selection = DocumentSelection.Empty()
                        focusedIndex = -1L
                        updateState()
                        return
                    }
                    if (isUploading) {
                        send(TravelDocsEffect.ConfirmStopUploading())
                        return
                    }
                    send(TravelDocsEffect.SubmitDocument(documents.size))
                }
            }

            is TravelDocsEvent.Internal -> when (event) {
                is TravelDocsEvent.Internal.ScreenVisibilityChanged -> {
                    // Reacts only to becoming visible after an open, and resets the flag first so
                    // later visibility changes send nothing.
                    if (isDocumentOpened && event.isVisible) {
                        isDocumentOpened = false
                        sendCommands(TravelDocsStoreCommand.HandleDocumentOpened())
                    }
                }

                is TravelDocsEvent.Internal.UserLoaded -> {
                    // A missing or failed user result becomes null, which counts as not
                    // subscribed.
                    val info: UserInfo? = event.user.valueOrDefault(null)
                    isSubscriber = info?.isSubscriber ?: false
                    flightInfo = event.flightInfo
                    updateState()
                }

                is TravelDocsEvent.Internal.DocumentsLoaded -> {
                    // On failure the previous documents and maxCount stay as they were, and the
                    // state is rebuilt either way.
                    when (val result = event.result) {
                        is RequestResult.Success -> {
                            documents = result.value.data.docs
                            maxCount = result.value.data.maxCount
                        }

                        is RequestResult.Failure -> send(TravelDocsEffect.LoadError(result.error))
                    }
                    updateState()
                }

                is TravelDocsEvent.Internal.UploadPrepared -> {
                    // On success, both the uri and the file are stored, one of them possibly null
                    // depending on the source, and the name dialog is shown. The upload starts
                    // only later, from CameraPhotoTaken.
                    when (val result = event.result) {
                        is RequestResult.Success -> {
                            pictureUri = event.uri
                            pictureFile = event.file
                            send(TravelDocsEffect.EditNewDocumentName(result.value))
                        }

                        is RequestResult.Failure -> send(TravelDocsEffect.LoadError(result.error))
                    }
                }

                is TravelDocsEvent.Internal.DocumentUploaded -> {
                    // Both flags clear for either outcome. On success the returned document goes
                    // first in the list, and analytics record currentSource and the file type
                    // derived from its fileUrl.
                    isLoading = false
                    isUploading = false
                    when (val result = event.result) {
                        is RequestResult.Success -> {
                            val document = result.value
                            documents = listOf(document) + documents
                            trackEvents(
                                UploadDocumentAnalyticsEvent(
                                    currentSource,
                                    DocumentFileType.fromPath(document.fileUrl)
                                )
                            )
                        }

                        is RequestResult.Failure -> {
                            send(TravelDocsEffect.LoadError(result.error))
                            trackEvents(UploadDocumentErrorAnalyticsEvent(result.error))
                        }
                    }
                    updateState()
                }

                is TravelDocsEvent.Internal.DocumentRenamed -> {
                    // Replaces the document with the same id by the returned copy and leaves the
                    // order unchanged.
                    isLoading = false
                    when (val result = event.result) {
                        is RequestResult.Success -> {
                            val updated = result.value
                            documents = documents.map { document ->
                                if (document.id == updated.id) updated else document
                            }
                            selectedId = -1L
                        }

                        is RequestResult.Failure -> send(TravelDocsEffect.LoadError(result.error))
                    }
                    updateState()
                }

                is TravelDocsEvent.Internal.DocumentsDeleted -> {
                    // Removes exactly the ids carried by the event, which matches the list
                    // DeletePressed sent.
                    isLoading = false
                    when (val result = event.result) {
                        is RequestResult.Success -> {
                            documents = documents.filter { document -> !event.ids.contains(document.id) }
                            selectedId = -1L
                        }

                        is RequestResult.Failure -> send(TravelDocsEffect.LoadError(result.error))
                    }
                    updateState()
                }

                is TravelDocsEvent.Internal.DocumentInfoLoaded -> {
                    // If the document has left the list, handling stops with openedDocumentId
                    // still set and no open effect. The path prefers a local path, then a remote
                    // url, and falls back to fileUrl when the document is not found or the request
                    // fails.
                    val document = documents.firstOrNull { it.id == openedDocumentId } ?: return
                    val path = when (val result = event.result) {
                        is RequestResult.Success -> when (val info = result.value) {
                            is GetFlightTravelDocInfoUseCase.Result.Local -> info.path
                            is GetFlightTravelDocInfoUseCase.Result.Remote -> info.url
                            is GetFlightTravelDocInfoUseCase.Result.NotFound -> document.fileUrl
                        }

                        is RequestResult.Failure -> document.fileUrl
                    }
                    // Only a path whose parsed scheme is file becomes a FlaggedSource. A bare path
                    // with no scheme parses with a null scheme and becomes a PlainSource.
                    val mediaSource = if (Uri.parse(path).scheme == "file") {
                        MediaSource.FlaggedSource(path)
                    } else {
                        MediaSource.PlainSource(path)
                    }
                    trackEvents(OpenDocumentAnalyticsEvent(DocumentFileType.fromPath(path)))
                    // Images open in the media viewer. A PDF opens as a file when its source is a
                    // FlaggedSource and as a link otherwise.
                    when (document.type) {
                        FlightTravelDocument.Type.Image -> {
                            send(TravelDocsEffect.OpenMediaViewer(listOf(MediaEntry.ImageEntry(mediaSource))))
                        }

                        FlightTravelDocument.Type.Pdf -> {
                            if (mediaSource is MediaSource.FlaggedSource) {
                                send(TravelDocsEffect.OpenFile(path))
                            } else {
                                send(TravelDocsEffect.OpenLink(path))
                            }
                        }
                    }
                    // Marked as opened so the next time the screen becomes visible,
                    // HandleDocumentOpened is sent.
                    isDocumentOpened = true
                    // Resets the pending id so a late DocumentInfoLoaded finds no document and
                    // returns early.
                    openedDocumentId = -1L
                }
            }
        }
    }

    /**
     * Rebuilds the whole view state from the private fields. A handler that changes a field
     * without calling this, or without the same inline rebuild, leaves the screen showing the old
     * values.
     */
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
