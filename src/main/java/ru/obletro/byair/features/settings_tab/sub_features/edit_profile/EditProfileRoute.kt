package ru.obletro.byair.features.settings_tab.sub_features.edit_profile

import android.os.Bundle
import androidx.compose.runtime.Composable

// Screen content for the edit profile route
val editProfileRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    EditProfileScreen(id, bundle)
}
