package ru.obletro.domain.user

import kotlinx.serialization.Serializable

/**
 * The address the user forwards flight emails to, and how many free flight imports are left.
 */
@Serializable
data class UserEmailForwardStatusInfo(
    val email: String,
    val freeFlightsLeft: Int,
    val isLimitReached: Boolean,
    val freeFlightsUsed: Int = 0,
)
