/*
 * Passes the interactor's current subscription state, with false, to refreshSubscription.
 */
package unnamed

import ru.obletro.byair.features.paywall.sub_features.benefits.SubscriptionBenefitsVm

internal suspend fun refreshSubscriptionState(vm: SubscriptionBenefitsVm) {
    refreshSubscription(vm.subscriptionInteractor.subscriptionState, false)
}
