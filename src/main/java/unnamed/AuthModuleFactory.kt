/*
 * Builds one of four objects chosen by the kind fixed at construction, so one class can back
 * several dependency definitions. Kinds 0, 1 and any value other than 2 cast the first argument to
 * a Koin scope and pull their constructor arguments from it. Kind 2 instead treats the arguments
 * as a composer and an int and returns a composable content call.
 */
package unnamed

import org.koin.core.scope.Scope as DependencyScope
import androidx.compose.runtime.Composer
import ru.obletro.byair.features.onboarding.sub_features.survery.content.`ComposableSingletons$OnboardingSurveyCameFromContentKt`
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.feature_request.ProvideSystemDistanceUnitsRequest
import ru.obletro.i_auth.feature_request.ProvideSystemTemperatureUnitsRequest
import ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest
import ru.obletro.i_auth.repository.UserDeviceIdRepository
import ru.obletro.i_auth.use_case.UpdateUserAuthTokenUseCase
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallFactory
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase

@Suppress("UNCHECKED_CAST")
class AuthModuleFactory(@JvmField val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Casts are unchecked: passing the wrong argument types for a kind fails with
     * ClassCastException at the cast.
     */
    override fun invoke(first: Any, second: Any): Any = when (kind) {
        0 -> AnalyticsSessionHolder(
            (first as DependencyScope).scopeProvider(),
            (first as DependencyScope).get(AnalyticsTrackerUseCase::class, null, null),
            (first as DependencyScope).get(AnalyticsSessionStorage::class, null, null)
        )
        // Besides the scope lookups, this kind also passes the scope itself, wrapped in a
        // ScopeDependencyProvider.
        1 -> UpdateUserAuthTokenUseCase(
            (first as DependencyScope).get(AuthDataRepository::class, null, null),
            (first as DependencyScope).get(AuthApi::class, null, null),
            (first as DependencyScope).get(AuthTokenPreferencesStorage::class, null, null),
            ScopeDependencyProvider(first as DependencyScope),
            (first as DependencyScope).get(UpdateFcmTokenRequest::class, null, null),
            (first as DependencyScope).get(UserDeviceIdRepository::class, null, null),
            (first as DependencyScope).get(ProvideSystemDistanceUnitsRequest::class, null, null),
            (first as DependencyScope).get(ProvideSystemTemperatureUnitsRequest::class, null, null)
        )
        // Here the second argument must be an Int, and no scope is involved.
        2 -> `ComposableSingletons$OnboardingSurveyCameFromContentKt`.content(first as Composer, second as Int)
        else -> NeedShowPaywallUseCase((first as DependencyScope).get(NeedShowPaywallFactory::class, null, null))
    }
}
