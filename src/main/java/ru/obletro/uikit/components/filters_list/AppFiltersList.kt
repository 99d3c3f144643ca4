/*
 * Renders a horizontally scrolling row of selectable chips from an AppFiltersListState.
 * AppFiltersList lays out the options in a LazyRow and gives each one a click handler that plays a
 * haptic confirm and then calls the latest onSelect. OptionContent draws each chip, animating its
 * colors, border and padding from the option's isSelected flag, and hands the inner content to the
 * renderer, which defaults to OptionText. The first selected index is recomputed only when items
 * changes, and a saved last-scrolled index stops the row from scrolling to the same item twice.
 */
package ru.obletro.uikit.components.filters_list

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import unnamed.FiltersListTheme

/**
 * filters list
 * common filters list with [AppFiltersListState] to provide items and [FiltersListTheme] to provide theme
 *
 * @param items filter items to render
 * @param onSelect callback on user select on filter item
 */
@Composable
fun <T : Any> AppFiltersList(
    items: AppFiltersListState<T>,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp = localDimens.contentPadding,
    theme: FiltersListTheme = primaryAppFiltersListTheme(),
    enabled: Boolean = true,
    renderer: @Composable (
        selected: Boolean,
        color: Color,
        text: TextSource,
        theme: FiltersListTheme,
        value: T
    ) -> Unit = { selected, color, text, optionTheme, value ->
        OptionText(selected, color, text, optionTheme, value)
    },
) {
    // Wrapping onSelect in state lets the click lambda, remembered once per item, call whatever
    // onSelect the caller passed most recently instead of the one from first composition.
    val onSelectState = rememberUpdatedState(onSelect)
    val feedback = LocalHapticFeedback.current
    // rememberSaveable keeps this across configuration changes, so if item 3 was already scrolled
    // to, recreation does not animate to it again; -1 means nothing has been scrolled to yet.
    val lastSelected: MutableState<Int> = rememberSaveable { mutableStateOf(-1) }
    val listState = rememberLazyListState()
    // indexOfFirst gives -1 when no option is selected and the lowest index when several are, so
    // options selected at 2 and 5 yield 2.
    val selectedIndex = remember(items) { items.options.indexOfFirst { it.isSelected } }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = padding),
        horizontalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
    ) {
        items(items.options) { item ->
            val onClick = remember {
                { value: T ->
                    feedback.performHapticFeedback(HapticFeedbackType.Confirm)

                    // Reading .value at click time is what picks up the current callback rather
                    // than a captured one.
                    onSelectState.value(value)
                }
            }

            OptionContent(item, theme, onClick, enabled, renderer)
        }
    }

    // brings the selected item into view when the selection changes
    LaunchedEffect(selectedIndex) {
        // Skips the no-selection case (-1) and repeats, so a change from 2 to 5 scrolls once to 5
        // and records 5.
        if (selectedIndex >= 0 && lastSelected.value != selectedIndex) {
            listState.animateScrollToItem(selectedIndex)
            lastSelected.value = selectedIndex
        }
    }
}

@Composable
private fun <T : Any> OptionContent(
    item: AppFiltersListState.Option<T>,
    theme: FiltersListTheme,
    onClick: (T) -> Unit,
    enabled: Boolean,
    renderer: @Composable (selected: Boolean, color: Color, text: TextSource, theme: FiltersListTheme, value: T) -> Unit,
    modifier: Modifier = Modifier
) {
    // A disabled list fades every chip to half opacity, and the fade is animated rather than
    // instant.
    val alpha by animateFloatAsState(if (enabled) 1f else 0.5f)
    val selected = item.isSelected
    val textColor by animateColorAsState(
        if (selected) theme.selectedTextColor else theme.unselectedTextColor,
        label = "1",
    )
    val backgroundColor by animateColorAsState(
        if (selected) theme.selectedBackgroundColor else theme.unselectedBackgroundColor,
        label = "2",
    )
    val borderWidth by animateDpAsState(
        if (selected) theme.selectedBorderWidth else theme.unselectedBorderWidth,
        label = "3",
    )
    val borderColor by animateColorAsState(
        if (selected) theme.selectedBorderColor else theme.unselectedBorderColor,
        label = "4",
    )
    val horizontalPadding by animateDpAsState(
        if (selected) theme.selectedHorizontalPadding else theme.unselectedHorizontalPadding,
    )

    // Clipping comes before background so the fill takes the chip shape, and clickable comes
    // before padding so the padded area also receives taps.
    Box(
        modifier = modifier
            .clip(localShapes.chip)
            .alpha(alpha)
            .background(backgroundColor)
            .border(borderWidth, borderColor, localShapes.chip)
            .clickableWithRipple(enabled = enabled) { onClick(item.payload) }
            .padding(horizontal = horizontalPadding, vertical = theme.verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The renderer receives the animated text color, so custom renderers fade along with the
        // chip.
        renderer(selected, textColor, item.text, theme, item.payload)
    }
}

@Composable
private fun <T : Any> OptionText(
    selected: Boolean,
    color: Color,
    text: TextSource,
    theme: FiltersListTheme,
    value: T
) {
    // The style switches at once on selection, while the color passed in animates.
    Text(
        text = text.stringText(),
        color = color,
        style = if (selected) theme.selectedTextStyle else theme.unselectedTextStyle,
    )
}
