/*
 * Runs the edit-profile screen: it starts from the state builder's initial state, sends actions to
 * the store through dispatch, and turns the store's effects into navigation, dialogs and activity
 * launches in handleEffect. Results come back by two paths: dialog and screen results arrive
 * through results() into handleRequestResult, and activity results arrive through flows from
 * requestRouter.register. Both paths end in a dispatched EditProfileAction, so the store sees each
 * outcome as a plain action. The init block sets up all of these collectors before it dispatches
 * EditProfileInitializer.
 */
package ru.obletro.byair.features.settings_tab.sub_features.edit_profile

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import unnamed.ActivityResultRouter
import unnamed.AppDeps
import unnamed.EditProfileAction
import unnamed.EditProfileEffect
import unnamed.EditProfileInitializer
import unnamed.EditProfileStateBuilder
import unnamed.EditProfileStore
import unnamed.PaywallSource
import unnamed.PickMultipleImagesContract
import unnamed.RequestResultData
import unnamed.ResultHandler
import unnamed.ScreenRoutes
import unnamed.ViewEvent
import unnamed.navigateTo
import unnamed.requestKey
import unnamed.navigateBack
import unnamed.showDialog

/**
 * The state type is EditProfileViewState and the effect type is EditProfileEffect, but the action
 * type is Any, so both EditProfileAction values and raw ViewEvent objects can be dispatched to the
 * store.
 */
