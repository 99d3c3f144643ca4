/*
 * Two strings kept as a kotlinx.serialization class, with an empty companion object declared.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class StringPair13(
    val first: String,
    val second: String,
) {
    companion object
}
