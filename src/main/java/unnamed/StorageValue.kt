package unnamed

/**
 * A stored value as read; isSet is false while the default stands in for a missing value.
 */
data class StorageValue<out T>(
    val value: T,
    val isSet: Boolean,
)
