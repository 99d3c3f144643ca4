/*
 * Immutable user record; toString prints every field under the label UserDTO, and withSubscriber
 * returns a changed copy.
 */
package unnamed

data class UserDto(
    val userId: String,
    val isSubscriber: Boolean,
    val name: String,
    val avatarUrl: String?,
    val newsletterEmail: String?,
    val homeAirport: AirportCode?,
    val authType: Token2,
    val travelStatus: String
) {
    override fun toString(): String {
        return "UserDTO(id=$userId, isSubscriber=$isSubscriber, name=$name, avatarUrl=$avatarUrl, newsletterEmail=$newsletterEmail, homeAirport=$homeAirport, authType=$authType" +
                ", travelStatus=$travelStatus)"
    }

    companion object {
        @JvmStatic
        fun withSubscriber(user: UserDto, isSubscriber: Boolean): UserDto {
            // copy keeps all other fields and leaves the passed user unchanged.
            return user.copy(isSubscriber = isSubscriber)
        }
    }
}
