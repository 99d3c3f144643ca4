@file:JvmName("MappersKt")

package ru.obletro.i_user

import ru.obletro.database.tables.db.tables.user.UserDTO
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.domain.user.UserInfo

/**
 * Domain and database auth types are mirrored case for case; the exhaustive when fails to compile
 * if either side gains a case the other lacks.
 */
private fun UserFullInfo.AuthType.toDTOAuthType(): UserDTO.AuthType {
    return when(this) {
        is UserFullInfo.AuthType.None -> UserDTO.AuthType.None
        is UserFullInfo.AuthType.Apple -> UserDTO.AuthType.Apple(
            appleId = id,
            email = email
        )
        is UserFullInfo.AuthType.Email -> UserDTO.AuthType.Email(
            email = email
        )
        is UserFullInfo.AuthType.Google -> UserDTO.AuthType.Google(
            id = id,
            email = email
        )
    }
}

/**
 * Inverse of toDTOAuthType: id maps back from appleId or googleId, so a round trip keeps provider
 * id and email unchanged.
 */
private fun UserDTO.AuthType.toFullInfoAuthType(): UserFullInfo.AuthType {
    return when(this) {
        is UserDTO.AuthType.Apple -> UserFullInfo.AuthType.Apple(
            id = appleId,
            email = email
        )
        is UserDTO.AuthType.Email -> UserFullInfo.AuthType.Email(
            email = email
        )
        is UserDTO.AuthType.Google -> UserFullInfo.AuthType.Google(
            id = googleId,
            email = email
        )
        is UserDTO.AuthType.None -> UserFullInfo.AuthType.None
    }
}

/**
 * A null home airport stays null in the DTO; otherwise every airport field is copied, with id
 * stored as airportId.
 */
fun UserFullInfo.toUserDTO(): UserDTO {
    return UserDTO(
        id = id,
        isSubscriber = isSubscriber,
        name = name,
        avatarUrl = avatarUrl,
        newsletterEmail = newsletterEmail,
        homeAirport = homeAirport?.let { UserDTO.HomeAirportDTO(
            airportId = it.id,
            code = it.code,
            latitude = it.latitude,
            longitude = it.longitude
        ) },
        authType = authType.toDTOAuthType()
    )
}

/**
 * Reads back a UserInfo, not a UserFullInfo, while the nested airport and auth type still use the
 * UserFullInfo types.
 */
fun UserDTO.toUserInfo(): UserInfo {
    return UserInfo(
        id = userId,
        isSubscriber = isSubscriber,
        name = name,
        avatarUrl = avatarUrl,
        newsletterEmail = newsletterEmail,
        homeAirport = homeAirport?.let { UserFullInfo.HomeAirport(
            id = it.airportId,
            code = it.code,
            latitude = it.latitude,
            longitude = it.longitude
        ) },
        authType = authType.toFullInfoAuthType()
    )
}
