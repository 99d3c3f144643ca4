package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The alpha of a small clickable icon (AppInput's clear icon). Its callers give no value, so the
 * icon is drawn fully opaque.
 */
fun Modifier.alpha(): Modifier = alpha(1f)
