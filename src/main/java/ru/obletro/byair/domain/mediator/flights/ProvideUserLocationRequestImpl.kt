/*
 * Gets the user's location from the use case with Params(true). The result passes through recover,
 * imported as recoverWith, whose block wraps the value it receives in RequestResult.Failure.
 */
package ru.obletro.byair.domain.mediator.flights

import android.location.Location
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest
import ru.obletro.i_location.GetUserLocationUseCase
import unnamed.RequestResult
import unnamed.recover as recoverWith

class ProvideUserLocationRequestImpl(
    private val getUserLocationUseCase: GetUserLocationUseCase,
) : ProvideUserLocationRequest {

    override suspend fun invoke(): RequestResult<Location> {
        return getUserLocationUseCase.invoke(GetUserLocationUseCase.Params(true))
            .recoverWith {
                RequestResult.Failure(it)
            }
    }
}
