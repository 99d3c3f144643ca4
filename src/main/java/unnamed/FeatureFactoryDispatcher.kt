/*
 * Acts as a factory function that picks what to build by kind, with untyped arguments cast inside
 * each branch. Kinds 0, 2, 3 and the fallback treat p1 as a Koin scope and p2 as parameters, and
 * build an object from scope dependencies. Kind 1 instead calls invokeFillWidth with a Composer
 * and an Int.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as KoinParameters
import org.koin.core.scope.Scope as KoinScope
import androidx.compose.runtime.Composer
import ru.obletro.byair.features.flight_details.content.data.timeline.invokeFillWidth
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import ru.obletro.i_flight_stats.use_case.GetUserStatsRecapUseCase
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase

class FeatureFactoryDispatcher(
    val kind: Int,
) : (Any, Any) -> Any {
    /**
     * Callers must pass argument types that match kind, or the cast in that branch throws
     * ClassCastException.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any = when (kind) {
        0 -> {
            val rd1 = p1 as KoinScope
            val params1 = p2 as KoinParameters
            ReferralRewardClaimer(rd1.get<ClaimReferralRewardUseCase>())
        }
        1 -> invokeFillWidth(
            p1 as Composer,
            p2 as Int,
        )
        2 -> {
            val rd = p1 as KoinScope
            val params = p2 as KoinParameters
            PictureLoader(rd.get<ImageProcessor>(), rd.get<PictureSettings>())
        }
        3 -> {
            val rd = p1 as KoinScope
            val params = p2 as KoinParameters
            GetUserStatsRecapUseCase(rd.get<UserStatsRecapRepository>())
        }
        else -> {
            // Any kind outside 0 to 3, such as 7, ends up here.
            val rd = p1 as KoinScope
            val params = p2 as KoinParameters
            FlightsTabLastSelectedDateFlow(rd.get<FlightsTabDateStore>())
        }
    }
}
