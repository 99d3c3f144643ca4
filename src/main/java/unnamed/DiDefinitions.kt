/*
 * A single Function2 that acts as several factory lambdas, with the constructor id choosing what
 * to build. Id 0 forwards to a composable content function, casting its arguments to a Composer
 * and an Int. Every other id casts its arguments to a Koin Scope and ParametersHolder and builds
 * an object from dependencies resolved in that scope. Any id outside 0 to 4 falls through to the
 * last branch, which builds the referral reward use case.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.serialization.json.Json
import unnamed.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.obletro.byair.core.ui.flight_list_item.base.`ComposableSingletons$BaseFlightListItemKt`
import ru.obletro.byair.features.rate_app.RateAppRoute
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.feature_request.OnFlightTravelDocRemovedRequest
import ru.obletro.i_flights.repository.flight_docs.FlightDocsRepository
import ru.obletro.i_flights.use_case.DeleteFlightTravelDocsUseCase
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.feature_request.OnReferralRewardClaimedRequest
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase

class DiDefinitions(private val id: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any = when (id) {
        0 -> `ComposableSingletons$BaseFlightListItemKt`.flightListItemContent(p1 as Composer, p2 as Int)
        1 -> {
            val build = p1 as Scope
            val i = p2 as ParametersHolder
            AnalyticsTrackingAction(
                build.get<AnalyticsTrackerUseCase>()
            )
        }
        2 -> {
            val build = p1 as Scope
            val i = p2 as ParametersHolder
            DeleteFlightTravelDocsUseCase(
                build.get<UserRepository>(),
                build.get<FlightsApi>(),
                build.get<OnFlightTravelDocRemovedRequest>(),
                build.get<FlightDocsRepository>(),
            )
        }
        3 -> {
            val build = p1 as Scope
            val i = p2 as ParametersHolder
            // This builds a Retrofit client for the fixed base URL, using the OkHttpClient from
            // the scope. Its converter factory comes from sv3 and c69.a, which receive the
            // application/json media type and the Json instance configured below.
            Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(build.get<OkHttpClient>())
                .addConverterFactory(
                    sv3(
                        "application/json".toMediaType(),
                        c69.a(
                            Json {
                                // JSON keys that the target classes do not declare are skipped
                                // instead of making decoding fail.
                                ignoreUnknownKeys = true
                                // Properties still holding their default values are written out
                                // when encoding rather than omitted.
                                encodeDefaults = true
                            },
                        ),
                    ),
                )
                .build()
        }
        4 -> {
            val build = p1 as Scope
            val i = p2 as ParametersHolder
            // The caller must pass a RateAppParams as the first injection parameter; any other
            // type makes this destructuring fail at runtime.
            val (params: RateAppRoute.RateAppParams) = i
            RateAppEventHandler(
                coroutineScope = build.scopeCoroutine,
                analyticsTracker = build.get<AnalyticsTrackerUseCase>(),
                source = params.source,
            )
        }
        else -> {
            val build = p1 as Scope
            val i = p2 as ParametersHolder
            ClaimReferralRewardUseCase(
                repository = build.get<UserRepository>(),
                api = build.get<UserApi>(),
                onReferralRewardClaimedRequest = build.get<OnReferralRewardClaimedRequest>(),
            )
        }
    }
}
