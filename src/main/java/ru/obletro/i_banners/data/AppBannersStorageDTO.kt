/*
 * Holds one record per banner name with its dismissed flag, marked serializable so the storage can
 * save it.
 */
package ru.obletro.i_banners.data

import kotlinx.serialization.Serializable

@Serializable
data class AppBannersStorageDTO(
    val items: List<Item>,
) {

    @Serializable
    data class Item(
        val bannerName: String,
        val dismissed: Boolean,
    )
}
