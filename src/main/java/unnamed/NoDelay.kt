package unnamed

/**
 * Delay variant carrying a raw string value.
 */
data class NoDelay(
    val value: String,
) : DelayType
