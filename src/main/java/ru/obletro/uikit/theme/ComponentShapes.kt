package ru.obletro.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.obletro.uikit.theme.impl.localShapes
import unnamed.AppButtonShapes

/** The theme's shape for buttons and other components. */
@Composable
@ReadOnlyComposable
fun componentShapeParams(): AppButtonShapes = AppButtonShapes(localShapes.button)
