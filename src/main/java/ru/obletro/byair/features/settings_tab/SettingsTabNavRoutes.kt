package ru.obletro.byair.features.settings_tab

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

// The settings tab's rows whose screens no file holds: each route takes no arguments and draws
// nothing, so that the view model's branch opens a screen of its own.

@Parcelize
class FaqRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}

@Parcelize
class SupportRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}

@Parcelize
class WidgetsRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}

@Parcelize
class AboutRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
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
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}

@Parcelize
class SocialsRoute() : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}
