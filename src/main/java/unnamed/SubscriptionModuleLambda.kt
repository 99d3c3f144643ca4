/*
 * Supplies three callbacks, chosen by index: toggling the user rating on an airport tip, passing
 * on a bottom sheet value, and filling a dependency module with the subscriptions feature's
 * bindings. The third branch builds one bean definition per type against the root scope. It wraps
 * each definition in a singleton or factory provider, adds them to the module in turn and returns
 * Unit. Most definitions hand construction to indexed definition lambdas, such as
 * DependencyFactoryLambda(3), which build the instance when the container asks for it.
 */
package unnamed

import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.SheetValue
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_subscriptions.api.SubscriptionsApi
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.feature_request.GetUserSubscriptionIdRequest
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest
import ru.obletro.i_subscriptions.use_case.CreateRussianPaymentReceiptUseCase
import ru.obletro.i_subscriptions.use_case.GetAppUsersReviewsUseCase
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase
import ru.obletro.i_subscriptions.use_case.GetPaymentOfferUseCase
import ru.obletro.i_subscriptions.use_case.UpdateEmailSubscriptionShowTimeUseCase
import ru.obletro.i_subscriptions.use_case.UpdatePaywallShowTimeUseCase
import ru.obletro.i_subscriptions.use_case.UpdateRemoteProStatusUseCase
import ru.obletro.i_subscriptions.use_case.UpdateSubscriptionUserIdUseCase
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionFactory
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase
import ru.obletro.i_subscriptions.use_case.show_email_subscription.commands.NeedShowEmailSubscriptionAppLaunchCommand
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallFactory
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.CanShowPaywallByTimeDecorator
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallAppLaunchCommand
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallOnboardingCommand
import ru.obletro.i_subscriptions.use_case.start_purchase.AlternativePaymentUrlValidator
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartAlternativePurchaseFlowDelegate
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartGooglePlayPurchaseFlowDelegate

