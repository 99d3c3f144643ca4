package ru.obletro.byair.features.quick_scan

import androidx.activity.result.contract.ActivityResultContracts
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanUploadFileCommandHandler
import ru.obletro.uikit.TextSource
import unnamed.CloseFlag
import unnamed.ConfirmResult
import unnamed.DateSelection
import unnamed.EffectMessage
import unnamed.FeatureDeps
import unnamed.FlowStep
import unnamed.AppLogger as Logger
import unnamed.MessagePriority
import unnamed.MessageText
import unnamed.MimeRequestContract
import unnamed.PermissionContract
import unnamed.PermissionsManager
import unnamed.QuickScanEffect
import unnamed.QuickScanEvent
import unnamed.QuickScanState
import unnamed.QuickScanStore
import unnamed.RequestOption
import unnamed.RequestResultData
import unnamed.ResultHandler
import unnamed.ScanInitAction
import unnamed.StateBuilder
import unnamed.UploadCommand
import unnamed.AppDeps as VmDeps
import unnamed.requestKey
import unnamed.runEffect
import unnamed.runWithFlag

class QuickScanVm(
    deps: VmDeps,
    store: QuickScanStore,
    stateBuilder: StateBuilder,
    private val permissionsManager: PermissionsManager,
    private val featureDeps: FeatureDeps,
) : BaseTeaAppVm<QuickScanState, QuickScanEvent, QuickScanEffect>(
    stateBuilder.build(QuickScanState.Screen.Initial(), null),
    deps,
    store,
) {
    private val resultHandler = ResultHandler()

    init {
        // The init action is dispatched before any result subscription starts.
        init(ScanInitAction())

        // Results for these four keys arrive through resultBus. Each key needs a matching branch
        // in handleRequestResult, or its result is dropped.
        requestKeys(
            KEY_PHOTO_OPTIONS,
            KEY_SELECT_DATE,
            KEY_CONFIRM_IMPORT_FLIGHTS,
            KEY_CONFIRM_STOP_UPLOADING,
        )

        launchInScope {
            resultBus.results().collect(::handleRequestResult)
        }

        // The key is built from this VM and the constant, and handleEffect launches with the same
        // pair. If the two differ, the result never comes back.
        launchInScope {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_CAMERA_PERMISSIONS),
                ActivityResultContracts.RequestPermission()
            ).collect {
                dispatch(QuickScanEvent.CameraPermissionResult(it))
            }
        }

        launchInScope {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_SELECT_FILE),
                PermissionContract()
            ).collect {
                dispatch(QuickScanEvent.FilePicked(it))
            }
        }

        launchInScope {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_SELECT_IMAGE),
                MimeRequestContract()
            ).collect {
                // Only the first picked image is used. An empty result dispatches null.
                dispatch(QuickScanEvent.ImagesPicked(it.firstOrNull()))
            }
        }

        launchInScope {
            requestRouter.register(
                requestKey(this@QuickScanVm, KEY_TAKE_CAMERA_IMAGE),
                ActivityResultContracts.TakePicture()
            ).collect { imageTaken ->
                Logger.log("QuickScanVm. OnCameraImageResult. imageTaken=$imageTaken")
                dispatch(QuickScanEvent.CameraImageResult(imageTaken))
            }
        }
    }

    private fun handleRequestResult(result: RequestResultData) {
        // Keys not listed here are ignored. Each cast assumes the value type sent under that key,
        // and a mismatch throws ClassCastException.
        when (result.key) {
            KEY_PHOTO_OPTIONS -> dispatch(QuickScanEvent.PhotoOptionSelected((result.value as RequestOption).value))
            KEY_SELECT_DATE -> dispatch(QuickScanEvent.DateSelected(result.value as DateSelection))
            // Only a confirmed answer sends an event. Declining or dismissing the dialog leaves
            // the state unchanged.
            KEY_CONFIRM_IMPORT_FLIGHTS -> {
                (result.value as ConfirmResult).also {
                    if (it.confirmed) {
                        dispatch(QuickScanEvent.ConfirmImportFlights())
                    }
                }
            }
            // The stop dialog is opened with allowCancel = true, so it may be dismissed. That
            // returns no event, just like a decline.
            KEY_CONFIRM_STOP_UPLOADING -> {
                (result.value as ConfirmResult).also {
                    if (it.confirmed) {
                        dispatch(QuickScanEvent.ConfirmStopUpload())
                    }
                }
            }
        }
    }

    /**
     * The two upload file errors map to screen strings. Any other Throwable falls back to the base
     * message.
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
     * with(featureDeps) lets confirm, dateSelection, flightsList, photoOptions and messages be
     * called without a qualifier.
     */
    override suspend fun handleEffect(effect: QuickScanEffect): Unit = with(featureDeps) {
        when (effect) {
            is QuickScanEffect.CloseOnCancel -> runEffect(
                deps.config,
                confirm(
                    title = deps.resources.getString(2131952023),
                    text = deps.resources.getString(2131952178),
                    positiveText = deps.resources.getString(2131952185),
                    negativeText = deps.resources.getString(2131952046),
                    requestKey = KEY_CONFIRM_STOP_UPLOADING,
                    allowCancel = true,
                )
            )

            is QuickScanEffect.ShowMessage ->
                messages.queue().post(
                    EffectMessage(MessageText(TextSource.StringSource(effect.message)), MessagePriority.Normal())
                )

            is QuickScanEffect.ConfirmImportFlights -> runEffect(
                deps.config,
                confirm(
                    title = deps.resources.getString(2131952023),
                    text = deps.resources.getString(2131953218, effect.newCount.toString(), effect.totalCount.toString()),
                    positiveText = deps.resources.getString(2131952266),
                    negativeText = deps.resources.getString(2131952046),
                    requestKey = KEY_CONFIRM_IMPORT_FLIGHTS,
                    allowCancel = false,
                )
            )

            is QuickScanEffect.OpenSelectDateEffect -> runEffect(
                deps.config,
                dateSelection(effect.selectedDate),
            )

            is QuickScanEffect.PickFile ->
                launch(
                    arrayOf("*/*"),
                    requestKey(this@QuickScanVm, KEY_SELECT_FILE)
                )

            is QuickScanEffect.WithFlightList -> runEffect(
                deps.config,
                flightsList(
                    title = deps.resources.getString(2131952053),
                    items = effect.list,
                )
            )

            is QuickScanEffect.PickCameraImage -> {
                val canTakeCameraImage = permissionsManager.isGranted(android.Manifest.permission.CAMERA)
                Logger.log("QuickScanVm. PickCameraImage. can take=$canTakeCameraImage. file=${effect.file}")
                // Without the permission, the permission is requested instead. Its answer comes
                // back as CameraPermissionResult, and the picture is not taken in this call.
                if (permissionsManager.isGranted(android.Manifest.permission.CAMERA)) {
                    // The picture is written to the uri made from effect.file. The result only
                    // reports whether it was taken.
                    launch(
                        deps.resources.photoUri(effect.file),
                        requestKey(this@QuickScanVm, KEY_TAKE_CAMERA_IMAGE)
                    )
                } else {
                    launch(
                        android.Manifest.permission.CAMERA,
                        requestKey(this@QuickScanVm, KEY_CAMERA_PERMISSIONS)
                    )
                }
            }

            is QuickScanEffect.PickImage ->
                launch(
                    1,
                    requestKey(this@QuickScanVm, KEY_SELECT_IMAGE)
                )

            is QuickScanEffect.ShowPhotoOptions -> runEffect(
                deps.config,
                photoOptions(),
            )

            is QuickScanEffect.SelectFileError ->
                showError(effect.error)

            is QuickScanEffect.CloseFlightUploading -> {
                // The result is posted to the message queue before the flow steps run. That keeps
                // the queue ahead of CloseFlag(true).
                messages.queue().send(1, effect.result)
                deps.config.runSteps(
                    arrayOf<FlowStep>(
                        UploadCommand(featureDeps.uploadCommand()),
                        CloseFlag(true),
                    )
                )
            }

            is QuickScanEffect.CancelQuickScan ->
                runWithFlag(
                    deps.config,
                    true,
                )
        }
    }

    /**
     * These strings route dialog and activity results back to this VM, so each one must be unique
     * here.
     */
    companion object {
        private const val KEY_PHOTO_OPTIONS = "RequestKeyPhotoOptions"
        private const val KEY_CAMERA_PERMISSIONS = "RequestKeyCameraPermissions"
        private const val KEY_SELECT_FILE = "RequestSelectFile"
        private const val KEY_SELECT_IMAGE = "RequestSelectImage"
        private const val KEY_TAKE_CAMERA_IMAGE = "RequestKeyTakeCameraImage"
        private const val KEY_SELECT_DATE = "RequestSelectDate"
        private const val KEY_CONFIRM_IMPORT_FLIGHTS = "RequestConfirmImportFlights"
        private const val KEY_CONFIRM_STOP_UPLOADING = "RequestConfirmStopUploading"
    }
}
