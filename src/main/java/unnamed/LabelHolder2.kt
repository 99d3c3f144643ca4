/*
 * Serializable holder for an optional label, which defaults to null when missing from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class LabelHolder2(val label: String? = null)
