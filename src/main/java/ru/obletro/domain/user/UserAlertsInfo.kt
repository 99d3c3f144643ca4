/*
 * Holds two serializable integer counters, compensations and tabCounter; empty() builds an
 * instance with both set to zero.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class UserAlertsInfo(
    val compensations: Int,
    val tabCounter: Int,
) {
    companion object {
        fun empty(): UserAlertsInfo = UserAlertsInfo(
            compensations = 0,
            tabCounter = 0,
        )
    }
}
