/*
 * Takes no input and returns the repository's wrapped map stats directly, adding nothing of its
 * own.
 */
package ru.obletro.i_flight_stats.use_case

import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import ru.obletro.domain.user.UserMapStatsInfo
import unnamed.BaseUseCase
import unnamed.Wrapper

class GetUserMapStatsUseCase(
  private val repository: UserFlightStatsRepository,
) : BaseUseCase<Wrapper<UserMapStatsInfo>>() {

  override suspend operator fun invoke() = repository.loadMapStats()
}
