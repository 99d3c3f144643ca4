/*
 * A suspending callback that saves a true flag into the view model's preferences store.
 */
package unnamed

import ru.obletro.byair.features.subscription_info.SubscriptionInfoVm

class SubscriptionInfoCollectorLambda(
    private val vm: SubscriptionInfoVm,
) : suspend () -> Unit {
    override suspend fun invoke() {
        saveFlag(vm.preferences.store, true)
    }
}
