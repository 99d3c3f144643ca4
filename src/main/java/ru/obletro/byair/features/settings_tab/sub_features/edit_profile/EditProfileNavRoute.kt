package ru.obletro.byair.features.settings_tab.sub_features.edit_profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The profile editing screen, as the settings tab opens it (it takes no arguments). */
@Parcelize
class EditProfileRoute() : BaseRoute(1, null, null) {

    // The edit profile screen (EditProfileRoute.kt's editProfileRouteContent).
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = editProfileRouteContent
}
