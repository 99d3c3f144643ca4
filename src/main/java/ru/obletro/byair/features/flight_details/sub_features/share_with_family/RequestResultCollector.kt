/*
 * Turns results that other screens return under a request key into events for the
 * share-with-family view model. The view model collects its own result flow into this collector.
 * Each key matched here must equal a key that the view model registers and hands to the screens it
 * opens.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.AddFlightSubscriberRoute
import unnamed.RequestResultData
import unnamed.ShareFlightWithFamilyEvent

class RequestResultCollector(private val vm: ShareFlightWithFamilyVm) : FlowCollector<RequestResultData>{
    override suspend fun emit(value: RequestResultData) {
        // A key that matches no branch is ignored and dispatches nothing.
        when (value.key) {
            "RequestAddWhatsAppNumber" -> {
                // The payload type must match the key; any other type throws ClassCastException
                // out of emit.
                val data = value.data as AddFlightSubscriberRoute.SubscriberContact
                vm.dispatch(
                    ShareFlightWithFamilyEvent.AddSubscriber(
                        number = data.phone,
                        code = data.code,
                        countryIso = data.countryIso
                    )
                )
            }

            "RequestConfirmRemoveTgNumber" -> if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                // Only a positive alert answer dispatches; a negative answer leaves the state
                // unchanged.
                vm.dispatch(ShareFlightWithFamilyEvent.RemoveConfirmed())
            }

            "RequestConfirmRemoveWaNumber" -> if ((value.data as CommonAlertRoute.AlertResult).isPositive) {
                vm.dispatch(ShareFlightWithFamilyEvent.RemoveRetry())
            }
        }
    }
}
