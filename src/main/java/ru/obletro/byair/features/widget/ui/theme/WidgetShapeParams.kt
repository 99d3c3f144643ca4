/*
 * Supplies the widget theme's shape parameters, always built from the fixed 100 dp value.
 */
package ru.obletro.byair.features.widget.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import unnamed.WidgetShapeParams

/**
 * Builds a new instance on each call; nothing read from composition affects it.
 */
@Composable
internal fun widgetShapeParams(): WidgetShapeParams = WidgetShapeParams(100.dp)
