/*
 * View model for the boarding rules screen. Its initial state comes from
 * stateBuilder.createState() and is passed to BaseTeaAppVm along with deps and store. handleEffect
 * reacts to input events only through navigation. A close event navigates back, and a baggage
 * event opens the baggage price details screen with the event's args.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.BaggagePriceDetailsWrapper
import unnamed.FlightBoardingRulesEventLog
import unnamed.FlightBoardingRulesInputEvent
import unnamed.FlightBoardingRulesViewEvent
import unnamed.FlightBoardingRulesViewState as FlightBoardingRulesState
import unnamed.BoardingRulesMapper as FlightBoardingRulesStateBuilder
import unnamed.FlightBoardingRulesStore
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo

internal class FlightBoardingRulesVm(
    deps: VmDeps,
    stateBuilder: FlightBoardingRulesStateBuilder,
    store: FlightBoardingRulesStore
) : BaseTeaAppVm<FlightBoardingRulesState, FlightBoardingRulesViewEvent, FlightBoardingRulesInputEvent>(
    stateBuilder.createState(),
    deps,
    store
) {
    val eventLog: FlightBoardingRulesEventLog = FlightBoardingRulesEventLog()

    override suspend fun handleEffect(event: FlightBoardingRulesInputEvent) {
        when (event) {
            is FlightBoardingRulesInputEvent.CloseInputEvent -> {
                deps.router.navigateBack(true)
            }

            is FlightBoardingRulesInputEvent.ShowBaggageInputEvent -> {
                // The event's args are wrapped in BaggagePriceDetailsWrapper.Args, and that
                // wrapper becomes the router's navigation target.
                deps.router.navigateTo(
                    BaggagePriceDetailsWrapper(BaggagePriceDetailsWrapper.Args(event.args))
                )
            }
        }
    }
}
