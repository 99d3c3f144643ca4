/*
 * Connects the quick scan screen to its TEA store. The view model starts from a state built from
 * QuickScanState.Idle and passes view events and back presses to the store by dispatching them. It
 * turns each store effect into a dialog, a navigation step, a message or an activity launch.
 * Results come back by two paths. Dialog answers arrive through results() and are mapped in
 * handleRequestResult. Activity results are collected from flows registered with requestRouter
 * under per-VM request keys. Each launch must use the same key as its registration, or its result
 * never reaches the store.
 */
package ru.obletro.byair.features.quick_scan

import androidx.activity.result.contract.ActivityResultContracts
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute.AlertResult as ConfirmResult
import ru.obletro.byair.features.common_options.CommonOptionsRoute.SelectedOption as RequestOption
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute.PickerSelection.SingleDateSelection as DateSelection
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanUploadFileCommandHandler
import unnamed.ActivityResultRouter
import unnamed.AppLogger as Logger
import unnamed.CancelEvent
import unnamed.ClearEffect
import unnamed.DateValue
import unnamed.EditApplied
import unnamed.CameraImageTakenEvent
import unnamed.FileSource
import unnamed.FilePickerEffect
import unnamed.FlagChangedEvent
import unnamed.FlightEditedEvent
import unnamed.GalleryEffect
import unnamed.ImagePickedEvent
import unnamed.ImportRequest
import unnamed.LoadingEffect
import unnamed.MessageEffect
import unnamed.MimeRequestContract
import unnamed.OptionSelectedEvent
import unnamed.OptionsEffect
import unnamed.PaywallSource
import unnamed.PayloadEvent
import unnamed.ProgressEffect
import unnamed.QuickScanEffect
import unnamed.QuickScanEvent
import unnamed.QuickScanViewState
import unnamed.QuickScanStore
import unnamed.QuickScanStoreDeps
import unnamed.RequestResultData
import unnamed.ScanUriPayload
import unnamed.SearchResultEffect
import unnamed.ServiceClose
import unnamed.ThrowableState
import unnamed.UnavailableEffect
import unnamed.QuickScanStateBuilder as StateBuilder
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.requestKey
import unnamed.showDialog

/**
 * deps and store go to BaseTeaAppVm, and the first view state is built before any event is
 * dispatched. The other three constructor values are kept for handleEffect and the result flows.
 */
