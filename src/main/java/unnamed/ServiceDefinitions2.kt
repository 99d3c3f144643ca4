/*
 * One Function2 class serves several definitions, chosen by the kind number given at construction.
 * Four of the five branches cast the first argument to a Koin Scope and the second to
 * ParametersHolder, then resolve dependencies from the scope to build a store, a use case, a view
 * model or a command. Kind 2 instead passes a String and a CoroutineContext.Element to
 * CombinedContext.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import org.koin.core.parameter.ParametersHolder
import android.content.res.Resources as ResourcesManager
import org.koin.core.scope.Scope
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.use_case.GetUserAuthTokenUseCase
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallAppLaunchCommand

class ServiceDefinitions2(@JvmField val kind:Int) : Function2<Any?, Any?, Any?>{
    override fun invoke(first: Any?, second: Any?): Any? {
        return when(kind) {
            0 -> {
                val scope1 = first as Scope
                // The cast result is unused; it only makes a wrong argument type fail here with a
                // ClassCastException.
                second as ParametersHolder
                // Both use cases go to the store in this order: input, then submit.
                val useCases = listOf<BaseUseCase<*>>(
                    scope1.get<SubscriberInputUseCase>(),
                    scope1.get<SubscriberSubmitUseCase>()
                )
                return AddFlightSubscriberStore(
                    scope1.get<AddFlightSubscriberStateBuilder>(),
                    scope1.get<AddFlightSubscriberReducer>(),
                    useCases
                )
            }

            1 -> {
                val scope2 = first as Scope
                second as ParametersHolder
                return GetUserAuthTokenUseCase(scope2.get<AuthTokenPreferencesStorage>())
            }

            // Kind 2 uses no scope; its result is whatever CombinedContext.b returns for the cast
            // arguments.
            2 -> CombinedContext.b(
                first as String,
                second as CoroutineContext.Element
            )

            3 -> {
                val scope4 = first as Scope
                second as ParametersHolder
                // The first constructor argument comes from ScopeUtils.resolve instead of a typed
                // get.
                return MyFlightsViewModel(
                    ScopeUtils.resolve(scope4),
                    scope4.get<AnalyticsTrackerUseCase>(),
                    scope4.get<FlightsStateBuilder>(),
                    scope4.get<ResourcesManager>(),
                )
            }

            else -> {
                // Reached for any kind other than 0 to 3, including negative values.
                val scope5 = first as Scope
                second as ParametersHolder
                NeedShowPaywallAppLaunchCommand(
                    scope5.get<ThemeRepository>(),
                    scope5.get<PaywallUserActionsPreferencesStorage>()
                )
            }
        }
    }
}
