/*
 * Name and nullable value pair; equality and hashing use both fields.
 */
package unnamed

data class ValueElement(
    val name: String,
    val value: Any?
)
