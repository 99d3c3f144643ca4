package ru.obletro.i_flights.feature_request

import android.location.Location
import unnamed.RequestResult

/**
 * Request for the user's current location.
 */
interface ProvideUserLocationRequest {

    suspend operator fun invoke(): RequestResult<Location>
}
