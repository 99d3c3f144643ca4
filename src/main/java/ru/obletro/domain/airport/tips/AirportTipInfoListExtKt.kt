@file:JvmName("AirportTipInfoListExtKt")

package ru.obletro.domain.airport.tips

/**
 * Переключить оценку пользователя для совета с указанным [id] и вернуть обновлённый список.
 */
fun List<AirportTipInfo>.toggleRatingById(id: Long, upvote: Boolean): List<AirportTipInfo> =
    map { if (it.id == id) it.toggleUserRating(upvote) else it }
