/*
 * A shared function object that ignores its argument and returns null.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
