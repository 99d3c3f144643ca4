/*
 * Draws a two-option section control in Compose, with two unselected labels side by side and a
 * highlighted copy of the chosen item sliding between them. AppSectionControl reads the left item,
 * the right item and the chosen side from the state, and reports taps through onSelectedChange:
 * true for the left side, false for the right. A custom Layout gives both sections the width of
 * the wider one, separated by a fixed gap. It writes the selector's travel distance into a state
 * that drives an animated offset. SectionItem renders an optional icon and a text, and
 * SelectedItem and UnselectedItem only choose its colours and background.
 */
package ru.obletro.uikit.components.section_control

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.SectionControlTheme
import unnamed.SectionControlItem
import unnamed.AppSectionControlState
import unnamed.toTextAutoSize

/**
 * The control never changes its own selection: tapping the left or right section, or the selector
 * (which asks for the opposite side), only calls onSelectedChange, and the caller must update
 * state.
 */
@Composable
fun AppSectionControl(
	state: AppSectionControlState,
	onSelectedChange: (Boolean) -> Unit,
	modifier: Modifier = Modifier,
	theme: SectionControlTheme = primaryAppSectionControlTheme(),
) {
	val isLeftSelected = state.isLeftSelected
	val rightItem = state.right
	val leftItem = state.left
	
	val selectedItem = if (isLeftSelected) leftItem else rightItem
	
	// Remembered per callback, so the click lambdas stay the same objects across recompositions
	// until onSelectedChange itself changes.
	val leftItemClick = remember(onSelectedChange) { { onSelectedChange(true) } }
	val rightItemClick = remember(onSelectedChange) { { onSelectedChange(false) } }
	
	val tabWidth = LocalDimens.current.controlPadding
	val density = LocalDensity.current
	// Gap between the two sections in whole pixels; toInt truncates, so 12.6 px becomes 12.
	val tabWidthPx = with(density) { tabWidth.toPx() }.toInt()
	
	// Keyed on the selection and its item, so a new holder takes the newly selected item whenever
	// the side flips or the item changes.
	var selectedItemState = remember(isLeftSelected, selectedItem) { mutableStateOf(selectedItem) }
	// Distance the selector moves to reach the right section; it stays 0 until the first measure
	// pass writes it.
	var tabWidthPxState = remember { mutableIntStateOf(0) }
	
	val containerModifier = modifier
		.height(38.dp)
		.clip(theme.shapes.normal)
		.background(theme.colors.backgroundColor)
		.padding(horizontal = LocalDimens.current.controlPadding)
	
	// The selector is emitted and placed last, so it is drawn above both unselected sections and
	// covers the chosen one.
	Layout(
		content = {
			val selectedItemOffset = animateIntOffsetAsState(
				targetValue = IntOffset(
					x = when (isLeftSelected) {
						// The left side sits at x 0; the right side uses the offset published by
						// the measure block, and each change of target animates over 250 ms.
						true -> 0
						else -> tabWidthPxState.intValue
					},
					y = 0,
				),
				animationSpec = tween(250),
			)
			UnselectedItem(
				item = leftItem,
				theme = theme,
				modifier = Modifier
					.layoutId("LayoutIdLeftSection")
					.clickable(
						interactionSource = remember { MutableInteractionSource() },
						indication = null,
						onClick = leftItemClick,
					),
			)
			UnselectedItem(
				item = rightItem,
				theme = theme,
				modifier = Modifier
					.layoutId("LayoutIdRightSection")
					.clickable(
						interactionSource = remember { MutableInteractionSource() },
						indication = null,
						onClick = rightItemClick,
					),
			)
			SelectedItem(
				item = selectedItemState.value,
				theme = theme,
				modifier = Modifier
					.layoutId("LayoutIdSelector")
					.offset { selectedItemOffset.value }
					.clickable(
						interactionSource = remember { MutableInteractionSource() },
						indication = null,
						onClick = { onSelectedChange(!isLeftSelected) }
					),
			)
		},
		modifier = containerModifier,
	) { measurables, constraints ->
		// Sections sit side by side with a gap; the selector's travel distance is published to the offset state.
		val sectionConstraints = constraints.copy(minWidth = 0)
		// Both sections are measured with minWidth 0, so each reports its natural width before the
		// wider one sets the slot size.
		val leftPlaceable = measurables.first { it.layoutId == "LayoutIdLeftSection" }.measure(sectionConstraints)
		val rightPlaceable = measurables.first { it.layoutId == "LayoutIdRightSection" }.measure(sectionConstraints)
		// Both slots take the wider and the taller of the two sections, and the selector is forced
		// to exactly that size so it covers either slot.
		val sectionWidth = maxOf(leftPlaceable.width, rightPlaceable.width)
		val sectionHeight = maxOf(leftPlaceable.height, rightPlaceable.height)
		val selectorPlaceable = measurables.first { it.layoutId == "LayoutIdSelector" }
			.measure(Constraints.fixed(sectionWidth, sectionHeight))
		// Writing this state during measurement makes the content recompose with a new animation
		// target; for sections 100 and 80 px wide and a 16 px gap, the value is 116.
		tabWidthPxState.intValue = sectionWidth + tabWidthPx
		// Total width is two slots plus the gap, 216 px in that example, clamped to the incoming
		// constraints.
		layout(constraints.constrainWidth(sectionWidth * 2 + tabWidthPx), sectionHeight) {
			// Each section is centred in its slot, so the 80 px right section goes to 100 + 16 +
			// 10 = 126.
			leftPlaceable.place((sectionWidth - leftPlaceable.width) / 2, 0)
			rightPlaceable.place(sectionWidth + tabWidthPx + (sectionWidth - rightPlaceable.width) / 2, 0)
			// Placed at the origin; its horizontal position comes only from the animated offset
			// modifier.
			selectorPlaceable.place(0, 0)
		}
	}
}

