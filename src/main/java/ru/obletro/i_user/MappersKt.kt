/*
 * Converts user records between the domain model and the database DTO. toUserDTO turns a
 * UserFullInfo into a UserDTO, and toUserInfo turns a UserDTO into a UserInfo; both hand the auth
 * type to a private helper and map the home airport inline. Only the coordinate names
 * (latitude/longitude against lat/lon) and the travel status, which the DTO keeps as its API
 * string, change form.
 */
@file:JvmName("MappersKt")

package ru.obletro.i_user

import ru.obletro.database.tables.db.tables.user.UserDTO
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.domain.user.UserInfo

/**
 * Each domain variant becomes the DTO variant of the same name, copying id and email where that
 * variant has them.
 */
private fun UserFullInfo.AuthType.toDTOAuthType(): UserDTO.AuthType {
    // The when has no else branch, so a new auth subtype stops compilation here until it gets a
    // branch.
    return when(this) {
        is UserFullInfo.AuthType.None -> UserDTO.AuthType.None
        is UserFullInfo.AuthType.Apple -> UserDTO.AuthType.Apple(
            id = id,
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
 * Inverse of toDTOAuthType: id maps back from the Apple or Google id, so a round trip keeps provider
 * id and email unchanged.
 */
private fun UserDTO.AuthType.toFullInfoAuthType(): UserFullInfo.AuthType {
    return when(this) {
        is UserDTO.AuthType.Apple -> UserFullInfo.AuthType.Apple(
            id = id,
            email = email
        )
        is UserDTO.AuthType.Email -> UserFullInfo.AuthType.Email(
            email = email
        )
        is UserDTO.AuthType.Google -> UserFullInfo.AuthType.Google(
            id = id,
            email = email
        )
        is UserDTO.AuthType.None -> UserFullInfo.AuthType.None
    }
}

/**
 * A null home airport stays null in the DTO; otherwise every airport field is copied, with id
 * stored as the DTO's id.
 */
fun UserFullInfo.toUserDTO(): UserDTO {
    // A travel status whose apiValue is null is written as an empty string, so the DTO never gets
    // null in that field.
    return UserDTO(
        id = id,
        isSubscriber = isSubscriber,
        name = name,
        avatarUrl = avatarUrl,
        newsletterEmail = newsletterEmail,
        homeAirport = homeAirport?.let { UserDTO.HomeAirportDTO(
            id = it.id,
            code = it.code,
            lat = it.latitude,
            lon = it.longitude
        ) },
        authType = authType.toDTOAuthType(),
        travelStatus = travelStatus.apiValue.orEmpty()
    )
}

/**
 * Reverses toUserDTO into a UserInfo, reading the stored status string back through
 * TravelStatus.fromApiValue.
 */
fun UserDTO.toUserInfo(): UserInfo {
    return UserInfo(
        id = id,
        isSubscriber = isSubscriber,
        name = name,
        avatarUrl = avatarUrl,
        newsletterEmail = newsletterEmail,
        homeAirport = homeAirport?.let { UserFullInfo.HomeAirport(
            id = it.id,
            code = it.code,
            latitude = it.lat,
            longitude = it.lon
        ) },
        authType = authType.toFullInfoAuthType(),
        travelStatus = UserFullInfo.TravelStatus.fromApiValue(travelStatus)
    )
}
