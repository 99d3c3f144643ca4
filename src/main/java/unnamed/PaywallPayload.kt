/*
 * A serializable payload that converts into a PaywallRequest: the consent flag passes through, and
 * the trigger maps to an optional action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PaywallPayload(val trigger: Trigger, val consent: Consent) : ValueSource3<PaywallRequest> {
    override fun provideValue(): PaywallRequest {
        return PaywallRequest(consent.enabled, trigger.provideValue())
    }

    @Serializable
    class Trigger(val active: Boolean, val event: String? = null, val count: Int? = null) :
        ValueSource3<PaywallRequest.Action?> {
        /**
         * An inactive or unrecognised trigger gives null. "upgrade_pro" needs a count above zero,
         * so a missing or zero count also gives null.
         */
        override fun provideValue(): PaywallRequest.Action? {
            return when {
                !active -> null
                event == "connect_email" -> PaywallRequest.Action.ConnectEmail()
                event == "upgrade_pro" -> count?.takeIf { it > 0 }?.let { PaywallRequest.Action.Upgrade(it) }
                else -> null
            }
        }
    }

    @Serializable
    class Consent(val enabled: Boolean)
}
