package unnamed

class AirportListUpdater(val bannerHolder: CompositeAdapter) {

    /**
     * Replaces the first banner named after the held AppBanner, or appends a new one if none
     * matches, so the list holds one entry for it.
     */
    operator fun invoke(banners: AppBannersStorageDTO): AppBannersStorageDTO {
        val items = banners.items
        // The delegate must be an AppBanner, otherwise this cast throws.
        val bannerName = (bannerHolder.delegate as AppBanner).name

        var index = -1
        items.forEachIndexed { i, banner ->
            if (index == -1 && banner.bannerName == bannerName) {
                index = i
                return@forEachIndexed
            }
        }

        val newBanner = BannerItem(bannerName)

        val newList = if (index == -1) {
            items + listOf(newBanner)
        } else {
            items.toMutableList().apply {
                set(index, newBanner)
            }
        }

        return AppBannersStorageDTO(newList)
    }
}
