/*
 * Runs the travel documents screen. It forwards view events and dialog or activity results to the
 * store as TravelDocsEvent values, and turns store effects into navigation, dialogs, system
 * activity launches and error messages. Dialog results arrive through results(), keyed by the
 * names registered in init. File picker, image picker, camera and permission results arrive on
 * flows that ActivityResultRouter opens under keys scoped to this VM by requestKey. Each launch in
 * handleEffect must use the same requestKey pair that init registered, or its result reaches no
 * collector.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.media_viewer.MediaViewerRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import unnamed.IntentActionsManager
import unnamed.ActivityResultRouter
import unnamed.DocumentSelection
import kotlinx.coroutines.flow.map
import unnamed.PaywallSource
import ru.obletro.base.manager.PermissionsManager
import unnamed.PickMultipleImagesContract
import unnamed.AppDeps
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsFileValidator
import unnamed.TravelDocsEffect
import unnamed.TravelDocsEvent
import unnamed.TravelDocsInit
import unnamed.TravelDocsViewState
import unnamed.TravelDocsStateBuilder
import unnamed.TravelDocsStore
import unnamed.TravelDocsViewEvent
import unnamed.TravelDocsEventMapper
import unnamed.OpenFileContract
import unnamed.requestKey
import unnamed.navigateTo
import unnamed.navigateBack
import unnamed.showDialog

/**
 * Holds no screen data of its own. State lives in the store, and the VM only maps inputs to events
 * and effects to side effects. The initial state comes from the builder with fixed arguments,
 * before any event has been processed.
 */
