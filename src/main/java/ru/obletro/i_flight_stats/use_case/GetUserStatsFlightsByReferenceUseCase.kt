/*
 * Fetches a user's flight-stats flights for a reference and turns an HTTP 400 failure into a typed
 * InvalidRef error. map rewrites failures first, then onEach inspects the rewritten result, so the
 * InvalidRef check depends on that order. A sync request fires whenever that error passes through.
 */
package ru.obletro.i_flight_stats.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.user.UserFlightStatsFlightsInfo
import ru.obletro.i_flight_stats.feature_request.SyncUserFlightStatsRequest
import ru.obletro.i_flight_stats.repository.flight_stats.UserStatsFlightsRepository

import unnamed.UseCase
import unnamed.FSRefType
import unnamed.RequestResult
import unnamed.Wrapper
import unnamed.flatMapFailure

class GetUserStatsFlightsByReferenceUseCase(
    private val repository: UserStatsFlightsRepository,
    private val syncRequest: SyncUserFlightStatsRequest
) : UseCase<GetUserStatsFlightsByReferenceUseCase.Params, Flow<RequestResult<Wrapper<UserFlightStatsFlightsInfo>>>>() {

    override suspend fun invoke(input: Params): Flow<RequestResult<Wrapper<UserFlightStatsFlightsInfo>>> {
        // The reference is always queried as FSRefType.Email, because Params carries no type.
        return repository.getFlights(
            input.reference,
            FSRefType.Email
        ).map { result ->
            // A 400 response means the reference is not valid
            result.flatMapFailure { error ->
                if ((error as? ApiError)?.errorCode == 400) {
                    // This is a new instance for each failure, so callers must test for it with
                    // is, not equality.
                    GetUserStatsFlightsByReferenceUseCase.Error.InvalidRef()
                } else {
                    error
                }
            }
        }.onEach { result ->
            // An invalid reference triggers a resync of the user's flight stats
            if (
                result is RequestResult.Failure &&
                result.error is GetUserStatsFlightsByReferenceUseCase.Error.InvalidRef
            ) {
                syncRequest()
            }
        }
    }

    /**
     * It extends Throwable so it can travel as a RequestResult failure error.
     */
    sealed class Error : Throwable() {
        class InvalidRef : Error()
    }

    class Params(
        val reference: String
    )
}