class QuickScanVm(
    deps: VmDeps,
    store: QuickScanStore,
    stateBuilder: StateBuilder,
    private val permissionsManager: PermissionsManager,
    private val featureDeps: QuickScanStoreDeps,
    private val requestRouter: ActivityResultRouter,
) : BaseTeaAppVm<QuickScanViewState, QuickScanEvent, QuickScanEffect>(
    stateBuilder.build(unnamed.QuickScanState.Idle(), null),
    deps,
    store,
) {
    init {
        // Results for these four keys arrive through results(). Each key needs a matching branch
        // in handleRequestResult, or its result is dropped.
        registerRequestKeys(
            KEY_PHOTO_OPTIONS,
            KEY_SELECT_DATE,
            KEY_CONFIRM_IMPORT_FLIGHTS,
            KEY_CONFIRM_STOP_UPLOADING,
        )

        // handleRequestResult casts each payload with as, so the dialog behind a key must return
        // the type its branch expects, or the cast throws ClassCastException.
        launchLoop {
            results().collect(::handleRequestResult)
        }

        launchLoop {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_CAMERA_PERMISSIONS),
                ActivityResultContracts.RequestPermission()
            ).collect {
                // The Boolean from RequestPermission goes to the store as FlagChangedEvent. The VM
                // itself does not relaunch the camera after a grant.
                dispatch(FlagChangedEvent(it))
            }
        }

        launchLoop {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_SELECT_FILE),
                ActivityResultContracts.OpenDocument()
            ).collect {
                // OpenDocument gives a nullable Uri, which is null when nothing is picked. It is
                // wrapped in ScanUriPayload as it is, so the store sees the null too.
                dispatch(PayloadEvent(ScanUriPayload(it)))
            }
        }

        launchLoop {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_SELECT_IMAGE),
                MimeRequestContract()
            ).collect {
                // Only the first item of the result is kept. firstOrNull turns an empty result
                // into ImagePickedEvent(null) instead of throwing.
                dispatch(ImagePickedEvent(it.firstOrNull()))
            }
        }

        launchLoop {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_TAKE_CAMERA_IMAGE),
                ActivityResultContracts.TakePicture()
            ).collect { imageTaken ->
                Logger.log("QuickScanVm. OnCameraImageResult. imageTaken=$imageTaken")
                // TakePicture reports only whether an image was written to the Uri given at
                // launch. That Uri is photoUri(effect.file) in the FileSource branch, so the file
                // is already known to the store.
                dispatch(CameraImageTakenEvent(imageTaken))
            }
        }
    }

    /**
     * The screen's taps are the store's events.
     */
    fun onViewEvent(event: QuickScanEvent) {
        dispatch(event)
    }

    /**
     * The store decides what back does (stop the upload, close, or go back from the flights found).
     */
    fun onBackPressed(): Boolean {
        dispatch(ServiceClose())
        // Returning true always marks back as consumed, so the default back action never runs from
        // here.
        return true
    }

    /**
     * Turns a dialog result into a store event by key. A key with no branch does nothing. For both
     * confirm keys only Positive dispatches an event. Any other ConfirmResult dispatches nothing.
     */
    private fun handleRequestResult(result: RequestResultData) {
        when (result.key) {
            KEY_PHOTO_OPTIONS -> dispatch(OptionSelectedEvent((result.data as RequestOption).selectedOptionId))
            // The picked date reaches the store as an EditApplied flight edit, not as a separate
            // date event.
            KEY_SELECT_DATE -> dispatch(FlightEditedEvent(EditApplied((result.data as DateSelection).date)))
            KEY_CONFIRM_IMPORT_FLIGHTS -> {
                (result.data as ConfirmResult).also {
                    if (it == ConfirmResult.Positive) {
                        dispatch(ImportRequest())
                    }
                }
            }
            KEY_CONFIRM_STOP_UPLOADING -> {
                (result.data as ConfirmResult).also {
                    if (it == ConfirmResult.Positive) {
                        dispatch(CancelEvent())
                    }
                }
            }
        }
    }

    /**
     * Two upload errors get their own resource strings. Every other throwable, including other
     * errors from the same handler, falls back to the base class text.
     */
    override fun errorMessage(e: Throwable): String {
        return when (e) {
            is QuickScanUploadFileCommandHandler.Error.FileExtDoesntMatch ->
                deps.resources.getString(2131952091)
            is QuickScanUploadFileCommandHandler.Error.FileTooLarge ->
                deps.resources.getString(
                    2131952089,
                    5,
                )
            else ->
                super.errorMessage(e)
        }
    }

    /**
     * with(featureDeps) lets confirm, dateSelection, photoOptions and photoUri be
     * called without a qualifier.
     */
    override suspend fun handleEffect(effect: QuickScanEffect): Unit = with(featureDeps) {
        // LoadingEffect and ProgressEffect both open confirm dialogs with the same title and
        // negative text. The first asks to stop uploading, passes allowCancel true and answers on
        // KEY_CONFIRM_STOP_UPLOADING. The second formats selectedCount and size as strings, passes
        // allowCancel false and answers on KEY_CONFIRM_IMPORT_FLIGHTS. FilePickerEffect opens the
        // document picker with the wildcard MIME type, so any file can be chosen. Files with the
        // wrong extension are reported through the FileExtDoesntMatch branch of errorMessage.
        when (effect) {
            is LoadingEffect -> deps.router.showDialog(
                confirm(
                    title = deps.resources.getString(2131952023),
                    text = deps.resources.getString(2131952178),
                    positiveText = deps.resources.getString(2131952185),
                    negativeText = deps.resources.getString(2131952046),
                    requestKey = KEY_CONFIRM_STOP_UPLOADING,
                    allowCancel = true,
                )
            )

            is MessageEffect ->
                deps.messages().show(0, effect.message)

            is ProgressEffect -> deps.router.showDialog(
                confirm(
                    title = deps.resources.getString(2131952023),
                    text = deps.resources.getString(2131953218, effect.selectedCount.toString(), effect.size.toString()),
                    positiveText = deps.resources.getString(2131952266),
                    negativeText = deps.resources.getString(2131952046),
                    requestKey = KEY_CONFIRM_IMPORT_FLIGHTS,
                    allowCancel = false,
                )
            )

            is DateValue -> deps.router.showDialog(
                dateSelection(effect.date),
            )

            is FilePickerEffect ->
                requestRouter.launch(
                    arrayOf("*/*"),
                    requestKey(this@QuickScanVm, KEY_SELECT_FILE)
                )

            // Without a subscription the scan stops here: the paywall is offered instead.
            is UnavailableEffect -> deps.router.navigateTo(
                PaywallV3Route(PaywallV3Route.Params(PaywallSource.QuickScan, null))
            )

            is FileSource -> {
                val canTakeCameraImage = permissionsManager.isGranted(android.Manifest.permission.CAMERA)
                // Logs the permission state and the target file before branching, which helps
                // trace a camera request that never returned an image.
                Logger.log("QuickScanVm. PickCameraImage. can take=$canTakeCameraImage. file=${effect.file}")
                // With the camera permission, TakePicture is launched at once. Without it, only
                // the permission is requested. The answer comes back as FlagChangedEvent, and the
                // camera is not opened in the same step.
                if (permissionsManager.isGranted(android.Manifest.permission.CAMERA)) {
                    requestRouter.launch(
                        photoUri(effect.file),
                        requestKey(this@QuickScanVm, KEY_TAKE_CAMERA_IMAGE)
                    )
                } else {
                    requestRouter.launch(
                        android.Manifest.permission.CAMERA,
                        requestKey(this@QuickScanVm, KEY_CAMERA_PERMISSIONS)
                    )
                }
            }

            is GalleryEffect ->
                requestRouter.launch(
                    1,
                    requestKey(this@QuickScanVm, KEY_SELECT_IMAGE)
                )

            is OptionsEffect -> deps.router.showDialog(
                photoOptions(effect.options),
            )

            is ThrowableState ->
                handleError(effect.throwable)

            is SearchResultEffect -> {
                // The result is posted to the message queue before the screen closes.
                deps.messages().show(1, effect.result)
                // navigateBack(true) closes the screen the same way here and for ClearEffect. The
                // only difference is the message shown before.
                deps.router.navigateBack(true)
            }

            is ClearEffect ->
                deps.router.navigateBack(true)
        }
    }

    /**
     * Each key is combined with this VM through requestKey, or used as a dialog result key.
     * Results are matched by these strings, so they must stay distinct.
     */
    companion object {
        private const val KEY_PHOTO_OPTIONS = "RequestKeyPhotoOptions"
        /**
         * Used both where the permission flow is registered in init and where the permission is
         * requested in the FileSource branch. Changing one side alone drops the result.
         */
        private const val KEY_CAMERA_PERMISSIONS = "RequestKeyCameraPermissions"
        private const val KEY_SELECT_FILE = "RequestSelectFile"
        private const val KEY_SELECT_IMAGE = "RequestSelectImage"
        private const val KEY_TAKE_CAMERA_IMAGE = "RequestKeyTakeCameraImage"
        /**
         * Dialog result key for the date picker. It is registered in init and handled by
         * handleRequestResult. No launch for it appears in handleEffect, because the dialog comes
         * from dateSelection.
         */
        private const val KEY_SELECT_DATE = "RequestSelectDate"
        private const val KEY_CONFIRM_IMPORT_FLIGHTS = "RequestConfirmImportFlights"
        private const val KEY_CONFIRM_STOP_UPLOADING = "RequestConfirmStopUploading"
    }
}