class TravelDocsVm(
    deps: AppDeps,
    stateBuilder: TravelDocsStateBuilder,
    store: TravelDocsStore,
    private val params: TravelDocsRoute.TravelDocsParams,
    private val permissionsManager: PermissionsManager,
    private val intentActionsManager: IntentActionsManager,
    private val requestRouter: ActivityResultRouter,
) : BaseTeaAppVm<TravelDocsViewState, TravelDocsEvent, TravelDocsEffect>(
    initialState = stateBuilder.build(-1L, DocumentSelection.Empty(), emptyList(), false, 10, false, null),
    deps = deps,
    store = store
) {

    /**
     * Stateless translator from UI-level events to store events, used only by onViewEvent.
     */
    private val eventMapper = TravelDocsEventMapper()

    init {
        // Dispatched before anything else, so the store learns the entry source from params.from
        // before any dialog or activity result can arrive.
        dispatch(TravelDocsInit(params.from))
        // Only keys registered here are delivered through results(). A dialog opened with any
        // other key would return its result to nobody.
        registerRequestKeys(
            RequestKeyPhotoOptions,
            RequestKeyCategoryOptions,
            RequestKeySetDocumentName,
            RequestKeyEditDocumentName,
            RequestKeyEditExistingDocumentName,
            RequestKeyDeleteDocumentConfirmation,
            RequestConfirmStopUploading
        )

        // Runs for the VM's lifetime, turning each dialog result into one store event.
        launchLoop {
            // Each result is paired as key to data. Every branch casts the data to the type its
            // dialog returns, so a dialog must only be opened with the key whose branch expects
            // its result type. A key with no branch is dropped without effect.
            results().map { it.key to it.data }.collect { (requestKey, result) ->
                when (requestKey) {
                    // The selected option id from the category list becomes a CategorySelected
                    // event.
                    RequestKeyCategoryOptions -> {
                        dispatch(TravelDocsEvent.CategorySelected((result as CommonOptionsRoute.SelectedOption).selectedOptionId))
                    }

                    // Same handling as categories, but for the list shown by ShowPhotoOptions.
                    RequestKeyPhotoOptions -> {
                        dispatch(TravelDocsEvent.PhotoOptionSelected((result as CommonOptionsRoute.SelectedOption).selectedOptionId))
                    }

                    // Text from the dialog opened by EditNewDocumentName goes to the store as
                    // CameraPhotoTaken, carrying the entered name.
                    RequestKeySetDocumentName -> {
                        dispatch(TravelDocsEvent.CameraPhotoTaken((result as CommonEditNameRoute.SubmitResult).text))
                    }

                    // Text from the dialog opened by EditDocumentName becomes a CaptionEntered
                    // event.
                    RequestKeyEditDocumentName -> {
                        dispatch(TravelDocsEvent.CaptionEntered((result as CommonEditNameRoute.SubmitResult).text))
                    }

                    RequestKeyDeleteDocumentConfirmation -> {
                        // Only a positive answer deletes. A negative answer dispatches nothing, so
                        // the document stays.
                        if ((result as CommonAlertRoute.AlertResult).isPositive) {
                            dispatch(TravelDocsEvent.DeletePressed())
                        }
                    }

                    RequestConfirmStopUploading -> {
                        // Only a positive answer to the stop-uploading alert dispatches the Count
                        // event. Cancelling leaves the store untouched.
                        if ((result as CommonAlertRoute.AlertResult).isPositive) {
                            dispatch(TravelDocsEvent.Count())
                        }
                    }
                }
            }
        }

        // Each of the four loops below registers one activity result contract under a VM-scoped
        // key and hands its result flow to a collector built with this VM. The handleEffect
        // branches launch with the identical key.
        launchLoop {
            requestRouter.register(
                key = requestKey(this@TravelDocsVm, RequestKeyCameraPermissions),
                contract = ActivityResultContracts.RequestPermission()
            ).collect(TravelDocsVmBooleanCollector(this@TravelDocsVm))
        }

        // Receives the document picked by OpenFileContract after a PickFile effect.
        launchLoop {
            requestRouter.register(
                key = requestKey(this@TravelDocsVm, RequestSelectFile),
                contract = OpenFileContract()
            ).collect(TravelDocsVmDocumentCollector(this@TravelDocsVm))
        }

        // Receives images from PickMultipleImagesContract after a PickImages effect.
        launchLoop {
            requestRouter.register(
                key = requestKey(this@TravelDocsVm, RequestSelectImage),
                contract = PickMultipleImagesContract()
            ).collect(TravelDocsVmUriCollector(this@TravelDocsVm))
        }

        // TakePicture yields a Boolean that tells whether the camera app saved the image to the
        // URI passed at launch in the TakePhoto branch.
        launchLoop {
            requestRouter.register(
                key = requestKey(this@TravelDocsVm, RequestKeyTakeCameraImage),
                contract = ActivityResultContracts.TakePicture()
            ).collect(TravelDocsVmFlagCollector(this@TravelDocsVm))
        }
    }

    /**
     * Both file check failure kinds show the same generic message; all other errors use the base
     * mapping.
     */
    override fun errorMessage(error: Throwable): String {
        return when (error) {
            is TravelDocsFileValidator.Error.Generic -> deps.resources.getString(R.string.err_smth_went_wrong)
            is TravelDocsFileValidator.Error.FileExtDoesntMatch -> deps.resources.getString(R.string.err_smth_went_wrong)
            else -> super.errorMessage(error)
        }
    }

    /**
     * Called once for each effect the store emits. Each branch does one side effect, such as
     * opening a dialog, navigating, launching an activity or reporting an error.
     */
    override suspend fun handleEffect(effect: TravelDocsEffect) {
        when (effect) {
            is TravelDocsEffect.ShowCategoryOptions -> deps.router.showDialog(
                CommonOptionsRoute(
                    params = CommonOptionsRoute.OptionsParams(
                        requestKey = RequestKeyCategoryOptions,
                        options = effect.options,
                        selectedId = null
                    )
                )
            )

            is TravelDocsEffect.LoadError -> handleError(effect.err)

            is TravelDocsEffect.OpenMediaViewer -> deps.router.navigateTo(
                MediaViewerRoute(
                    params = MediaViewerRoute.MediaViewerParams(
                        items = effect.images,
                        selectedIndex = 0,
                        mode = MediaViewerRoute.ViewMode.MultiViewMode()
                    )
                )
            )

            is TravelDocsEffect.EditDocumentName -> deps.router.showDialog(
                CommonEditNameRoute(
                    params = CommonEditNameRoute.Params(
                        title = deps.resources.getString(R.string.str_document_name),
                        subtitle = null,
                        hint = effect.hint,
                        requestKey = RequestKeyEditDocumentName,
                        hasCancelButton = false,
                        maxChars = CommonEditNameRoute.Params.MaxChars.UnlimitedChars(),
                        mainButtonText = deps.resources.getString(R.string.str_save),
                        textType = CommonEditNameRoute.Params.TextType.RequiredText()
                    )
                )
            )

            is TravelDocsEffect.EditNewDocumentName -> deps.router.showDialog(
                CommonEditNameRoute(
                    params = CommonEditNameRoute.Params(
                        title = deps.resources.getString(R.string.str_document_name),
                        subtitle = null,
                        hint = effect.hint,
                        requestKey = RequestKeySetDocumentName,
                        hasCancelButton = false,
                        maxChars = CommonEditNameRoute.Params.MaxChars.UnlimitedChars(),
                        mainButtonText = deps.resources.getString(R.string.str_save),
                        textType = CommonEditNameRoute.Params.TextType.RequiredText()
                    )
                )
            )

            is TravelDocsEffect.PermissionError -> handleError(effect.type)

            is TravelDocsEffect.OpenFile -> {
                // Any failure while resolving or launching the file, including a URI that isn't a
                // file scheme, is routed to handleError instead of escaping the effect handler.
                try {
                    // toFile only accepts file-scheme URIs and throws otherwise; that exception is
                    // caught below.
                    val file = Uri.parse(effect.file).toFile()
                    if (file.exists()) {
                        // The external viewer cannot open a raw file path, so the file is exposed
                        // as a content URI through the app's FileProvider authority. The same
                        // authority string is used in TakePhoto.
                        val uri = FileProvider.getUriForFile(
                            intentActionsManager.context,
                            "com.norraren.android.provider",
                            file
                        )

                        // The type is resolved from the content URI. If the resolver returns null,
                        // the intent carries no MIME type and the system picks viewers by URI
                        // alone.
                        val mediaType = intentActionsManager.context.contentResolver.getType(uri)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, mediaType)
                        // Grants the receiving app temporary read access to the content URI.
                        // Without it, the viewer cannot read the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Needed when the intent is started from a context that is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        intentActionsManager.startIntent(intent, ::handleError)
                    } else {
                        // A missing file is reported as an error instead of launching a viewer on
                        // a dead URI.
                        handleError(RuntimeException("File does not exist: ${effect.file}"))
                    }
                } catch (e: Throwable) {
                    handleError(e)
                }
            }

            is TravelDocsEffect.OpenLink -> intentActionsManager.openUrl(effect.uri, ::handleError)
            is TravelDocsEffect.ConfirmDeleteDocument -> deps.router.showDialog(
                CommonAlertRoute(
                    params = CommonAlertRoute.AlertParams(
                        title = deps.resources.getString(R.string.alert_title_default),
                        message = deps.resources.getString(R.string.alert_message_delete_document),
                        positiveLabel = deps.resources.getString(R.string.alert_delete_button),
                        negativeLabel = deps.resources.getString(R.string.alert_cancel_button),
                        resultKey = RequestKeyDeleteDocumentConfirmation,
                    )
                )
            )

            is TravelDocsEffect.ShowPaywall -> deps.router.showDialog(
                PaywallV3Route(params = PaywallV3Route.Params(PaywallSource.TravelDocs, null))
            )

            is TravelDocsEffect.PickFile -> requestRouter.launch(
                arrayOf("*/*"),
                requestKey(this, RequestSelectFile)
            )

            is TravelDocsEffect.ConfirmStopUploading -> deps.router.showDialog(
                CommonAlertRoute(
                    params = CommonAlertRoute.AlertParams(
                        title = deps.resources.getString(R.string.alert_title_default),
                        message = deps.resources.getString(R.string.alert_stop_upload_message),
                        positiveLabel = deps.resources.getString(R.string.alert_ok_button),
                        negativeLabel = deps.resources.getString(R.string.alert_cancel_button),
                        resultKey = RequestConfirmStopUploading
                    )
                )
            )

            is TravelDocsEffect.SubmitDocument -> {
                // The result is sent under the caller's key before navigating back, so it is
                // delivered while this screen is still on the stack. DocumentKey pairs the
                // caller's timestampMillis with the new docId, for example timestamp 1000 and doc
                // 42 give DocumentKey(1000, 42).
                sendResult(
                    params.requestKey,
                    TravelDocsRoute.DocumentKey(params.timestampMillis, effect.docId)
                )
                // Closes this screen once the result has been handed off.
                deps.router.navigateBack(true)
            }

            is TravelDocsEffect.ShowPhotoOptions -> deps.router.showDialog(
                CommonOptionsRoute(
                    params = CommonOptionsRoute.OptionsParams(
                        requestKey = RequestKeyPhotoOptions,
                        options = effect.options,
                        selectedId = null
                    )
                )
            )

            is TravelDocsEffect.PickImages -> requestRouter.launch(
                1,
                requestKey(this, RequestSelectImage)
            )

            is TravelDocsEffect.TakePhoto -> {
                // With CAMERA already granted, the camera opens straight away. Otherwise only the
                // permission request is launched, and no photo is taken in this call.
                if (permissionsManager.isGranted(Manifest.permission.CAMERA)) {
                    // TakePicture needs a writable output URI, so effect.fileName is wrapped by
                    // FileProvider and the camera app writes the image there.
                    requestRouter.launch(
                        FileProvider.getUriForFile(intentActionsManager.context, "com.norraren.android.provider", effect.fileName),
                        requestKey(this, RequestKeyTakeCameraImage)
                    )
                } else {
                    // The grant result comes back on the RequestKeyCameraPermissions flow
                    // registered in init.
                    requestRouter.launch(
                        Manifest.permission.CAMERA,
                        requestKey(this, RequestKeyCameraPermissions)
                    )
                }
            }
        }
    }

    /**
     * The single entry point for the view. Every UI event passes through eventMapper and is
     * dispatched as a store event.
     */
    fun onViewEvent(event: TravelDocsViewEvent) {
        // Mapping and dispatching are synchronous. Any follow-up work happens in the store and
        // returns here as effects.
        dispatch(eventMapper.map(event))
    }

    /**
     * Every key must be distinct, because results are routed by string equality. The dialog keys
     * are used as-is, while the activity keys are wrapped by requestKey with this VM.
     */
    companion object {
        private const val RequestKeyPhotoOptions = "RequestKeyPhotoOptions"
        private const val RequestKeyCategoryOptions = "RequestKeyCategoryOptions"
        private const val RequestKeySetDocumentName = "RequestKeySetDocumentName"
        private const val RequestKeyEditDocumentName = "RequestKeyEditDocumentName"
        private const val RequestKeyEditExistingDocumentName = "RequestKeyEditExistingDocumentName"
        /**
         * Used only through requestKey for the camera permission contract.
         */
        private const val RequestKeyCameraPermissions = "RequestKeyCameraPermissions"
        /**
         * Pairs the TakePicture launch with its Boolean result collector.
         */
        private const val RequestKeyTakeCameraImage = "RequestKeyTakeCameraImage"
        private const val RequestKeyDeleteDocumentConfirmation =
            "RequestKeyDeleteDocumentConfirmation"

        /**
         * Shared by the PickFile launch and the OpenFileContract registration.
         */
        private const val RequestSelectFile = "RequestSelectFile"
        private const val RequestSelectImage = "RequestSelectImage"

        /**
         * Returned by the stop-uploading alert and handled in the results loop.
         */
        private const val RequestConfirmStopUploading = "RequestConfirmStopUploading"
    }
}
