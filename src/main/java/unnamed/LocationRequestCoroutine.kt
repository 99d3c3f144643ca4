/*
 * Extension functions that drive location lookup for LocationPermissionPresenter. requestLocation
 * asks the navigator for the last location and launches getParkingCameras when it gets one. On
 * failure it falls back to startCollecting, except that the first settings-disabled error tries to
 * launch the error's resolution intent under the "RequestKeyEnableLocation" key.
 * collectEnableLocations listens on resultBus under that same key, and collectLocations listens
 * under "RequestKeyLocation". Both pass the parsed results to PermissionResultCollector.
 */
package unnamed

import android.app.PendingIntent
import android.content.IntentSender
import android.location.Location
import kotlinx.coroutines.launch
import ru.obletro.i_location.GetUserLocationUseCase.LocationSettingsNotEnabledError
import ru.obletro.i_location.GetUserLocationUseCase.NoLocationAvailableError

/**
 * Suspends for as long as the observed flow keeps emitting.
 */
suspend fun LocationPermissionPresenter.collectLocations() {
    resultBus.observe(requestKey("RequestKeyLocation"), ResultParser(0))
        .collect(PermissionResultCollector(this, 0))
}

suspend fun LocationPermissionPresenter.collectEnableLocations() {
    resultBus.observe(requestKey("RequestKeyEnableLocation"), ResultParser(1))
        .collect(PermissionResultCollector(this, 1))
}

suspend fun LocationPermissionPresenter.requestLocation() {
    when (val result = navigator.awaitLastLocation(LocationParams())) {
        is OutcomeSuccess -> {
            val event = LocationEvent(result.value as Location)
            // Launched on the presenter's own scope, so requestLocation returns without waiting
            // for the camera lookup.
            launch {
                getParkingCameras(event)
            }
        }

        is OutcomeFailure -> {
            when (val error = result.error) {
                is NoLocationAvailableError -> startCollecting()
                is LocationSettingsNotEnabledError -> {
                    // The flag is set before the attempt, so the resolution is tried at most once
                    // per presenter, even if it fails; later settings errors go straight to
                    // startCollecting.
                    if (isStarted.not()) {
                        isStarted = true
                        // Any exception while reading the pending intent or launching it falls
                        // back to startCollecting.
                        runCatching {
                            val pendingIntent: PendingIntent? = error.resolution.status.pendingIntent
                            if (pendingIntent == null) {
                                startCollecting()
                            } else {
                                val requestKey = requestKey("RequestKeyEnableLocation")
                                val intentSender: IntentSender = pendingIntent.intentSender
                                // The result comes back under the same key that
                                // collectEnableLocations observes.
                                requestPermission(
                                    SenderLaunchRequest(intentSender, null, 0, 0),
                                    requestKey
                                )
                            }
                        }.onFailure {
                            startCollecting()
                        }
                    } else {
                        startCollecting()
                    }
                }

                else -> startCollecting()
            }
        }
    }
}
