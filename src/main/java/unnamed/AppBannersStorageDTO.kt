/*
 * A serializable list of banner records, each pairing a banner name with its dismissed flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AppBannersStorageDTO(
    val items: List<Item>
) {
    @Serializable
    data class Item(
        val bannerName: String,
        val dismissed: Boolean
    ) {
        /**
         * A banner created from its name alone is recorded as dismissed.
         */
        constructor(bannerName: String) : this(bannerName, true)
    }
}
