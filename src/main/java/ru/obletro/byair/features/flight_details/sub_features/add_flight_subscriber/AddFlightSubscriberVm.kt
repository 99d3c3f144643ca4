/*
 * View model that drives the add-subscriber screen through a store of actions, domain events and
 * effects. On creation it requests the flight named in the route params. UI events pass through a
 * reducer and leave as out events. handleEvent reacts to actions by doing nothing, navigating
 * back, or publishing the entered contact under the caller's request key.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.data.AddFlightSubscriberViewOutEvent

import unnamed.AddFlightSubscriberAction
import unnamed.AddFlightSubscriberDomainEvent
import unnamed.AddFlightSubscriberEffect
import unnamed.AddFlightSubscriberReducer
import unnamed.AddFlightSubscriberState
import unnamed.AddFlightSubscriberStateBuilder
import unnamed.AddFlightSubscriberStore
import unnamed.AppDeps
import unnamed.LoadFlightEvent
import unnamed.navigateBack

class AddFlightSubscriberVm(
    deps: AppDeps,
    store: AddFlightSubscriberStore,
    stateBuilder: AddFlightSubscriberStateBuilder,
    val params: AddFlightSubscriberRoute.RouteParams,
) : BaseTeaAppVm<AddFlightSubscriberState, AddFlightSubscriberAction, AddFlightSubscriberDomainEvent, AddFlightSubscriberEffect>(
    initialState = stateBuilder.createInitialState(),
    common = deps,
    store = store,
) {
    val reducer = AddFlightSubscriberReducer()

    init {
        // Runs once when the view model is built, so the flight load starts before any UI event
        // arrives.
        dispatch(LoadFlightEvent(params.flightIata))
    }

    fun onViewEvent(event: AddFlightSubscriberViewOutEvent) {
        sendOutEvent(reducer.reduce(event))
    }

    override suspend fun handleEvent(event: AddFlightSubscriberAction) {
        when (event) {
            is AddFlightSubscriberAction.Appear -> {
                Unit
            }

            is AddFlightSubscriberAction.Back -> {
                deps.router.navigateBack(true)
            }

            is AddFlightSubscriberAction.Confirm -> {
                // The caller waiting on params.requestKey receives the contact; this branch does
                // not navigate back by itself.
                setResult(
                    requestKey = params.requestKey,
                    result = AddFlightSubscriberRoute.SubscriberContact(
                        phone = event.phone,
                        code = event.code,
                        countryIso = event.countryIso,
                    ),
                )
            }
        }
    }
}