// Several lambda bodies share this class; the index picks which one runs.
class SubscriptionModuleLambda(@JvmField val index: Int) : Function1<Any?, Any?> {
	/**
	 * The argument is untyped, so each branch casts it to the type it expects. A wrong type or
	 * null fails the cast and throws before any work is done.
	 */
	override fun invoke(o: Any?): Any? {
		when (index) {
			// Index 0 calls toggleUserRating with a fixed true argument and returns its result as
			// the lambda's value.
			0 -> {
				val info = o as AirportTipInfo
				return info.toggleUserRating(true)
			}
			// Index 1 casts the argument to SheetValue and returns the call's result unchanged.
			1 -> return BottomSheetScaffoldKt.g(o as SheetValue)
			else -> {
				// Every index except 0 and 1 lands here, so any such index expects a DiModule and
				// runs the full registration.
				val module = o as DiModule
				// All definitions below share this root scope qualifier, so every binding is tied
				// to the root scope.
				val rootScopeQualifier = DiScopeRegistry.rootScopeQualifier
				// Blocks using singletonKind always pair it with SingletonProvider, and blocks
				// using factoryKind pair it with FactoryProvider. Changing a binding's kind means
				// changing both together to keep them in step.
				val singletonKind = DefinitionKind.Singleton
				val factoryKind = DefinitionKind.Factory

				// Each run block follows the same three steps: build the definition, wrap it in a
				// provider, add the provider to the module.
				run {
					// The name qualifier sets this AppLifecycleDelegate binding apart, so a lookup
					// must pass the same name to reach it.
					val qualifier = Qualifiers.named("SubscriptionsLifecycleDelegate")
					val beanDef = DiBeanDefinition(rootScopeQualifier, AppLifecycleDelegate::class, qualifier, LifecycleDelegateDefinitions(1), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// This binding is a singleton with no qualifier, so an unnamed lookup of
					// SubscriptionsApi reaches this single binding.
					val beanDef = DiBeanDefinition(rootScopeQualifier, SubscriptionsApi::class, null, SubscriptionsApiDefinition(), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, GetUserSubscriptionIdRequest::class, null, SubscriptionIdRequestDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// Index 3 sends DependencyFactoryLambda to its else branch, which builds
					// HasUserSubscriptionToNewsLetterRequestImpl from a resolved
					// GetLocalUserInfoUseCase.
					val beanDef = DiBeanDefinition(rootScopeQualifier, HasUserSubscriptionToNewsLetterRequest::class, null, DependencyFactoryLambda(3), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, UpdateSubscriptionUserIdUseCase::class, null, SubscriptionUserIdDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// The payment offer, package, review and receipt use cases are all factory
					// bindings, each with its own indexed definition lambda.
					val beanDef = DiBeanDefinition(rootScopeQualifier, GetPaymentOfferUseCase::class, null, PaymentOfferDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, GetAvailablePackagesUseCase::class, null, AvailablePackagesDefinitions(1), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, GetAppUsersReviewsUseCase::class, null, UsersReviewsDefinitions(1), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, CreateRussianPaymentReceiptUseCase::class, null, PaymentReceiptDefinitions(1), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, StartAlternativePurchaseFlowDelegate::class, null, AlternativePurchaseDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, StartGooglePlayPurchaseFlowDelegate::class, null, GooglePlayPurchaseDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, StartPurchaseFlowUseCase::class, null, PurchaseFlowDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// The two user-action preference storages use the singleton kind, unlike the
					// factory-kind use cases around them.
					val beanDef = DiBeanDefinition(rootScopeQualifier, PaywallUserActionsPreferencesStorage::class, null, PaywallStorageDefinitions(1), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, EmailSubscriptionUserActionsPreferencesStorage::class, null, EmailSubscriptionStorageDefinitions(2), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, UpdatePaywallShowTimeUseCase::class, null, PaywallShowTimeDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// The paywall decision use case, its app-launch and onboarding commands, its
					// factory and the time decorator are all factory bindings registered one after
					// another.
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowPaywallUseCase::class, null, NeedShowPaywallDefinitions(3), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// PaywallAppLaunchDefinitions takes index 4, the highest index passed to any
					// definition lambda in this module.
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowPaywallAppLaunchCommand::class, null, PaywallAppLaunchDefinitions(4), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowPaywallOnboardingCommand::class, null, PaywallOnboardingDefinitions(3), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// NeedShowPaywallFactoryDefinition is built without an index argument, as are
					// SubscriptionsApiDefinition and SubscriptionsStoreDefinition.
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowPaywallFactory::class, null, NeedShowPaywallFactoryDefinition(), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, CanShowPaywallByTimeDecorator::class, null, PaywallByTimeDefinitions(1), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// SubscriptionsStore, PurchasesStore and SubscriptionsRepository are all
					// registered with the singleton kind and provider.
					val beanDef = DiBeanDefinition(rootScopeQualifier, SubscriptionsStore::class, null, SubscriptionsStoreDefinition(), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, PurchasesStore::class, null, PurchasesStoreDefinitions(1), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, SubscriptionsRepository::class, null, SubscriptionsRepositoryDefinitions(2), singletonKind, emptyList())
					val instanceFactory = SingletonProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// The email subscription bindings mirror the paywall ones: a use case, an
					// app-launch command, a show-time updater and a factory, each a factory
					// binding.
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowEmailSubscriptionUseCase::class, null, NeedShowEmailSubscriptionDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowEmailSubscriptionAppLaunchCommand::class, null, EmailSubscriptionAppLaunchDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, UpdateEmailSubscriptionShowTimeUseCase::class, null, EmailSubscriptionShowTimeDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, NeedShowEmailSubscriptionFactory::class, null, EmailSubscriptionFactoryDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					// DependencyFactoryLambda index 0 resolves UserLogoutListener once for each
					// name in LogoutListenerQualifiers.names. This listener joins that dispatcher
					// only if the list holds a matching name.
					val qualifier = Qualifiers.named("SubscriptionLogoutListener")
					val beanDef = DiBeanDefinition(rootScopeQualifier, UserLogoutListener::class, qualifier, LogoutListenerDefinitions(1), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, UpdateRemoteProStatusUseCase::class, null, RemoteProStatusDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					module.addFactory(instanceFactory)
					Pair(module, instanceFactory)
				}

				run {
					val beanDef = DiBeanDefinition(rootScopeQualifier, AlternativePaymentUrlValidator::class, null, PaymentUrlValidatorDefinitions(2), factoryKind, emptyList())
					val instanceFactory = FactoryProvider(beanDef)
					// The final binding goes through DiModuleHelper.registerDefinition instead of
					// a direct addFactory call, and that helper receives the module and the
					// provider twice each.
					DiModuleHelper.registerDefinition(module, instanceFactory, module, instanceFactory)
				}

				// Registration produces no value, so the branch returns Unit to fit the Any?
				// return type.
				return Unit
			}
		}
	}
}
