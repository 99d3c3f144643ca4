package ru.obletro.i_user.repository.referral

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserReferralInfo

/**
 * The referral info as UserReferralInfoStorage keeps it.
 */
@Serializable
data class UserReferralInfoStorageDTO(
    val info: UserReferralInfo,
)
