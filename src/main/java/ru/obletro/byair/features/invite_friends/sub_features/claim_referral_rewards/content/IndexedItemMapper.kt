package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

// Maps a list index to the transform of the item at that index.
internal class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The value must be a Number; anything else throws ClassCastException, and a fractional
        // one is truncated, so 2.7 picks items[2].
        return transform(items[(value as Number).toInt()])
    }
}