@Composable
@Preview
private fun AppSectionControlPreview() {
	// Shows the right side selected, with text-only items.
	AppSectionControl(
		state = AppSectionControlState(
			left = SectionControlItem(TextSource.Plain("Departures"), null),
			right = SectionControlItem(TextSource.Plain("Arrivals"), null),
			isLeftSelected = false,
		),
		onSelectedChange = {},
		modifier = Modifier.wrapContentWidth(),
	)
}

@Composable
private fun SectionItem(
	item: SectionControlItem,
	iconTint: Color,
	textColor: Color,
	style: TextStyle,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier.padding(horizontal = LocalDimens.current.itemPadding),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.CenterVertically,
	) {
		if (item.icon != null) {
			val icon = item.icon
			// The icon crossfades when its resource changes, so swapping an item's icon fades
			// rather than jumps.
			AnimatedContent(
				targetState = icon,
				transitionSpec = { fadeIn() togetherWith fadeOut() },
			) { iconRes ->
				Image(
					painter = painterResource(iconRes),
					contentDescription = null,
					modifier = Modifier.size(18.dp),
					colorFilter = ColorFilter.tint(iconTint),
				)
			}
			// This spacer exists only when an icon is shown, so text-only items get no extra
			// leading space.
			Spacer(modifier = Modifier.width(LocalDimens.current.iconSpacing))
		}
		// Resolved to a plain string, so AnimatedContent compares text values and animates only
		// when the shown text differs.
		val text = item.text.stringText()
		AnimatedContent(
			targetState = text,
			transitionSpec = { fadeIn() togetherWith fadeOut() },
		) {
			// Auto-size settings are derived from the same style that sets the base text
			// appearance.
			Text(
				text = it,
				color = textColor,
				autoSize = style.toTextAutoSize(),
				style = style,
			)
		}
	}
}

@Composable
private fun SelectedItem(
	item: SectionControlItem,
	theme: SectionControlTheme,
	modifier: Modifier = Modifier,
) {
	val shape = theme.shapes
	val colors = theme.colors
	// The selected background is clipped to the theme's normal shape, matching the container's
	// clip, after the offset and click handler that AppSectionControl passes in.
	SectionItem(
		item = item,
		iconTint = colors.selectedContentColor,
		textColor = colors.selectedContentColor,
		style = theme.textStyles.selectedTextStyle,
		modifier = modifier
			.clip(shape.normal)
			.background(colors.selectedBackgroundColor)
	)
}

@Composable
private fun UnselectedItem(
	item: SectionControlItem,
	theme: SectionControlTheme,
	modifier: Modifier = Modifier,
) {
	val colors = theme.colors
	// No background is added here, only the unselected content colour, so these sections show the
	// container's background behind them.
	SectionItem(
		item = item,
		iconTint = colors.unselectedContentColor,
		textColor = colors.unselectedContentColor,
		style = theme.textStyles.selectedTextStyle,
		modifier = modifier,
	)
}
