/*
 * Deserialized form of four required values, which toModel turns into an
 * AccountLimits.AccountLimit.
 */
package unnamed

@mag
class SerialPayload : ValueMapper<AccountLimits.AccountLimit> {
    val primaryValue: Int
    val secondaryValue: Int
    val tertiaryValue: Int
    val enabled: Boolean

    constructor(seen: Int, primary: Int, secondary: Int, tertiary: Int, enabled: Boolean) {
        // All four low bits of seen must be set, so e.g. 7 lacks one field; missing fields are
        // reported first, and then construction fails.
        if (15 != (seen and 0xf)) {
            SerializationHelper.reportMissingFields(seen, 15, ImportAccountLimitResponseSerializer.INSTANCE.descriptor)
            throw NullPointerException()
        }

        this.primaryValue = primary
        this.secondaryValue = secondary
        this.tertiaryValue = tertiary
        this.enabled = enabled
    }

    override fun toModel(): AccountLimits.AccountLimit {
        return AccountLimits.AccountLimit(primaryValue, secondaryValue, tertiaryValue, enabled)
    }

    companion object
}
