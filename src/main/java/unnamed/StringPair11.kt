/*
 * A serializable pair of two strings, label and value.
 */
package unnamed

@kotlinx.serialization.Serializable
class StringPair11(
    val label: String,
    val value: String,
)
