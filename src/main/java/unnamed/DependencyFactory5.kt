/*
 * Builds one dependency per call, choosing it by caseIndex: most cases cast the first argument to
 * a KoinScope and resolve each constructor argument from it by class, with no qualifier and no
 * parameters. Cases 5, 12 and 13 also take the first element of the parameters holder passed as
 * the second argument. Cases 8 to 11 treat the first argument as a compose context instead, and
 * case 11 returns a flag. Case 3 resolves the three types that cases 0 to 2 construct, and case 24
 * resolves the commands built in cases 22 and 23.
 */
package unnamed

import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailCommandHandler
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailValidateEmailCommandHandler

/**
 * Implements Function2 so that one instance, fixed to a single index, can be passed wherever a
 * two-argument factory function is expected.
 */
class DependencyFactory5(val caseIndex: Int) : Function2<Any?, Any?, Any> {

    // The first argument is not used; only the case index is kept.
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * The return type is Any because the branches return unrelated types, Unit and a flag among
     * them; an index outside 0 to 28 falls to the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // Throws ClassCastException if the first argument is not a KoinScope, and the same
                // holds in every branch that makes this cast.
                val scope = first as KoinScope
                // The dispatchers come from a helper over the scope, not from a direct scope.get
                // lookup.
                val dispatchers = ScopeHelpers.dispatchersOf(scope)
                val eventSink = scope.get(EventSink::class, null, null) as EventSink
                val signUpAppleStore = scope.get(SignUpAppleStore::class, null, null) as SignUpAppleStore
                SignUpWithEmailStoreImpl(dispatchers, eventSink, signUpAppleStore)
            }

            1 -> {
                val scope = first as KoinScope
                val externalActionHandler = scope.get(ExternalActionHandler::class, null, null) as ExternalActionHandler
                SignUpWithEmailCommandHandler(externalActionHandler)
            }

            2 -> {
                val scope = first as KoinScope
                val signUpEmailValidator = scope.get(SignUpEmailValidator::class, null, null) as SignUpEmailValidator
                SignUpWithEmailValidateEmailCommandHandler(signUpEmailValidator)
            }

            3 -> {
                val scope = first as KoinScope
                // The list order is kept as given: the email command handler comes first, then the
                // validate-email handler, and both are typed as CommandHandler.
                val initialCommands = listOf(
                    scope.get(SignUpWithEmailCommandHandler::class, null, null) as CommandHandler,
                    scope.get(SignUpWithEmailValidateEmailCommandHandler::class, null, null) as CommandHandler
                )
                val signUpAppleStore = scope.get(SignUpAppleStore::class, null, null) as SignUpAppleStore
                val signUpWithEmailStore = scope.get(SignUpWithEmailStoreImpl::class, null, null) as SignUpWithEmailStoreImpl
                SignUpAppleRepository(signUpAppleStore, signUpWithEmailStore, initialCommands)
            }

            4 -> {
                // Ignores both arguments, so a new repository with no dependencies is returned on
                // each call.
                FlightSearchRepository()
            }

            5 -> {
                val scope = first as KoinScope
                val parameters = second as KoinParametersHolder
                // The caller must pass a ScreenInitParams as the first parameter; all other
                // constructor arguments come from the scope.
                val initParams = parameters.elementAt(0, ScreenInitParams::class) as ScreenInitParams
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val filterState = scope.get(FlightFilterState::class, null, null) as FlightFilterState
                val externalAppLauncher = scope.get(ExternalAppLauncher::class, null, null) as ExternalAppLauncher
                val repository = scope.get(FlightSearchRepository::class, null, null) as FlightSearchRepository
                ScreenViewModel(analyticsTracker, filterState, initParams, externalAppLauncher, repository)
            }

            6 -> {
                FlightFilterState()
            }

            7 -> {
                val scope = first as KoinScope
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                // The analytics object is created fresh here rather than resolved from the scope;
                // only the tracker is shared.
                val analytics = FlightSearchAnalytics()
                FlightSearchUseCase(analytics, analyticsTracker)
            }

            8 -> {
                val composer = first as ComposeContext
                // The render call's result is not used; the branch returns Unit as the function
                // result.
                ScreenContent.render(composer, RecomposeFlags.update(1))
                Unit
            }

            9 -> {
                val composer = first as ComposeContext
                // Cases 9 and 10 run the same list render.
                ListContent.render(composer, RecomposeFlags.update(1))
                Unit
            }

            10 -> {
                val composer = first as ComposeContext
                ListContent.render(composer, RecomposeFlags.update(1))
                Unit
            }

            11 -> {
                val composer = first as ComposeContext
                val composerImpl = composer as ComposeContextImpl
                // The flag is read between a matching startGroup and endGroup, and the group must
                // be closed before the value is returned.
                composerImpl.startGroup(-134174888)
                val flag = CommonUtils.readFlag(composerImpl)
                composerImpl.endGroup(false)
                flag
            }

            12 -> {
                val parameters = second as KoinParametersHolder
                val initWrapper = parameters.elementAt(0, InitWrapper::class) as InitWrapper
                // Ignores the scope and builds the state from the first parameter alone.
                ItemListState(initWrapper)
            }

            13 -> {
                val scope = first as KoinScope
                val parameters = second as KoinParametersHolder
                val initWrapper = parameters.elementAt(0, InitWrapper::class) as InitWrapper
                scope.get(ItemListState::class, null, ParameterHelpers.parametersOf(arrayOf<Any?>(initWrapper)))
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val benefitsState = scope.get(ItemListState::class, null, null) as ItemListState
                SubscriptionBenefitsViewModel(analyticsTracker, benefitsState, initWrapper)
            }

            14 -> {
                ProductCatalog()
            }

            15 -> {
                val scope = first as KoinScope
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                scope.get(ProductCatalog::class, null, null) as ProductCatalog
                // The billing client factory is created directly and not resolved from the scope.
                val billingClientFactory = BillingClientFactory()
                RequestWrapper(billingClientFactory, analyticsTracker)
            }

            16 -> {
                val scope = first as KoinScope
                // Maps each purchase type class to the delegate that starts its flow: for example,
                // PurchaseTypeYearly maps to the StatsHandler instance, cast to the shared
                // StartPurchaseFlowDelegate type.
                val purchaseHandlers = mapOf(
                    PurchaseTypeMonthly::class to
                        (scope.get(GooglePlayPurchaseStarter::class, null, null) as StartPurchaseFlowDelegate<*>),
                    PurchaseTypeYearly::class to
                        (scope.get(StatsHandler::class, null, null) as StartPurchaseFlowDelegate<*>)
                )
                // The dispatchers from the scope helper go last, after the product source, status
                // sync and message provider.
                PurchaseUseCase(
                    purchaseHandlers,
                    scope.get(BillingProductSource::class, null, null) as BillingProductSource,
                    scope.get(ProStatusSync::class, null, null) as ProStatusSync,
                    scope.get(SyncMessageProvider::class, null, null) as SyncMessageProvider,
                    ScopeHelpers.dispatchersOf(scope)
                )
            }

            17 -> {
                val scope = first as KoinScope
                val remoteConfigFactory = scope.get(RemoteConfigFactory::class, null, null) as RemoteConfigFactory
                // Case 20 wraps the RemoteConfig type that this case constructs.
                RemoteConfig(remoteConfigFactory)
            }

            18 -> {
                val scope = first as KoinScope
                val analytics = scope.get(ProfileAnalytics::class, null, null) as ProfileAnalytics
                ProfileRepository(analytics)
            }

            19 -> {
                val scope = first as KoinScope
                val remoteConfigFactory = scope.get(RemoteConfigFactory::class, null, null) as RemoteConfigFactory
                NotificationChecker(remoteConfigFactory)
            }

            20 -> {
                val scope = first as KoinScope
                RemoteConfigWrapper(scope.get(RemoteConfig::class, null, null) as RemoteConfig)
            }

            21 -> {
                val scope = first as KoinScope
                val needShowPaywallUseCase = scope.get(NeedShowPaywallUseCase::class, null, null) as NeedShowPaywallUseCase
                // Needs NeedShowPaywallUseCase from case 24, which in turn needs the commands from
                // cases 22 and 23 and the timeout provider from case 25.
                PaywallStorage(needShowPaywallUseCase)
            }

            22 -> {
                val scope = first as KoinScope
                val remoteSource = scope.get(PaywallRemoteSource::class, null, null) as PaywallRemoteSource
                val remoteConfig = scope.get(RemoteConfig::class, null, null) as RemoteConfig
                val displayTracker = scope.get(PaywallDisplayTracker::class, null, null) as PaywallDisplayTracker
                RemoteConfigPaywallCommand(remoteSource, remoteConfig, displayTracker)
            }

            23 -> {
                val scope = first as KoinScope
                val remoteSource = scope.get(PaywallRemoteSource::class, null, null) as PaywallRemoteSource
                val displayTracker = scope.get(PaywallDisplayTracker::class, null, null) as PaywallDisplayTracker
                DefaultPaywallCommand(remoteSource, displayTracker)
            }

            24 -> {
                val scope = first as KoinScope
                // Both commands are cast to the common NeedShowPaywallCommand type so that they
                // fit into one map.
                val defaultCommand = scope.get(DefaultPaywallCommand::class, null, null) as NeedShowPaywallCommand<*>
                val remoteConfigCommand =
                    scope.get(RemoteConfigPaywallCommand::class, null, null) as NeedShowPaywallCommand<*>
                // The commands are keyed by their target objects, one entry for the default target
                // and one for the remote-config target.
                val commands = mapOf(
                    DefaultPaywallTarget to defaultCommand,
                    RemoteConfigPaywallTarget to remoteConfigCommand
                )
                val timeoutProvider = scope.get(PaywallTimeoutProvider::class, null, null) as PaywallTimeoutProvider
                NeedShowPaywallUseCase(commands, timeoutProvider)
            }

            25 -> {
                val scope = first as KoinScope
                val remoteConfig = scope.get(RemoteConfig::class, null, null) as RemoteConfig
                val remoteSource = scope.get(PaywallRemoteSource::class, null, null) as PaywallRemoteSource
                PaywallTimeoutProvider(remoteConfig, remoteSource)
            }

            26 -> {
                // This case and the two after it each return a new instance with no dependencies,
                // ignoring both arguments.
                PaywallDisplayTracker()
            }

            27 -> {
                EntitlementCache()
            }

            28 -> {
                SyncMessageProvider()
            }

            else -> {
                // Any unmatched index, including a negative one, yields a new AnalyticsUtils.
                AnalyticsUtils()
            }
        }
    }
}
