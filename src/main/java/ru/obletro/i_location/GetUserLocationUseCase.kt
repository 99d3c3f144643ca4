/*
 * Turns the fused location provider's Task callbacks into one suspending call that returns a
 * RequestResult. It first reads the last known location. If that is null and the caller allows it,
 * it checks the location settings and then subscribes for a single location update. Each branch
 * resumes the continuation with a Success or a Failure. Failures use the nested error types or the
 * underlying exception. Location permission is not checked here, so callers must hold it.
 */
package ru.obletro.i_location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApiUseCase
import unnamed.RequestResult

class GetUserLocationUseCase(
    private val context: Context,
    internal val locationClient: FusedLocationProviderClient,
) : ApiUseCase<GetUserLocationUseCase.Params, Location>() {

    @SuppressLint("MissingPermission")
    override suspend fun invoke(input: Params): RequestResult<Location> =
        suspendCancellableCoroutine { continuation ->
            try {
                // Only one of the two listeners runs for this task, so the continuation is resumed
                // once on this path.
                locationClient
                    .lastLocation
                    .addOnFailureListener {
                        continuation.resume(RequestResult.Failure(NoLocationAvailableError()))
                    }
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            continuation.resume(RequestResult.Success(location))
                        } else {
                            // With the flag set, a missing last location becomes
                            // NoLocationAvailableError instead of a live request.
                            if (input.throwIfLocationIsNull) {
                                continuation.resume(RequestResult.Failure(NoLocationAvailableError()))
                            } else {
                                onNoLocationAvailable(continuation)
                            }
                        }
                    }
            } catch (e: CancellationException) {
                // This is rethrown so coroutine cancellation spreads and is not turned into a
                // Failure.
                throw e
            } catch (e: Throwable) {
                // Catches an exception thrown while starting the lookup and reports it as a
                // Failure.
                continuation.resume(RequestResult.Failure(e))
            }
        }

    /**
     * This receives the continuation from invoke and must end in exactly one resume, done here by
     * the settings listeners or by startRequestLocation.
     */
    @SuppressLint("MissingPermission")
    internal fun onNoLocationAvailable(continuation: Continuation<RequestResult<Location>>) {
        // This asks for balanced power accuracy with a 100 ms interval. The same request is
        // checked against the settings and then used for the update subscription.
        val locationRequest = LocationRequest
            .Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 100L)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()

        val settingsClient = LocationServices.getSettingsClient(context)
        // Location updates are requested only if the device settings satisfy the request.
        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { _: LocationSettingsResponse ->
                startRequestLocation(locationRequest, continuation)
            }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // A resolvable settings failure is wrapped, keeping the ResolvableApiException
                    // available to whoever handles the result.
                    continuation.resume(
                        RequestResult.Failure(
                            LocationSettingsNotEnabledError(
                                apiException = exception,
                            ),
                        ),
                    )
                } else {
                    continuation.resume(RequestResult.Failure(exception))
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun startRequestLocation(
        locationRequest: LocationRequest,
        continuation: Continuation<RequestResult<Location>>,
    ) {
        // This callback sets up a one-shot subscription, turning the first LocationResult into the
        // result.
        val updateCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // The callback removes itself first so later updates cannot resume a continuation
                // that is already resumed, which would throw.
                locationClient.removeLocationUpdates(this)

                // Takes the most recent location in the batch.
                val location = result.locations.lastOrNull() ?: result.locations.firstOrNull()
                if (location != null) {
                    continuation.resume(RequestResult.Success(location))
                } else {
                    continuation.resume(RequestResult.Failure(NoLocationAvailableError()))
                }
            }
        }

        // Callbacks are delivered on the main looper.
        locationClient.requestLocationUpdates(
            locationRequest,
            updateCallback,
            Looper.getMainLooper(),
        )
    }

    /**
     * This flag decides whether a null last location ends with a Failure or falls through to a
     * live location request.
     */
    class Params(
        val throwIfLocationIsNull: Boolean,
    )

    class NoLocationAvailableError : Throwable()
    class LocationSettingsNotEnabledError(
        val apiException: ResolvableApiException,
    ) : Throwable()
}
