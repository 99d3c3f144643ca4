package ru.obletro.i_flight_stats.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import unnamed.RequestType
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.Wrapper

class GetUserFlightFullStatsUseCase(
  private val repository: UserFlightStatsRepository,
) : UseCase<GetUserFlightFullStatsUseCase.Params, Flow<RequestResult<Wrapper<UserFlightFullStatsInfo>>>>() {
  /**
   * Passes the request type through unchanged; the flow emits results as the repository produces
   * them.
   */
  override suspend operator fun invoke(input: Params): Flow<RequestResult<Wrapper<UserFlightFullStatsInfo>>> {
    return repository.loadFullStats(input.request)
  }

  /**
   * With no request given, RequestType.Default is used, matching the brief stats params.
   */
  class Params(
    val request: RequestType = RequestType.Default,
  )
}
