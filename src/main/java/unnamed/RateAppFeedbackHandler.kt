/*
 * Controller for the rate-app screen that starts from the state fetched by eventFetcher. It
 * registers and observes the "RequestKeyFeedback" result and sends RateAppEvent subtypes to back
 * navigation, the store page, command handling or a support alert. Any feedback result pops back
 * to "RateAppRoute", and a positive one first launches a ReviewFlowRequest and waits.
 */
package unnamed

import com.norraren.android.R

class RateAppFeedbackHandler(
    stateHandler: FlightDetailsState,
    gooService: ControllerConfigProvider,
    routeStorage: RouteStorage,
    eventFetcher: EventFetcher,
    private val feedbackService: ExternalAppLauncher,
    private val settingsService: ContactPicker,
    private val alertEmitter: RateAppAlertFactory
) : BaseController(gooService.provide(), stateHandler, routeStorage) {
    private val requestBuffer = RequestBuffer(12)

    init {
        val initialState = eventFetcher.fetch()
        setInitialState { initialState }
        // This key must match the one checked in onFeedbackResult; results under any other key are
        // ignored.
        registerResultKey("RequestKeyFeedback")
        observeResults { onFeedbackResult(it) }
    }

    private suspend fun onFeedbackResult(result: ScreenResult) {
        if (result.key != "RequestKeyFeedback") return

        // The payload is cast to ResultPayload without a check, so any other payload type throws
        // ClassCastException.
        val isPositive = (result.data as ResultPayload).isPositive()
        if (isPositive) {
            settingsService.launch(ReviewFlowRequest()) { }

            // The pause only happens after a positive result, before the route is popped.
            CameraState2.delay(1000)
        }
        RouteCommands.popUpTo(screen.router, "RateAppRoute")
    }

    override suspend fun process(event: Any) {
        // The cast throws for any event that is not a RateAppEvent.
        event as RateAppEvent
        when(event) {
            is RateAppCloseEvent -> {
                RouterCommands.goBack(screen.router, false)
            }
            is RateAppStoreEvent -> {
                feedbackService.openOwnStorePage { }
            }
            is RateAppCommandEvent -> {
                handleCommand(event.command())
            }
            is RateAppSupportEvent -> {
                // Builds the support alert from localized strings and shows it through the
                // screen's router.
                with(screen) {
                    val alert = strings.run {
                        alertEmitter.create(
                            title = getString2(R.string.rate_app_alert_title),
                            text = getString2(R.string.rate_app_alert_text),
                            positiveButton = getString2(R.string.common_support),
                            negativeButton = getString2(R.string.common_cancel_text),
                        )
                    }
                    RouterCommands.showAlert(router, alert)
                }
            }
        }
    }
}
