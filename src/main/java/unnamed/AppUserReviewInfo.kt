/*
 * Serializable review record; the secondary constructor takes name before textId.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AppUserReviewInfo(
    val textId: Int,
    val name: String,
    val rating: Float
) {
    constructor(name: String, textId: Int, rating: Float) : this(textId, name, rating)
}
