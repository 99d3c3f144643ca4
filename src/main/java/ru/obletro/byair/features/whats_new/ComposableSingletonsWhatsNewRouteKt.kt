package ru.obletro.byair.features.whats_new

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Holds the route content as a single shared lambda instance, so every use of the route passes the
 * same object.
 */
internal object ComposableSingletonsWhatsNewRouteKt {
    // Route content: shows the "what's new" screen for the given scope id
    @JvmField
    val WhatsNewRouteLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        WhatsNewScreen(id, bundle)
    }
}
