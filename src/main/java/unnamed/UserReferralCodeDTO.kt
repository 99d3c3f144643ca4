/*
 * Serializable holder for one optional referral code, defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class UserReferralCodeDTO (val refCode : String? = null){
    companion object {
    }
}
