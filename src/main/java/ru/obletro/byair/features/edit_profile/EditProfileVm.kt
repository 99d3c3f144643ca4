/*
 * Edits a user profile by translating incoming results into store actions and store effects into
 * screens, dialogs and activity launches. The init block registers five request keys, then starts
 * one collector for results from screens and dialogs and three for permission, image-pick and
 * camera results. Each collector dispatches an action to the store. The store then emits effects
 * that handleEffect turns into navigation calls or launches. Every outgoing request carries a key,
 * and its answer comes back only to the collector or branch that matches that same key.
 */
package ru.obletro.byair.features.edit_profile

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status.AirportTipCard
import unnamed.AirlineResult
import unnamed.ConfirmResult
import unnamed.EditProfileStoreWrapper
import unnamed.MimeRequestContract
import unnamed.RequestKeyProvider
import unnamed.RequestOption
import unnamed.StateBuilder
import unnamed.AppDeps as VmDeps
import unnamed.EditProfileAction
import unnamed.EditProfileDependencies
import unnamed.EditProfileEffect
import unnamed.EditProfileInitialState
import unnamed.ProgressIndicator
import unnamed.RequestResultHandler
import unnamed.run
import unnamed.runSuspend
import unnamed.runWithFlag

/**
 * The starting state comes from stateBuilder and is handed to the base class; the store and deps
 * are shared with it.
 */
