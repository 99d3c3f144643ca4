/*
 * Draws a fixed-height clickable input row that shows one of two slot contents passed in by the
 * caller. The caller passes isSelected along with both slots, and only the matching slot is
 * composed inside the row, so flipping isSelected swaps the content. When isAccent is true the
 * border uses the accent colour; otherwise it uses the neutral outline.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import unnamed.applyInputSelectorStyle
import unnamed.inputSelectorBackground

@Composable
internal fun BaseAddManualFlightInputSelector(
	isSelected: Boolean,
	onClick: () -> Unit,
	selectedContent: @Composable RowScope.() -> Unit,
	notSelectedContent: @Composable RowScope.() -> Unit,
	modifier: Modifier = Modifier,
	isAccent: Boolean = false,
) {
	// Modifier order matters: height and style come first, then background and border, then the
	// click handler, and padding goes last so taps land anywhere in the 54dp row, padding
	// included.
	Row(
		modifier = modifier
			.height(height = 54.dp)
			.applyInputSelectorStyle()
			.background(color = inputSelectorBackground())
			.border(
				width = 1.dp,
				color = if (isAccent) {
					getLocalColors().primaryPalette.accentBorder
				} else {
					getLocalColors().neutralPalette.outline
				},
				shape = getLocalShapes().inputShape,
			)
			.clickableNoRipple(
				onClick = onClick,
			)
			.padding(
				horizontal = getLocalDimens().inputHorizontalPadding,
				vertical = 0.dp,
			),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		if (isSelected) {
			selectedContent.invoke(this)
		} else {
			notSelectedContent.invoke(this)
		}
	}
}
