package unnamed

import java.io.File
import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileViewState
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_user.validation.UserNameValidator
import ru.obletro.uikit.TextSource

/**
 * The edit profile screen's states: the first one (loading, nothing read yet) and the form built
 * from the user's stored profile and the name and home airport being edited.
 */
class EditProfileStateBuilder(
    private val resources: Resources,
) {

    fun createInitialState(): EditProfileViewState = build(
        user = null,
        name = "",
        homeAirportCode = null,
        banner = null,
        loading = true,
    )

    /**
     * Save is enabled once the name or the home airport differs from the stored profile, and the
     * name passes UserNameValidator.
     */
    fun build(
        user: UserInfo?,
        name: String,
        homeAirportCode: String?,
        banner: Notice?,
        loading: Boolean,
        avatarFile: File? = null,
    ): EditProfileViewState {
        val changed = user != null &&
            (name != user.name || homeAirportCode != user.homeAirport?.code || avatarFile != null)
        return EditProfileViewState(
            toolbar = ToolbarState(TextSource.ResourceIdSource(R.string.edit_profile_title)),
            logOutState = ButtonState(TextSource.ResourceIdSource(R.string.common_log_out), true),
            deleteState = ButtonState(TextSource.ResourceIdSource(R.string.common_delete_account), true),
            inputState = InputFieldState(
                text = TextSource.StringSource(name),
                hint = TextSource.ResourceIdSource(R.string.common_name),
                isEnabled = user != null,
                isReadOnly = false,
            ),
            isSaveEnabled = changed && UserNameValidator().validate(name),
            avatar = avatarFile?.let { EditProfileViewState.Avatar.LocalFile(it) }
                ?: EditProfileViewState.Avatar.Remote(user?.avatarUrl),
            email = user?.authDetail.orEmpty(),
            proBanner = banner,
            showManageSubscription = user?.isSubscriber == true,
            authType = authType(user?.authType),
            homeAirport = EditProfileViewState.HomeAirport(
                input = InputFieldState(
                    text = TextSource.StringSource(homeAirportCode.orEmpty()),
                    hint = TextSource.ResourceIdSource(R.string.common_home_airport),
                    isEnabled = true,
                    isReadOnly = true,
                ),
                hasData = homeAirportCode != null,
            ),
            loadingState = if (loading) ScreenLoadingState.Loading else ScreenLoadingState.IdleLoadingState,
        )
    }

    // As the other version's lowered state builder (unnamed/EditProfileStates.java) gives them:
    // Google and None show the Google logo untinted, Apple and Email their tinted icons.
    private fun authType(type: UserFullInfo.AuthType?): EditProfileViewState.AuthType = when (type) {
        is UserFullInfo.AuthType.Apple -> EditProfileViewState.AuthType(
            TextSource.StringSource(resources.getString(R.string.edit_profile_logged_in_apple)),
            R.drawable.ic_svg_apple_logo,
            tintIcon = true,
        )
        is UserFullInfo.AuthType.Email -> EditProfileViewState.AuthType(
            TextSource.StringSource(resources.getString(R.string.edit_profile_logged_in_email)),
            R.drawable.ic_svg_envelope,
            tintIcon = true,
        )
        else -> EditProfileViewState.AuthType(
            TextSource.StringSource(resources.getString(R.string.edit_profile_logged_in_google)),
            R.drawable.ic_svg_google_logo,
            tintIcon = false,
        )
    }
}
