/*
 * Serializable holder of a single map style, defaulting to ImageList.D3.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
data class CarrierHolder(
    val style: ImageList = ImageList.D3,
) {
    override fun toString(): String {
        return "UserShareMapStyleDTO(style=$style)"
    }
}
