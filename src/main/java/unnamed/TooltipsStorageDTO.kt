/*
 * Serializable list of tooltips, each with its name and how many times it was shown.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TooltipsStorageDTO(val items: List<Item>) {

    @Serializable
    data class Item(val tooltipName: String, val timesShown: Int)
}
