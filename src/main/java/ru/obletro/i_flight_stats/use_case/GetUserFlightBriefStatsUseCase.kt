/*
 * Passes the requested type to the repository's brief-stats loader and returns its flow of wrapped
 * results. Callers get stats only by collecting that flow.
 */
package ru.obletro.i_flight_stats.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import unnamed.RequestType
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.Wrapper

class GetUserFlightBriefStatsUseCase(
  private val repository: UserFlightStatsRepository,
) : UseCase<GetUserFlightBriefStatsUseCase.Params, Flow<RequestResult<Wrapper<UserFlightStatsInfo>>>>() {
  /**
   * The repository's flow is returned unchanged, with no mapping or filtering here.
   */
  override suspend operator fun invoke(input: Params) = repository.loadBriefStats(input.type)

  /**
   * Leaving type unset falls back to RequestType.Default.
   */
  class Params(
    val type: RequestType = RequestType.Default,
  )
}
