/*
 * Builds the default FAB colors: the theme's primary accent as the container and the checkmark
 * color as the content.
 */
package ru.obletro.uikit.components.fab

import androidx.compose.runtime.Composable
import ru.obletro.uikit.theme.impl.localColors
import unnamed.CheckmarkColors
import unnamed.FabTheme

@Composable
fun primaryFabTheme(): FabTheme {
    return FabTheme(
        containerColor = localColors.accent.primary,
        contentColor = CheckmarkColors.color(),
    )
}
