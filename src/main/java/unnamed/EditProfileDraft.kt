/*
 * Holds an immutable profile-edit form and decides whether it may be submitted. The name must be 2
 * to 50 characters after trimming, and when an original user is attached something must differ
 * from it. fromOriginal seeds a new draft from a loaded user but keeps any avatar that is not a
 * URL.
 */
package unnamed

import java.io.File

data class EditProfileDraft(
    val original: UserInfo? = null,
    val name: String = "",
    val avatar: Avatar = UrlAvatar(""),
    val homeAirport: AuthResult.Airport? = null,
    val travelStatus: AuthResult.TravelStatus = AuthResult.TravelStatus.None
) {
    fun isValid(nameValidator: NameValidator): Boolean = checkName() && checkChanged()

    val avatarFile: File?
        get() = (avatar as? FileHolder)?.file

    val avatarUrl: String?
        get() = (avatar as? UrlAvatar)?.url?.takeIf { it.isNotBlank() }

    val isAvatarNotUrl
        get() = avatar !is UrlAvatar

    private val homeAirportName
        get() = homeAirport?.id

    private val originalName
        get() = original?.name

    private val originalHomeAirport: Long?
        get() = original?.homeAirport?.id

    private val originalTravelStatus
        get() = original?.travelStatus

    /**
     * Any avatar that is not a URL counts as a change. Otherwise the name, home airport id and
     * travel status are each compared with the original's, and a draft with no original is always
     * treated as changed.
     */
    private fun checkChanged(): Boolean {
        if (original == null) {
            return true
        } else if (isAvatarNotUrl) {
            return true
        } else if (name != originalName) {
            return true
        } else if (homeAirportName != originalHomeAirport) {
            return true
        } else if (travelStatus != originalTravelStatus) {
            return true
        }
        return false
    }

    private fun checkName() = name.trim().length in 2..50

    fun fromOriginal(user: UserInfo): EditProfileDraft {
        return EditProfileDraft(
            original = user,
            name = user.name.trim(),
            homeAirport = user.homeAirport,
            travelStatus = user.travelStatus,
            avatar = if (isAvatarNotUrl) avatar else UrlAvatar(user.avatarUrl ?: "")
        )
    }

}
