/*
 * Status item with last-updated text and a boolean never flag.
 */
package unnamed

data class LastUpdated(
    val text: String,
    val never: Boolean,
): StatusItem
