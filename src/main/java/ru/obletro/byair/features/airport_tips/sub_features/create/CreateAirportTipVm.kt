package ru.obletro.byair.features.airport_tips.sub_features.create

import android.Manifest
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import unnamed.ActivityResultRouter
import unnamed.AppDeps
import unnamed.CreateAirportTipActionBox
import unnamed.CreateAirportTipActionBox.FormAction
import unnamed.CreateAirportTipEffect
import unnamed.CreateAirportTipState
import unnamed.CreateAirportTipStore
import unnamed.CreateAirportTipViewOutEvent
import unnamed.PickMultipleImagesContract
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.requestKey
import unnamed.showDialog

/**
 * The create tip form's view model: the form's taps go to the store; its news open the photo
 * source options, the category picker, the system photo picker and the camera (through the
 * ActivityResultRouter), whose answers go back to the store, and close the form once the tip is
 * handed to the create tip worker.
 */
class CreateAirportTipVm(
    deps: AppDeps,
    store: CreateAirportTipStore,
    private val context: Context,
    private val requestRouter: ActivityResultRouter,
) : BaseTeaAppVm<CreateAirportTipState, CreateAirportTipActionBox, CreateAirportTipEffect>(
    initialState = store.getState().value,
    deps = deps,
    store = store,
) {

    init {
        registerRequestKeys(KEY_PHOTO_OPTIONS, KEY_CATEGORY)
        launchLoop {
            results().collect { result ->
                when (result.key) {
                    KEY_PHOTO_OPTIONS -> dispatch(
                        CreateAirportTipActionBox.OptionSelected(result.castData<CommonOptionsRoute.SelectedOption>().selectedOptionId)
                    )
                    KEY_CATEGORY -> dispatch(
                        CreateAirportTipActionBox.CategorySelected(result.castData<SelectTipCategoryRoute.CategoryArg>().category)
                    )
                }
            }
        }
        launchLoop {
            requestRouter.register(requestKey(this@CreateAirportTipVm, KEY_CAMERA_PERMISSIONS), ActivityResultContracts.RequestPermission())
                .collect { dispatch(CreateAirportTipActionBox.CamNameClicked(it)) }
        }
        launchLoop {
            requestRouter.register(requestKey(this@CreateAirportTipVm, KEY_SELECT_IMAGES), PickMultipleImagesContract())
                .collect { dispatch(CreateAirportTipActionBox.PhotosPicked(it)) }
        }
        launchLoop {
            requestRouter.register(requestKey(this@CreateAirportTipVm, KEY_TAKE_CAMERA_IMAGE), ActivityResultContracts.TakePicture())
                .collect { dispatch(CreateAirportTipActionBox.CameraResult(it)) }
        }
    }

    fun onViewEvent(event: CreateAirportTipViewOutEvent) {
        dispatch(
            when (event) {
                CreateAirportTipViewOutEvent.OnBack -> FormAction.CloseClicked
                CreateAirportTipViewOutEvent.OnSubmitClick -> FormAction.SubmitClicked
                CreateAirportTipViewOutEvent.OnCategoryClick -> FormAction.CategoryClicked
                CreateAirportTipViewOutEvent.OnAddFile -> FormAction.AddPhotoClicked
                is CreateAirportTipViewOutEvent.OnRemoveFileClick -> FormAction.PhotoRemoved(event.file)
                is CreateAirportTipViewOutEvent.OnInputChange -> FormAction.DescriptionChanged(event.text)
            }
        )
    }

    override suspend fun handleEffect(effect: CreateAirportTipEffect) {
        when (effect) {
            is CreateAirportTipEffect.ShowOptions -> deps.router.showDialog(
                CommonOptionsRoute(CommonOptionsRoute.OptionsParams(KEY_PHOTO_OPTIONS, effect.options, null))
            )
            is CreateAirportTipEffect.ShowCategoryPicker -> deps.router.navigateTo(
                SelectTipCategoryRoute(SelectTipCategoryRoute.Params(KEY_CATEGORY, SelectTipCategoryRoute.CategorySource.Default))
            )
            is CreateAirportTipEffect.RequestCameraPermission ->
                requestRouter.launch(Manifest.permission.CAMERA, requestKey(this, KEY_CAMERA_PERMISSIONS))
            // The camera writes into the form's temp file, shared through the app's file provider.
            is CreateAirportTipEffect.OpenCamera -> requestRouter.launch(
                FileProvider.getUriForFile(context, "com.norraren.android.provider", effect.file),
                requestKey(this, KEY_TAKE_CAMERA_IMAGE),
            )
            is CreateAirportTipEffect.PickPhotos -> requestRouter.launch(effect.maxItems, requestKey(this, KEY_SELECT_IMAGES))
            is CreateAirportTipEffect.ShowMessage -> dependencies.messages().show(1, effect.text)
            is CreateAirportTipEffect.ShowError -> onError(effect.error)
            // ShowError follows it with the no internet message; no file says what more it shows.
            is CreateAirportTipEffect.ShowNoInternet -> Unit
            is CreateAirportTipEffect.Finish -> deps.router.navigateBack(true)
        }
    }

    companion object {
        private const val KEY_PHOTO_OPTIONS = "RequestKeyPhotoOptions"
        // The key under which the category picker answers.
        private const val KEY_CATEGORY = "SelectTipCategoryRequestKey"
        private const val KEY_CAMERA_PERMISSIONS = "RequestKeyCameraPermissions"
        private const val KEY_SELECT_IMAGES = "RequestSelectImage"
        private const val KEY_TAKE_CAMERA_IMAGE = "RequestKeyTakeCameraImage"
    }
}
