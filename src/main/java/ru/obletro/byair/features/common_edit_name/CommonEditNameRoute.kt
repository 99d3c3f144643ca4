package ru.obletro.byair.features.common_edit_name

import android.os.Bundle

import androidx.compose.runtime.Composable

/**
 * Exposes the screen as a composable value that takes (key, args).
 */
val commonEditNameRouteContent: @Composable (String, Bundle?) -> Unit = { key, args ->
    CommonEditNameScreen(key, args)
}
