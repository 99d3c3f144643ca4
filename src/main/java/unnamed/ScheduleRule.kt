/*
 * A serializable schedule rule with nullable start, end and enabled values, plus required nested
 * target and details objects.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class ScheduleRule(
    public val startMillis: Long?,
    public val endMillis: Long?,
    public val enabled: Boolean?,
    public val primary: Target,
    public val secondary: Details
) {

    /**
     * This is serialized as its own nested object under primary.
     */
    @Serializable
    public class Target(
        public val key: String,
        public val enabledFlag: Boolean
    )

    @Serializable
    public class Details(
        public val label: String,
        public val visible: Boolean,
        public val active: Boolean
    )

    public companion object
}
