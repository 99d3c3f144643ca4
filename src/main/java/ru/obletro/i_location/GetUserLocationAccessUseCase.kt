/*
 * Reports whether the app may use the device location and, when it may, tries to attach current
 * coordinates. Without location permission it returns Unavailable at once. With permission it asks
 * GetUserLocationUseCase for the last known location, with a 500 ms limit. If that limit passes,
 * the result is still available but has a null location. Both paths return Success.
 */
package ru.obletro.i_location

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import ru.obletro.domain.location.LocationInfo
import ru.obletro.i_location.feature_request.HasLocationPermissionsRequest
import unnamed.BaseUseCase
import unnamed.RequestResult
import unnamed.dataOrNull as getOrNull

/** Поиск локации ограничен бюджетом в [LocationAcquisitionBudget]. */
class GetUserLocationAccessUseCase(
    private val hasLocationPermissionsRequest: HasLocationPermissionsRequest,
    private val getUserLocationUseCase: GetUserLocationUseCase,
) : BaseUseCase<UserLocationAccessInfo>() {

    override suspend fun invoke(): RequestResult<UserLocationAccessInfo> {
        if (!hasLocationPermissionsRequest.invoke()) {
            return RequestResult.Success(UserLocationAccessInfo.Unavailable)
        }

        // The result is null if the budget runs out, or if currentLocation itself yields null.
        val location = withTimeoutOrNull(LocationAcquisitionBudget) {
            currentLocation()
        }

        return RequestResult.Success(
            UserLocationAccessInfo(
                isAvailable = true,
                location = location,
            ),
        )
    }

    /**
     * throwIfLocationIsNull = true limits the lookup to the last known location, so no settings
     * check or update request runs here. Only latitude and longitude are copied into LocationInfo.
     */
    private suspend fun currentLocation(): LocationInfo? =
        getUserLocationUseCase(
            GetUserLocationUseCase.Params(throwIfLocationIsNull = true),
        ).getOrNull()?.let { androidLocation ->
            LocationInfo(
                latitude = androidLocation.latitude,
                longitude = androidLocation.longitude,
            )
        }
}

/**
 * Kept short because invoke waits on this lookup before it returns.
 */
private val LocationAcquisitionBudget: Duration = 500.milliseconds
