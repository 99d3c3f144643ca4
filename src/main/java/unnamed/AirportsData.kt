package unnamed

import ru.obletro.domain.airport.AirportBriefInfo

/**
 * The airports tab's data for its filter: the nearest and recent airports, or the favourites.
 * Favourite changes are applied in place until the next load.
 */
sealed interface AirportsData {

    val airports: List<AirportBriefInfo>

    fun isFavorite(id: Long): Boolean = allAirports().any { it.id == id && it.isFavorite }

    fun toggleFavorite(id: Long): AirportsData = update(id) { !it }

    fun addFavorite(id: Long): AirportsData = update(id) { true }

    fun removeFavorite(id: Long): AirportsData = update(id) { false }

    fun matchesFilter(filter: AirportsFilter): Boolean = when (this) {
        is AllAirportsData -> filter is AirportsFilter.All
        is FavoriteAirportsData -> filter is AirportsFilter.Favorites
    }

    fun allAirports(): List<AirportBriefInfo> = when (this) {
        is AllAirportsData -> airports + recentAirports
        is FavoriteAirportsData -> airports
    }

    fun update(id: Long, favorite: (Boolean) -> Boolean): AirportsData {
        fun List<AirportBriefInfo>.updated() =
            map { if (it.id == id) it.copy(isFavorite = favorite(it.isFavorite)) else it }
        return when (this) {
            is AllAirportsData -> AllAirportsData(airports.updated(), recentAirports.updated())
            is FavoriteAirportsData -> FavoriteAirportsData(airports.updated())
        }
    }
}

data class AllAirportsData(
    override val airports: List<AirportBriefInfo>,
    val recentAirports: List<AirportBriefInfo>,
) : AirportsData

data class FavoriteAirportsData(override val airports: List<AirportBriefInfo>) : AirportsData

/** No airports yet for [filter]. */
fun emptyDataFor(filter: AirportsFilter): AirportsData = when (filter) {
    is AirportsFilter.All -> AllAirportsData(emptyList(), emptyList())
    is AirportsFilter.Favorites -> FavoriteAirportsData(emptyList())
}

/** Where the airports tab's last refresh stands. */
sealed interface LoadState {
    object Loaded : LoadState
    object Refreshing : LoadState
    object Failed : LoadState
    /** Busy: the settings tab's store while a data export runs; the flight stats airports, countries and airlines screens before their stats are read. */
    object LoadingState : LoadState
}
