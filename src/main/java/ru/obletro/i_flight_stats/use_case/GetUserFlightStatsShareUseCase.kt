/*
 * Takes no input and returns the repository's wrapped share stats directly, adding no logic of its
 * own.
 */
package ru.obletro.i_flight_stats.use_case

import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import ru.obletro.domain.user.UserFlightStatsShareInfo
import unnamed.BaseUseCase
import unnamed.Wrapper

class GetUserFlightStatsShareUseCase(
  private val repository: UserFlightStatsRepository,
) : BaseUseCase<Wrapper<UserFlightStatsShareInfo>>() {

  override suspend operator fun invoke() = repository.loadStatsShare()
}
