/*
 * Each function maps the list to a new one of the same order and size, where entries whose id
 * matches get isFavorite set, cleared or flipped through copy, and all other entries are kept as
 * the same instances; an empty list yields an empty list.
 */
package ru.obletro.domain.airport

fun List<AirportBriefInfo>.addFavoriteStateForId(
    id: Long,
): List<AirportBriefInfo> {
    return map { airportInfo ->
        if (airportInfo.id == id) {
            airportInfo.copy(isFavorite = true)
        } else {
            airportInfo
        }
    }
}

fun List<AirportBriefInfo>.removeFavoriteStateForId(
    id: Long,
): List<AirportBriefInfo> {
    return map { airportInfo ->
        if (airportInfo.id == id) {
            airportInfo.copy(isFavorite = false)
        } else {
            airportInfo
        }
    }
}

fun List<AirportBriefInfo>.toggleFavoriteStateForId(
    id: Long,
): List<AirportBriefInfo> {
    return map { airportInfo ->
        val targetState = !airportInfo.isFavorite
        if (airportInfo.id == id) {
            airportInfo.copy(isFavorite = targetState)
        } else {
            airportInfo
        }
    }
}
