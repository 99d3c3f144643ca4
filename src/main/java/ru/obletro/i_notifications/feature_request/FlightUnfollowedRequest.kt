/*
 * Declares a suspending request that unfollows flights of one UnfollowFlightsUseCase.FlightType.
 */
package ru.obletro.i_notifications.feature_request

import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

interface FlightUnfollowedRequest {
    class Params(
        val type: UnfollowFlightsUseCase.FlightType
    )

    suspend operator fun invoke(params: Params)
}
