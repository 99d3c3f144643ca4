/*
 * Packages the stats recap request for one year as a suspend function object. Each invoke calls
 * the repository's api for that stored year and returns its response as is.
 */
package ru.obletro.i_flight_stats.repository.user_stats_recap

import ru.obletro.domain.user.UserStatsRecapInfo
import ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class SyncUserStatsRecapCall(
  private val impl: UserStatsRecapRepositoryImpl,
  private val year: Int,
) : suspend () -> TransformableApiResponse<UserStatsRecapInfo, GetUserStatsRecapResponseObj> {
  /**
   * Nothing is kept between calls, so every invoke starts a new api request.
   */
  override suspend fun invoke(): TransformableApiResponse<UserStatsRecapInfo, GetUserStatsRecapResponseObj> =
    impl.api.getUserStatsRecap(year)
}
