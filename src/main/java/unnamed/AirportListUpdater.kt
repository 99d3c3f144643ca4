package unnamed

class AirportListUpdater(val currentAirport: CompositeAdapter) {

    /**
     * Replaces the first banner named after the current airport, or appends a new one if none
     * matches, so the list holds one entry for it.
     */
    operator fun invoke(banners: AppBannersStorageDTO): AppBannersStorageDTO {
        val items = banners.items
        // The delegate must be an AppBanner, otherwise this cast throws.
        val airportName = (currentAirport.delegate as AppBanner).name

        var index = -1
        items.forEachIndexed { i, banner ->
            if (index == -1 && banner.bannerName == airportName) {
                index = i
                return@forEachIndexed
            }
        }

        val newBanner = BannerItem(airportName)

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
