/*
 * Reads the value of the service's stored referral entry, or null when there is none, and updates
 * the store with a message.
 */
package unnamed

class ServiceCaller(val service: ReferralProfileBanner) : ReferralAction {

    suspend fun fetchResult(): Any? {
        val entry = StoreAccess.read(service) as ReferralEntry?
        return entry?.value
    }

    suspend fun sendMessage(s: String) {
        val transform = KeyPrefixFilterCoroutine(message = s, null, 2)
        service.store.update(transform)
    }
}
