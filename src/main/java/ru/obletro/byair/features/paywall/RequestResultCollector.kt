/*
 * Routes navigation results back into PaywallV3Vm by request key. Benefits results and entered
 * referral codes become PaywallV3Event values dispatched to the vm. A negative answer under the
 * invalid-referral-code key opens the support chat with a referral source and the vm's handleError
 * for failures. Keys not listed are ignored. Each branch casts value.data to the type it expects,
 * so any other type throws ClassCastException.
 */
package ru.obletro.byair.features.paywall

import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits

import ru.obletro.byair.features.common_alert.CommonAlertRoute.AlertResult as ConfirmResult
import unnamed.PaywallV3Event
import unnamed.RequestResultData
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute.SubmitResult as StringParcelable
import unnamed.SupportChatManager

class RequestResultCollector(
    private val vm: PaywallV3Vm
): FlowCollector<RequestResultData> {
    override suspend fun emit(value: RequestResultData) {
        when (value.key) {
            "RequestKeySubscriptionBenefits" -> {
                val result = value.data as RouteToSubscriptionsBenefits.Result
                val event = PaywallV3Event.BenefitsResult(result)
                vm.dispatch(event)
            }
            "RequestKeyReferralCode" -> {
                val code = value.data as StringParcelable
                val event = PaywallV3Event.ReferralCodeEntered(code.text)
                vm.dispatch(event)
            }
            "RequestKeyReferralCodeInvalid" -> {
                val result = value.data as ConfirmResult
                // A non-negative answer does nothing.
                if (result.isNegative) {
                    vm.supportChatManager.openSupportChat(
                        SupportChatManager.ChatSource.Referral(),
                        vm::handleError
                    )
                }
            }
        }
    }
}
