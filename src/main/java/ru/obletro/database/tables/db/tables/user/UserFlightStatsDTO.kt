/*
 * Carries a user's four integer flight totals as a kotlinx-serializable value.
 */
package ru.obletro.database.tables.db.tables.user

import kotlinx.serialization.Serializable

@Serializable
data class UserFlightStatsDTO(
    val inTheAir: Int,
    val distance: Int,
    val airportsVisited: Int,
    val countriesVisited: Int,
)
