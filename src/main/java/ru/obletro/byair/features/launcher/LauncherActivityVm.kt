/*
 * Starts three long-running coroutines when the launcher view model is created. One turns
 * flight-subscription events into widget refreshes, one feeds network status into state, and one
 * runs the startup flow in the checker's own scope. Each navigation method resets the router to a
 * new RootScreen before pushing its route, and handleEmailLink also records an email-link startup
 * step. The Koin module keeps the widget handler and startup checker as singletons and builds the
 * other helpers anew on each lookup.
 */
package ru.obletro.byair.features.launcher

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import kotlinx.coroutines.withContext
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.domain.common.NetworkStatusListener
import ru.obletro.byair.domain.widget.FlightsWidgetUpdateTriggerHandler
import ru.obletro.byair.features.flights_tab.FlightsTabRoute
import ru.obletro.byair.features.quick_scan.QuickScanRoute
import ru.obletro.i_auth.use_case.ValidateEmailLinkUseCase
import ru.obletro.i_flights.SubscribedToFlightListener
import unnamed.AppStartupChecker
import unnamed.DeeplinkCommandProcessor
import unnamed.EmailSubscriptionCheck
import unnamed.IntentActionsManager
import unnamed.LauncherState
import unnamed.AppLogger
import unnamed.NetworkStatusChange
import unnamed.PaywallCheck
import unnamed.RootScreen
import unnamed.StartupStep
import unnamed.StateUpdate
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent
import unnamed.navigateTo
import unnamed.newRoot
import unnamed.runStartupFlowBlock

class LauncherActivityVm(
    deps: VmDeps,
    val savedStateHandle: SavedStateHandle,
    val intentActionsManager: IntentActionsManager,
    val deeplinkCommandProcessor: DeeplinkCommandProcessor,
    private val flightsWidgetUpdateTriggerHandler: FlightsWidgetUpdateTriggerHandler,
    private val appStartupChecker: AppStartupChecker,
    private val validateEmailLinkUseCase: ValidateEmailLinkUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
    private val networkStatusListener: NetworkStatusListener,
) : BaseAppVm<LauncherState, ViewModelEvent>(LauncherState(true, false, StartupStep.Initial), deps) {

    init {
        launch(deps.dispatchers().background()) {
            // The event payload is ignored, so every emission triggers the same argument-free
            // refresh.
            subscribedToFlightListener.eventsFlow.collect { event ->
                flightsWidgetUpdateTriggerHandler.handleEvent()
            }
        }

        // With no dispatcher argument, this uses the scope's default context, unlike the collector
        // above.
        launch() {
            networkStatusListener.networkStatus
                .collect { status ->
                    AppLogger.log("new value. status=$status")
                    // Each emitted status becomes its own state update.
                    updateState(NetworkStatusChange(status))
                }
        }

        launch {
            // The inner job belongs to appStartupChecker.scope, not this view model, so cancelling
            // the outer launch does not stop the startup flow.
            appStartupChecker.scope.launch(appStartupChecker.dispatcherProvider.background()) {
                runStartupFlowBlock(appStartupChecker)
            }
        }
    }

    suspend fun openFlightsTab() {
        // Resetting first places the pushed route directly on a new RootScreen rather than on
        // whatever was open before.
        deps.router.newRoot(RootScreen(), false)
        deps.router.navigateTo(FlightsTabRoute(FlightsTabRoute.Params()))
    }

    suspend fun openQuickScan(code: String) {
        deps.router.newRoot(RootScreen(), false)
        // The scanned code is passed through unchanged.
        deps.router.navigateTo(QuickScanRoute(QuickScanRoute.QuickScanParams(code)))
    }

    // Runs the first step on the main dispatcher, updates the state, then finishes in the background.
    suspend fun handleEmailLink(link: String) {
        withContext(deps.dispatchers().main()) {
            deps.router.newRoot(RootScreen(), false)
        }
        // This runs after the root reset and before validation starts.
        updateState(StateUpdate(StartupStep.EmailLinkValidation))
        withContext(deps.dispatchers().background()) {
            // The use case's return value is not used here.
            validateEmailLinkUseCase(ValidateEmailLinkUseCase.Params(link))
        }
    }
}

/**
 * The launcher's Koin module: its view model (LauncherActivity resolves it from the activity's
 * view model store), the deeplink processor and the startup checker that it runs, all on the
 * definitions that the other modules declare.
 */
val launcherModule: Module = module {
    // Nine constructor arguments are resolved by type in parameter order, and Koin's viewModel
    // support supplies the SavedStateHandle.
    viewModel { LauncherActivityVm(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { DeeplinkCommandProcessor(get(), get(), get()) }
    single { FlightsWidgetUpdateTriggerHandler(androidContext()) }
    factory { PaywallCheck() }
    factory { EmailSubscriptionCheck() }
    // Being single, every view model instance launches into the same checker scope, which outlives
    // any one of them.
    single { AppStartupChecker(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
