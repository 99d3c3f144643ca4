package unnamed

/**
 * Wraps a Notice as a LayoutItem for use among layout entries.
 */
data class ProBanner(
    val state: Notice,
) : LayoutItem
