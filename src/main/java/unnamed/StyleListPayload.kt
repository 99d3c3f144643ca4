/*
 * Serializable payload that converts into UserReferralRewardsInfo through toValue, turning each
 * nested StyleEntry into the domain entry with the same four fields.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
public class StyleListPayload(
    public val version: Int,
    public val enabled: Boolean,
    public val layers: List<StyleEntry>,
) : ValueSource3<UserReferralRewardsInfo> {

    @KotlinxSerializable
    public class StyleEntry(
        public val startValue: Int,
        public val endValue: Int,
        public val stepValue: Int,
        public val visible: Boolean,
    ) : ValueSource3<UserReferralRewardsInfo.StyleEntry> {

        /**
         * Fields are passed in declaration order.
         */
        override fun toValue(): UserReferralRewardsInfo.StyleEntry {
            return UserReferralRewardsInfo.StyleEntry(startValue, endValue, stepValue, visible)
        }
    }

    override fun toValue(): UserReferralRewardsInfo {
        // The order differs from the declaration: version, then the converted layers, then
        // enabled.
        return UserReferralRewardsInfo(
            version,
            CollectionUtils.toValueList(layers),
            enabled
        )
    }
}
