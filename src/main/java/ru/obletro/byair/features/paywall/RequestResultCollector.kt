package ru.obletro.byair.features.paywall

import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits

import unnamed.ConfirmResult
import unnamed.PaywallV3Event
import unnamed.RequestResultData
import unnamed.StringParcelable
import unnamed.SupportChatManager

class RequestResultCollector(
    private val vm: PaywallV3Vm
): FlowCollector<RequestResultData> {
    override suspend fun emit(value: RequestResultData) {
        // Keys not listed here are ignored.
        when (value.key) {
            "RequestKeySubscriptionBenefits" -> {
                // Each key implies one result type; a value of another type makes the cast throw
                // ClassCastException.
                val result = value.value as RouteToSubscriptionsBenefits.Result
                val event = PaywallV3Event.BenefitsResult(result)
                vm.dispatch(event)
            }
            "RequestKeyReferralCode" -> {
                val code = value.value as StringParcelable
                val event = PaywallV3Event.ReferralCodeEntered(code.value)
                vm.dispatch(event)
            }
            "RequestKeyReferralCodeInvalid" -> {
                val result = value.value as ConfirmResult
                // Only a negative answer opens support chat; a positive one does nothing here.
                if (result.isNegative()) {
                    vm.supportChatManager.openSupportChat(
                        SupportChatManager.ChatSource.Referral(),
                        vm::onError
                    )
                }
            }
        }
    }
}
