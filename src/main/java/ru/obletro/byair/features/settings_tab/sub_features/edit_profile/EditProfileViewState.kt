/*
 * Holds the state the edit-profile screen shows: toolbar, buttons, input fields, avatar, email,
 * banner, subscription flag, sign-in type, home airport and loading state. Nested types hold the
 * home airport input, the avatar source and the sign-in type label. All properties are read-only
 * vals, so a change means building a new copy.
 */
package ru.obletro.byair.features.settings_tab.sub_features.edit_profile

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import java.io.File
import ru.obletro.uikit.TextSource
import unnamed.ButtonState
import unnamed.InputFieldState
import unnamed.ScreenLoadingState as LoadingState
import unnamed.Notice as ProBannerModel
import unnamed.ToolbarState
import unnamed.ViewState

@Stable
data class EditProfileViewState(
    val toolbar: ToolbarState,
    val logOutState: ButtonState,
    val deleteState: ButtonState,
    val inputState: InputFieldState,
    val isSaveEnabled: Boolean,
    val avatar: Avatar,
    val email: String,
    val proBanner: ProBannerModel?,
    val showManageSubscription: Boolean,
    val authType: AuthType,
    val homeAirport: HomeAirport,
    val loadingState: LoadingState,
) : ViewState {

    @Stable
    data class HomeAirport(
        val input: InputFieldState,
        val hasData: Boolean,
    )

    /**
     * An avatar is either a local File or a Remote url, which may be null.
     */
    @Stable
    sealed interface Avatar {
        @Stable
        data class LocalFile(
            val file: File
        ) : Avatar

        @Stable
        data class Remote(
            val url: String?
        ) : Avatar
    }

    @Stable
    data class AuthType(
        val text: TextSource.StringSource,
        @DrawableRes val iconRes: Int,
        val tintIcon: Boolean,
    )
}
