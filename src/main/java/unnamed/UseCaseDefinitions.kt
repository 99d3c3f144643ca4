/*
 * Dependency definition that builds one of three objects from a Koin scope, chosen by the kind
 * passed to the constructor. Kind 0 gives DeleteProfileUseCase, kind 1 gives LaunchInteractor, and
 * any other value gives GetPaymentOfferUseCase. Each dependency comes from scope.resolve with two
 * null arguments and the wanted class, and the result is cast to that class. A wrong type fails at
 * that cast with ClassCastException. The definition parameters are never read, so values passed in
 * them are ignored.
 */
package unnamed

import org.koin.core.scope.Scope as DependencyScope
import ru.obletro.i_app_update.use_case.CheckNeedForceUpdateUseCase
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.feature_request.DeleteAndUpdateSelfProfileRequest
import ru.obletro.i_auth.feature_request.SyncUserDataRequest
import ru.obletro.i_auth.use_case.DeleteProfileUseCase
import ru.obletro.i_subscriptions.api.SubscriptionsApi
import ru.obletro.i_subscriptions.use_case.GetPaymentOfferUseCase
import ru.obletro.i_subscriptions.use_case.UpdateEmailSubscriptionShowTimeUseCase
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import ru.obletro.i_whats_new.use_case.ShouldShowWhatsNewUseCase

class UseCaseDefinitions(val kind: Int) : (DependencyScope, DefinitionParameters) -> Any {
    override fun invoke(scope: DependencyScope, params: DefinitionParameters): Any {
        return when (kind) {
            0 -> {
                // The arguments are positional, so their order must match DeleteProfileUseCase's
                // constructor.
                DeleteProfileUseCase(
                    scope.resolve(null, null, AuthTokenPreferencesStorage::class) as AuthTokenPreferencesStorage,
                    scope.resolve(null, null, UserSignedUpNotifier::class) as UserSignedUpNotifier,
                    scope.resolve(null, null, SyncUserDataRequest::class) as SyncUserDataRequest,
                    scope.resolve(null, null, DeleteAndUpdateSelfProfileRequest::class) as DeleteAndUpdateSelfProfileRequest,
                    scope.resolve(null, null, SelfProfileUpdateRequest::class) as SelfProfileUpdateRequest
                )
            }
            1 -> {
                // This is the only branch that uses applicationContext from the scope instead of
                // resolve. Its eleven arguments must stay in the order LaunchInteractor's
                // constructor declares.
                LaunchInteractor(
                scope.applicationContext(),
                scope.resolve(null, null, DispatcherProvider::class) as DispatcherProvider,
                scope.resolve(null, null, CheckNeedForceUpdateUseCase::class) as CheckNeedForceUpdateUseCase,
                scope.resolve(null, null, LaunchPreferences::class) as LaunchPreferences,
                scope.resolve(null, null, LaunchHistory::class) as LaunchHistory,
                scope.resolve(null, null, NeedShowPaywallUseCase::class) as NeedShowPaywallUseCase,
                scope.resolve(null, null, AppRouter::class) as AppRouter,
                scope.resolve(null, null, NeedShowEmailSubscriptionUseCase::class) as NeedShowEmailSubscriptionUseCase,
                scope.resolve(null, null, UpdateEmailSubscriptionShowTimeUseCase::class) as UpdateEmailSubscriptionShowTimeUseCase,
                scope.resolve(null, null, ShouldShowWhatsNewUseCase::class) as ShouldShowWhatsNewUseCase,
                scope.resolve(null, null, AnalyticsReporter::class) as AnalyticsReporter)
            }
            else -> {
                // Any kind other than 0 or 1, including negative values, lands here.
                GetPaymentOfferUseCase(
                    scope.resolve(null, null, RequestExecutor::class) as RequestExecutor,
                    scope.resolve(null, null, SubscriptionsApi::class) as SubscriptionsApi
                )
            }
        }
    }
}
