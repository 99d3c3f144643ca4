package ru.obletro.uikit.components.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes
import unnamed.AppButtonShapes

/** How a loading placeholder looks: its colour and its shape. */
@Immutable
data class AppPlaceholderTheme(val color: Color, val shapes: AppButtonShapes)

@Composable
fun primaryAppPlaceholderTheme(
    color: Color = localColors.divider.primary,
    shapes: AppButtonShapes = AppButtonShapes(localShapes.placeholder),
) = AppPlaceholderTheme(color, shapes)

/** A block in the placeholder colour that stands where content is still loading. */
@Composable
fun AppPlaceholder(modifier: Modifier = Modifier, theme: AppPlaceholderTheme = primaryAppPlaceholderTheme()) {
    Box(modifier = modifier.clip(theme.shapes.normal).background(theme.color))
}
