package unnamed

/**
 * Ties a reminder link to its label and departure status.
 */
data class Item(
    val text: StringResource,
    val description: DepartureStatus,
    val reminder: Link,
)
