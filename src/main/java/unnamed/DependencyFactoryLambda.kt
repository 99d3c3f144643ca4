/*
 * Builds objects for a dependency container. Each call reads the index fixed at construction and
 * builds one of four things: a logout dispatcher, the launcher view model, a
 * notifications-preferences store, or a newsletter subscription request. Every dependency comes
 * from scope.resolve by class, sometimes with a name qualifier or a parameters wrapper, and is
 * then cast to the type its constructor expects.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ru.obletro.byair.features.launcher.LauncherActivityVm
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import ru.obletro.i_auth.use_case.ValidateEmailLinkUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

// Several definition lambdas share this class; the index picks which one runs.
class DependencyFactoryLambda(@JvmField val index: Int) : Function2<DiScope, DiParameters, Any> {
	/**
	 * Any index other than 0, 1 or 2 reaches the else branch. SubscriptionModuleLambda registers
	 * index 3 for HasUserSubscriptionToNewsLetterRequest, so that binding ends up there.
	 */
	override fun invoke(scope: DiScope, parameters: DiParameters): Any {
		when (index) {
			0 -> {
				// One logout listener per registered qualifier name
				val listeners = LogoutListenerQualifiers.names.map {
					// Listeners come back in the same order as the names list, and that order is
					// the order handed to the dispatcher.
					scope.resolve(Qualifiers.named(it), null, UserLogoutListener::class) as UserLogoutListener
				}
				return LogoutListenersDispatcher(listeners, scope.resolve(null, null, AppScopeProvider::class) as AppScopeProvider)
			}
			1 -> return LauncherActivityVm(
				scope.resolve(null, null, UserSessionRepository::class) as UserSessionRepository,
				scope.resolve(null, null, SavedStateHandle::class) as SavedStateHandle,
				scope.resolve(null, null, LaunchTracker::class) as LaunchTracker,
				scope.resolve(null, null, DeepLinkResolver::class) as DeepLinkResolver,
				scope.resolve(null, null, FirstLaunchStorage::class) as FirstLaunchStorage,
				scope.resolve(null, null, AppConfigRepository::class) as AppConfigRepository,
				scope.resolve(null, null, ValidateEmailLinkUseCase::class) as ValidateEmailLinkUseCase,
				scope.resolve(null, null, SignInRouter::class) as SignInRouter,
				scope.resolve(null, null, PushNotificationsHandler::class) as PushNotificationsHandler,
			)
			2 -> {
				// The caller must put a Params value first in the parameters, or the cast fails.
				val params = parameters.elementAt(0, NotificationsPreferencesRoute.Params::class) as NotificationsPreferencesRoute.Params
				// Only the load and update middlewares receive the route params, each wrapped in
				// its own definition object. The list keeps the order written here.
				val middlewares = listOf(
					scope.resolve(null, RouteParamsDefinition(params, 1), NotificationsPreferencesLoadMiddleware::class) as StoreMiddleware,
					scope.resolve(null, PreferencesParamsDefinition(params, 0), NotificationsPreferencesUpdateMiddleware::class) as StoreMiddleware,
					scope.resolve(null, null, NotificationsPreferencesAnalyticsMiddleware::class) as StoreMiddleware,
					scope.resolve(null, null, NotificationsPreferencesNavigationMiddleware::class) as StoreMiddleware,
				)
				return NotificationsPreferencesStore(
					scope.resolve(null, null, NotificationsPreferencesReducer::class) as NotificationsPreferencesReducer,
					scope.resolve(null, StateParamsDefinition(params), NotificationsPreferencesStateFactory::class) as NotificationsPreferencesStateFactory,
					middlewares,
				)
			}
			else -> return HasUserSubscriptionToNewsLetterRequestImpl(
				scope.resolve(null, null, GetLocalUserInfoUseCase::class) as GetLocalUserInfoUseCase
			)
		}
	}
}
