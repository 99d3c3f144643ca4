package ru.obletro.byair.features.settings_tab

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

// The routes that the settings tab's view model opens and no file holds; each takes no arguments.
// FAQ, Support, Widgets, About and Log out draw their pages (SettingsTabPages.kt); the debug menu,
// delete account and socials routes, which no drawn row opens, draw nothing.

@Parcelize
class FaqRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, _ -> FaqScreen(id) }
}

@Parcelize
class SupportRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, _ -> SupportScreen(id) }
}

@Parcelize
class WidgetsRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, _ -> WidgetsScreen(id) }
}

@Parcelize
class AboutRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, _ -> AboutScreen(id) }
}

@Parcelize
class DebugMenuRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}

@Parcelize
class DeleteAccountRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}

@Parcelize
class LogOutRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, _ -> LogOutScreen(id) }
}

@Parcelize
class SocialsRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}