class EditProfileVm(
    deps: AppDeps,
    stateBuilder: EditProfileStateBuilder,
    store: EditProfileStore,
    private val requestRouter: ActivityResultRouter,
) : BaseTeaAppVm<EditProfileViewState, Any, EditProfileEffect>(
    stateBuilder.createInitialState(),
    deps,
    store
) {
    val resultHandler: ResultHandler = ResultHandler()


    init {
        // Navigation results are read back through results() by these unscoped keys.
        // They must match the requestKey passed to each route in handleEffect, or
        // handleRequestResult never sees the result.
        registerRequestKeys(
            REQUEST_KEY_CONFIRM_DELETE_ACCOUNT,
            REQUEST_KEY_CONFIRM_LOGOUT,
            REQUEST_KEY_PHOTO_OPTIONS,
            REQUEST_KEY_SELECT_HOME_AIRPORT
        )

        // Every navigation result for the keys registered above goes to handleRequestResult, one
        // at a time, in the order the flow emits them.
        launchLoop {
            results().collect(::handleRequestResult)
        }
        // Activity result keys are scoped to this view model before use
        launchLoop {
            // Activity-result flows use keys scoped to this view model, but the requestRouter.launch calls
            // in handleEffect must build the key the same way with requestKey. A
            // bare constant on either side means the result never reaches this collector.
            requestRouter.register(
                requestKey(this@EditProfileVm, REQUEST_KEY_CAMERA_PERMISSIONS),
                ActivityResultContracts.RequestPermission()
            )
                .collect { value -> dispatch(EditProfileAction.PermissionResult(value)) }
        }
        // PickMultipleImagesContract yields a list, but only its first entry is kept. An empty
        // list, as when the picker is cancelled, is sent as ImageSelected(null).
        launchLoop {
            requestRouter.register(
                requestKey(this@EditProfileVm, REQUEST_SELECT_IMAGE),
                PickMultipleImagesContract()
            )
                .collect { value -> dispatch(EditProfileAction.ImageSelected(value.firstOrNull())) }
        }
        // TakePicture writes into the location given at launch and reports a Boolean. That Boolean
        // is passed on as CameraResult, so the store learns only whether the capture succeeded,
        // not where the image is.
        launchLoop {
            requestRouter.register(
                requestKey(this@EditProfileVm, REQUEST_KEY_TAKE_CAMERA_IMAGE),
                ActivityResultContracts.TakePicture()
            )
                .collect { value -> dispatch(EditProfileAction.CameraResult(value)) }
        }
        // This is dispatched last, after every result collector above has been set up.
        dispatch(EditProfileInitializer())
    }

    /** The content's taps and typing go to the store. */
    fun onViewEvent(event: ViewEvent) {
        // The event is passed on unchanged. This works because the store's action type is Any.
        dispatch(event)
    }

    /**
     * Each effect maps to exactly one outgoing call. Screens and dialogs get the bare key
     * constants, matching registerRequestKeys, while requestRouter.launch gets requestKey(this,
     * ...), matching the register calls in init. If a key is built differently on either side,
     * that result is lost.
     */
    override suspend fun handleEffect(effect: EditProfileEffect) {
        // The two confirmation alerts use the same resource id for their negative label. Each
        // alert is told apart only by its resultKey.
        when (effect) {
            is EditProfileEffect.OpenScreen -> deps.router.navigateTo(ScreenRoutes.DEFAULT)
            is EditProfileEffect.OpenHomeAirportPicker -> deps.router.navigateTo(
                SearchFlightPartRoute(
                    SearchFlightPartRoute.SearchParams(
                        mode = SearchFlightPartRoute.SearchMode.MultiCityMode(),
                        requestKey = REQUEST_KEY_SELECT_HOME_AIRPORT
                    )
                )
            )

            is EditProfileEffect.OpenPaywall ->
                deps.router.showDialog(
                    PaywallV3Route(
                        PaywallV3Route.Params(
                            source = PaywallSource.Profile,
                            extra = null
                        )
                    )
                )

            is EditProfileEffect.PickImage ->
                requestRouter.launch(1, requestKey(this, REQUEST_SELECT_IMAGE))

            is EditProfileEffect.ShowImage ->
                Unit // showImage is in no file (nothing sends ShowImage)

            is EditProfileEffect.RequestCameraPermission ->
                requestRouter.launch(Manifest.permission.CAMERA, requestKey(this, REQUEST_KEY_CAMERA_PERMISSIONS))

            is EditProfileEffect.TakePhoto ->
                requestRouter.launch(
                    effect.fileId,
                    requestKey(this, REQUEST_KEY_TAKE_CAMERA_IMAGE)
                )

            is EditProfileEffect.ShowPhotoOptions ->
                deps.router.showDialog(
                    CommonOptionsRoute(
                        CommonOptionsRoute.OptionsParams(
                            requestKey = REQUEST_KEY_PHOTO_OPTIONS,
                            options = effect.options,
                            selectedId = null
                        )
                    )
                )

            is EditProfileEffect.ConfirmDeleteAccount ->
                deps.router.showDialog(
                    CommonAlertRoute(
                        CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(2131951989),
                            message = deps.resources.getString(2131952522),
                            positiveLabel = deps.resources.getString(2131951988),
                            negativeLabel = deps.resources.getString(2131951966),
                            resultKey = REQUEST_KEY_CONFIRM_DELETE_ACCOUNT
                        )
                    )
                )

            is EditProfileEffect.ConfirmLogout ->
                deps.router.showDialog(
                    CommonAlertRoute(
                        CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(2131952103),
                            message = deps.resources.getString(2131952523),
                            positiveLabel = deps.resources.getString(2131952103),
                            negativeLabel = deps.resources.getString(2131951966),
                            resultKey = REQUEST_KEY_CONFIRM_LOGOUT
                        )
                    )
                )

            is EditProfileEffect.ToggleProgress ->
                deps.router.navigateBack(true)
        }
    }

    /**
     * The result is routed by key. Any key not listed here is ignored. For the two alerts, only a
     * positive answer dispatches anything: if the user taps the negative button on the logout
     * alert, AlertResult.isPositive is false and the store receives nothing.
     */
    private fun handleRequestResult(value: RequestResultData) {
        when (value.key) {
            REQUEST_KEY_SELECT_HOME_AIRPORT -> {
                // castData is asked for the type that SearchFlightPartRoute returns under this
                // key. If that route's result type changes, this line must change with it.
                val wrapper = value.castData<SearchFlightPartRoute.PlaceWrapper>()
                dispatch(EditProfileAction.SelectHomeAirport(wrapper.place))
            }
            REQUEST_KEY_PHOTO_OPTIONS -> {
                // Only the chosen option id is forwarded. The store decides what that id means for
                // the options it sent in ShowPhotoOptions.
                val selected = value.castData<CommonOptionsRoute.SelectedOption>()
                dispatch(EditProfileAction.PhotoOptionSelected(selected.selectedOptionId))
            }
            REQUEST_KEY_CONFIRM_DELETE_ACCOUNT -> {
                val result = value.castData<CommonAlertRoute.AlertResult>()
                if (result.isPositive) {
                    dispatch(EditProfileAction.DeleteAccountConfirmed())
                }
            }
            REQUEST_KEY_CONFIRM_LOGOUT -> {
                val result = value.castData<CommonAlertRoute.AlertResult>()
                if (result.isPositive) {
                    dispatch(EditProfileAction.LogoutConfirmed())
                }
            }
        }
    }

    /**
     * These are all distinct strings, since a shared value would send one flow's result to
     * another's handler. The image, camera and permission keys are only ever used scoped through
     * requestKey. The others are used bare.
     */
    companion object {
        private const val REQUEST_SELECT_IMAGE = "RequestSelectImage"
        /**
         * This key is used in three places that must agree: registerRequestKeys,
         * SearchParams.requestKey and handleRequestResult.
         */
        private const val REQUEST_KEY_SELECT_HOME_AIRPORT = "RequestKeySelectHomeAirport"
        private const val REQUEST_KEY_CONFIRM_LOGOUT = "RequestKeyConfirmLogout"
        private const val REQUEST_KEY_CONFIRM_DELETE_ACCOUNT = "RequestKeyConfirmDeleteAccount"
        private const val REQUEST_KEY_PHOTO_OPTIONS = "RequestKeyPhotoOptions"
        private const val REQUEST_KEY_TAKE_CAMERA_IMAGE = "RequestKeyTakeCameraImage"
        /**
         * The camera permission result is a Boolean grant flag. It comes back through this key and
         * is dispatched as PermissionResult.
         */
        private const val REQUEST_KEY_CAMERA_PERMISSIONS = "RequestKeyCameraPermissions"

    }
}
