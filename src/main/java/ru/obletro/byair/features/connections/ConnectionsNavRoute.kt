package ru.obletro.byair.features.connections

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The connected accounts screen, as the settings tab opens it (it takes no arguments). */
@Parcelize
class ConnectionsRoute() : BaseRoute(1, null, null) {

    // Its screen is not built, so the route draws nothing.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}
