/*
 * Drives the coarse-location permission flow and turns its outcomes into events on a buffered
 * channel. checkLocationPermission either requests the location at once or launches a permission
 * request. Two observers started in init wait for the results of the permission dialog and the
 * location-settings dialog under prefixed keys, and both lead back to requestLocation.
 * requestLocation calls the location use case and maps its success or error to an event, offering
 * the settings dialog at most once per instance. Consumers read events through getEvents, and stop
 * cancels the job behind every coroutine launched here.
 */
package unnamed

import android.Manifest
import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obletro.i_location.GetUserLocationUseCase

class LocationPermissionController(
    activityResultHolder: ActivityResultHolder,
    dispatchers: DispatcherProvider,
    val getUserLocationUseCase: GetUserLocationUseCase,
    val permissionsManager: PermissionsManager,
) : LocationPermission, ActivityResultHolder by activityResultHolder, CoroutineScope {

    companion object {
        /**
         * Namespaces a request key with the class's simple name, so "RequestKeyLocation" becomes
         * "LocationPermissionController_RequestKeyLocation".
         */
        fun prefixKey(key: String) =
            "${LocationPermissionController::class.simpleName}_$key"
    }

    /**
     * Supervisor job, so a failing child coroutine does not cancel the observers or other pending
     * sends.
     */
    val job: CompletableJob = SupervisorJob()

    /**
     * With a buffered channel, sends finish without a waiting collector until the buffer fills,
     * and each event reaches only one collector.
     */
    val events = Channel<LocationPermission.Event>(Channel.BUFFERED)

    /**
     * Coroutines run on the IO dispatcher by default, and the init observers switch to main.
     */
    override val coroutineContext: CoroutineContext = dispatchers.io() + job

    // The location settings dialog is offered only once
    var locationSettingsShown: Boolean = false

    init {
        // Permission result: granted asks for the location, refused emits PermissionRequired.
        launch(dispatchers.main()) {
            observeResult(
                prefixKey("RequestKeyLocation"),
                ActivityResultContracts.RequestPermission()
            ).collect { isGranted ->
                if (isGranted)
                    requestLocation()
                else
                    emitEvent(LocationPermission.Event.PermissionRequired)
            }
        }
        launch(dispatchers.main()) {
            observeResult(
                prefixKey("RequestKeyEnableLocation"),
                ActivityResultContracts.StartIntentSenderForResult()
            ).collect {
                // Only RESULT_OK from the settings dialog retries the location request, and any
                // other result emits PermissionRequired.
                if (it.resultCode == Activity.RESULT_OK)
                    requestLocation()
                else
                    emitEvent(LocationPermission.Event.PermissionRequired)
            }
        }
    }

    override fun getEvents(): Flow<LocationPermission.Event> =
        events.receiveAsFlow()

    override fun checkLocationPermission() {
        // An already granted permission skips the dialog. Otherwise the request goes out under the
        // key the first init observer collects.
        if (permissionsManager.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
            requestLocation()
        else
            launch(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                prefixKey("RequestKeyLocation")
            )
    }

    /**
     * Sends a new PermissionDenied from its own coroutine, so callers inside other coroutines do
     * not suspend on the channel.
     */
    fun emitPermissionDenied() {
        val permissionDenied = LocationPermission.Event.PermissionDenied()
        launch {
            events.send(permissionDenied)
        }
    }

    fun requestLocation() {
        launch {
            when (val result = getUserLocationUseCase(GetUserLocationUseCase.Params(false))) {
                is Result.Success -> emitEvent(LocationPermission.Event.LocationReceived(result.value))
                is Result.Failure -> {
                    when (result.error) {
                        is GetUserLocationUseCase.NoLocationAvailableError -> {
                            emitPermissionDenied()
                        }

                        is GetUserLocationUseCase.LocationSettingsNotEnabledError -> {
                            // A second settings error after the dialog was already offered ends
                            // with PermissionDenied instead of prompting again.
                            if (locationSettingsShown) {
                                emitPermissionDenied()
                                return@launch
                            }
                            // The flag is set before the resolution is read, so a missing
                            // resolution or a thrown error still uses up the one offer.
                            locationSettingsShown = true
                            try {
                                // A null resolution means there is no dialog to show, so the
                                // request ends with PermissionDenied.
                                val resolvableError =
                                    (result.error as GetUserLocationUseCase.LocationSettingsNotEnabledError)
                                        .apiException.status.resolution
                                        ?: run {
                                            emitPermissionDenied()
                                            return@launch
                                        }
                                // Shows the resolution dialog under the key the second init
                                // observer collects, so its result comes back into requestLocation
                                // or PermissionRequired.
                                launch(
                                    IntentSenderRequest.Builder(resolvableError.intentSender)
                                        .setFlags(0, 0)
                                        .setFillInIntent(null)
                                        .build(),
                                    prefixKey("RequestKeyEnableLocation")
                                )
                            } catch (e: Throwable) {
                                // Anything thrown while building or launching the dialog request
                                // ends with PermissionDenied.
                                emitPermissionDenied()
                            }
                        }

                        else -> {
                            emitPermissionDenied()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends from a new coroutine in this scope and returns its Job.
     */
    private fun emitEvent(event: LocationPermission.Event) = launch {
        events.send(event)
    }

    override fun stop() {
        // Cancels this scope's job. After this, new launches here do not run and no further events
        // are sent.
        cancel()
    }
}
