/*
 * Thin wrappers over the Material 3 dividers in which the caller must always give a color and a
 * thickness.
 */
package ru.obletro.uikit.components.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws a horizontal line that fills the width it is given.
 */
@Composable
fun AppDivider(
  color: Color,
  thickness: Dp,
  modifier: Modifier = Modifier
) {
  HorizontalDivider(color = color, thickness = thickness, modifier = modifier)
}

/**
 * Draws a vertical line that fills the height it is given.
 */
@Composable
fun AppVerticalDivider(
  color: Color,
  thickness: Dp,
  modifier: Modifier = Modifier
) {
  VerticalDivider(color = color, thickness = thickness, modifier = modifier)
}
