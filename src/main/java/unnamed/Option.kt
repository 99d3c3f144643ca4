/*
 * A selectable choice keyed by an enum constant, with an optional icon resource and text.
 */
package unnamed

public data class Option<T : Enum<T>>(
    val id: T,
    val iconRes: Int?,
    val text: TextResource
)
