/*
 * Stored shape of tooltip data, one item per tooltip name with its shown count; @SerialName fixes
 * the saved keys even if properties are renamed.
 */
package ru.obletro.i_tooltips.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TooltipsStorageDTO(@SerialName("items") val items: List<Item>) {
    @Serializable
    data class Item(
        @SerialName("tooltipName") val tooltipName: String,
        @SerialName("timesShown") val timesShown: Int,
    )
}
