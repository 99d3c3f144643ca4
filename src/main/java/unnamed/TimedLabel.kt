/*
 * Serializable pair of a Long duration and a label, with an empty companion.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class TimedLabel(
    val duration: Long,
    val label: String,
) {
    companion object
}
