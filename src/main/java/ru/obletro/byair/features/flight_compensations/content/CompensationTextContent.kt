/*
 * Builds a filter chip's label: the chip text, then, if the count is positive, two spaces and the
 * count in a counter colour. The count comes from the Filters item given at construction, and the
 * selected flag picks both the text style and the counter colour.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.LocalColors

import unnamed.AppFiltersListTheme
import unnamed.FlightCompensationsFeature
import unnamed.SelectedFilter

/**
 * Renders the filter-chip label plus the per-filter count.
 * Uses a different count colour when the chip is selected.
 */
internal class CompensationTextContent(
    private val item: FlightCompensationsFeature.Filters,
) : @Composable (Boolean, Color, TextSource, AppFiltersListTheme, SelectedFilter) -> Unit {
    @Composable
    override fun invoke(
        isSelected: Boolean,
        contentColor: Color,
        text: TextSource,
        theme: AppFiltersListTheme,
        payload: SelectedFilter,
    ) {
        // A Primary payload reads primaryCount; any other SelectedFilter reads secondaryCount.
        val count = if (payload is SelectedFilter.Primary) item.primaryCount else item.secondaryCount
        val textStyle = if (isSelected) theme.selectedTextStyle else theme.unselectedTextStyle
        Text(
            text = buildAnnotatedString {
                append(text.stringText())
                // A count of zero or below shows only the label. For example, a count of 0 gives
                // just the text, while 3 gives the text, two spaces and "3".
                if (count > 0) {
                    append("  ")
                    // The count span keeps the chip's text style but overrides its colour; the
                    // rest of the label uses contentColor.
                    withStyle(
                        style = textStyle.toSpanStyle().copy(
                            color = if (isSelected) {
                                LocalColors.current.palette.selectedCounter
                            } else {
                                LocalColors.current.palette.counter
                            },
                        )
                    ) {
                        append(count.toString())
                    }
                }
            },
            color = contentColor,
            style = textStyle,
        )
    }
}
