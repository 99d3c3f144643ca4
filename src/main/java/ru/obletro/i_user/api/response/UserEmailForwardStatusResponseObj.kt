package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailForwardStatusInfo
import unnamed.MappableResponse

/** The forwarding address and the free imports left, as the API gives them. */
@Serializable
class UserEmailForwardStatusResponseObj(
    val email: String,
    val freeFlightsLeft: Int,
    val isLimitReached: Boolean,
    val freeFlightsUsed: Int? = null,
) : MappableResponse<UserEmailForwardStatusInfo> {
    override fun transform() = UserEmailForwardStatusInfo(email, freeFlightsLeft, isLimitReached, freeFlightsUsed ?: 0)
}