class EditProfileVm(
    deps: VmDeps,
    stateBuilder: StateBuilder,
    store: EditProfileStoreWrapper,
    val featureDependencies: EditProfileDependencies,
) : BaseTeaAppVm(
    store = store,
    deps = deps,
    initialState = stateBuilder.build()
) {

    val resultHandler = RequestResultHandler()

    init {
        // Only these five keys are registered for resultFlows; camera, image and permission
        // results arrive separately through activityResults.
        registerRequestKeys(
            KEY_CONFIRM_DELETE_ACCOUNT,
            KEY_CONFIRM_LOGOUT,
            KEY_PHOTO_OPTIONS,
            KEY_SELECT_HOME_AIRPORT,
            KEY_SELECT_TRAVEL_STATUS
        )

        launchCollector {
            // The data of each result is cast to the type its key implies, so a result with a
            // mismatched payload throws ClassCastException inside this collector. Keys not listed
            // here are ignored.
            resultFlows.results.collect { result ->
                when (result.key) {
                    KEY_SELECT_HOME_AIRPORT -> {
                        dispatch(EditProfileAction.HomeAirportSelected((result.data as AirlineResult).airport))
                    }

                    KEY_SELECT_TRAVEL_STATUS -> {
                        dispatch(EditProfileAction.TravelStatusSelected((result.data as AirportTipCard.SelectCalendarParams).status))
                    }

                    KEY_PHOTO_OPTIONS -> {
                        dispatch(
                            EditProfileAction.PhotoOptionSelected((result.data as RequestOption).option)
                        )
                    }

                    KEY_CONFIRM_DELETE_ACCOUNT -> {
                        // A declined dialog dispatches nothing, so the store sees a deletion only
                        // after explicit confirmation.
                        if ((result.data as ConfirmResult).isConfirmed) {
                            dispatch(EditProfileAction.DeleteAccountConfirmed())
                        }
                    }

                    KEY_CONFIRM_LOGOUT -> {
                        if ((result.data as ConfirmResult).isConfirmed) {
                            dispatch(EditProfileAction.LogoutConfirmed())
                        }
                    }
                }
            }
        }

        launchCollector {
            // The permission request launched under the same composed key in handleEffect returns
            // its granted flag here.
            activityResults
                .observe(RequestKeyProvider.key(this@EditProfileVm, KEY_CAMERA_PERMISSIONS), ActivityResultContracts.RequestPermission())
                .collect { isGranted ->
                    dispatch(EditProfileAction.PermissionResult(isGranted))
                }
        }

        launchCollector {
            activityResults
                .observe(RequestKeyProvider.key(this@EditProfileVm, KEY_SELECT_IMAGE), MimeRequestContract())
                .collect {
                    // Only the first picked item is used. An empty result list gives a null uri,
                    // which is still dispatched so the store can handle a cancelled pick.
                    val uri = it.firstOrNull()
                    dispatch(EditProfileAction.ImageSelected(uri))
                }
        }

        launchCollector {
            // The boolean from TakePicture tells whether the camera wrote an image to the uri
            // passed at launch.
            activityResults
                .observe(RequestKeyProvider.key(this@EditProfileVm, KEY_TAKE_CAMERA_IMAGE), ActivityResultContracts.TakePicture())
                .collect {
                    dispatch(EditProfileAction.PictureTaken(it))
                }
        }

        // This runs after the collectors are launched, so results already pending are not missed
        // before the state is set.
        setInitialState(EditProfileInitialState())

    }

    override suspend fun handleEffect(effect: Any) {
        // Any effect that is not an EditProfileEffect throws ClassCastException here.
        when (effect as EditProfileEffect) {
            is EditProfileEffect.OpenTravelStatusSelection -> {
                // The travel-status screen receives KEY_SELECT_TRAVEL_STATUS, so its selection
                // returns to the matching branch in the init collector.
                deps.configRepository.run(
                    AirportTipCard(
                        AirportTipCard.SelectTravelStatusParams(
                            KEY_SELECT_TRAVEL_STATUS
                        )
                    )
                )
            }

            is EditProfileEffect.OpenHomeAirportSelection -> {
                deps.configRepository.run(featureDependencies.homeAirportDestination())
            }

            is EditProfileEffect.OpenFullscreen -> {
                openFullscreen(effect.data)
            }

            is EditProfileEffect.Launch -> {
                launch(1, RequestKeyProvider.key(this, KEY_SELECT_IMAGE))
            }

            is EditProfileEffect.RequestCamera -> {
                launch(
                    Manifest.permission.CAMERA,
                    RequestKeyProvider.key(this, KEY_CAMERA_PERMISSIONS)
                )
            }

            is EditProfileEffect.TakePicture -> {
                deps.resources.run {
                    // The file location is turned into a uri. The camera writes the photo there,
                    // and its success flag returns through the KEY_TAKE_CAMERA_IMAGE collector.
                    val uri = getUriForFile(effect.location)
                    launch(uri, RequestKeyProvider.key(this@EditProfileVm, KEY_TAKE_CAMERA_IMAGE))
                }
            }

            is EditProfileEffect.ShowLoading -> {
                // The feature callback runs before the progress indicator is shown.
                featureDependencies.onShowLoading()
                deps.configRepository.run(ProgressIndicator.Show)
            }

            is EditProfileEffect.FetchDestination -> {
                deps.configRepository.runSuspend(featureDependencies.navigationDestination())
            }

            is EditProfileEffect.ShowAirlines -> {
                // The picked airport returns as an AirlineResult to the KEY_SELECT_HOME_AIRPORT
                // branch, provided the destination supplied by featureDependencies uses that key.
                deps.configRepository.runSuspend(
                    featureDependencies.airlinePickerDestination(
                        deps.resources.context.getString(R.string.edit_profile_homeAirport_title, *emptyArray<Any>()),
                        effect.items
                    )
                )
            }

            is EditProfileEffect.ConfirmLogout -> {
                // The dialog takes title, message, confirm label and cancel label in that order,
                // with the sign-out string used for both title and confirm button; its key routes
                // the ConfirmResult back to the logout branch.
                deps.configRepository.runSuspend(
                    featureDependencies.confirmDialog(
                        deps.resources.context.getString(R.string.signOut, *emptyArray<Any>()),
                        deps.resources.context.getString(R.string.edit_profile_confirm_logout, *emptyArray<Any>()),
                        deps.resources.context.getString(R.string.signOut, *emptyArray<Any>()),
                        deps.resources.context.getString(R.string.action_cancel, *emptyArray<Any>()),
                        KEY_CONFIRM_LOGOUT
                    )
                )
            }

            is EditProfileEffect.ConfirmDeleteAccount -> {
                // Same dialog layout as logout, but keyed so the answer reaches the delete-account
                // branch.
                deps.configRepository.runSuspend(
                    featureDependencies.confirmDialog(
                        deps.resources.context.getString(R.string.edit_profile_delete_title, *emptyArray<Any>()),
                        deps.resources.context.getString(R.string.edit_profile_delete_message, *emptyArray<Any>()),
                        deps.resources.context.getString(R.string.edit_profile_delete_button, *emptyArray<Any>()),
                        deps.resources.context.getString(R.string.action_cancel, *emptyArray<Any>()),
                        KEY_CONFIRM_DELETE_ACCOUNT
                    )
                )
            }

            is EditProfileEffect.Flag -> deps.configRepository.runWithFlag(true)
        }
    }

    /**
     * Results are routed by string equality, so each key must stay distinct from all the others.
     */
    companion object {
        private const val KEY_SELECT_HOME_AIRPORT = "RequestKeySelectHomeAirport"
        private const val KEY_SELECT_TRAVEL_STATUS = "RequestKeySelectTravelStatus"
        private const val KEY_PHOTO_OPTIONS = "RequestKeyPhotoOptions"
        private const val KEY_CONFIRM_DELETE_ACCOUNT = "RequestKeyConfirmDeleteAccount"
        private const val KEY_CONFIRM_LOGOUT = "RequestKeyConfirmLogout"

        /**
         * These three keys are combined with the view model instance by RequestKeyProvider.key
         * both when launching and when observing. Both sides must use the same key for a launch to
         * reach its collector.
         */
        private const val KEY_CAMERA_PERMISSIONS = "RequestKeyCameraPermissions"
        private const val KEY_SELECT_IMAGE = "RequestSelectImage"
        private const val KEY_TAKE_CAMERA_IMAGE = "RequestKeyTakeCameraImage"
    }
}
