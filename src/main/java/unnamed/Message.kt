/*
 * Holds one text message as an immutable value with data-class equality.
 */
package unnamed

data class Message(
    val message: String,
)
