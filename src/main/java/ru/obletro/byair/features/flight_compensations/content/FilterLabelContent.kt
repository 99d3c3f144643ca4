/*
 * Renders a filter chip's label as styled text, with a counter taken from the bound Filters item
 * appended when that counter is positive. Primary filters read firstCount and any other filter
 * type reads secondCount. The counter keeps the label's selected or unselected text style but
 * takes the accent or secondary background color, depending on whether the chip is selected.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.LocalColors
import unnamed.CompensationListItem
import unnamed.FiltersListTheme as FilterListTheme
import unnamed.FilterType

class FilterLabelContent(
    private val item: CompensationListItem.Filters,
) : @Composable (
    Boolean,
    Color,
    TextSource,
    FilterListTheme,
    FilterType,
) -> Unit {

    @Composable
    override fun invoke(
        isSelected: Boolean,
        colorTint: Color,
        textSource: TextSource,
        theme: FilterListTheme,
        filterType: FilterType,
    ) {
        val primaryFilter = filterType is FilterType.Primary
        // Every non-Primary type falls to secondCount, so only the Primary check picks firstCount.
        val count = if (primaryFilter) item.firstCount else item.secondCount
        val labelStyle = if (isSelected) theme.selectedTextStyle else theme.unselectedTextStyle
        val annotatedString = buildAnnotatedString {
            append(textSource.stringText())

            // The counter is shown after the label only when there is something to count.
            if (count > 0) {
                // Two spaces separate label and counter; with a count of 3 the text becomes the
                // label, two spaces, then 3.
                append("  ")

                // Turning the label style into a span style keeps the counter's font in step with
                // the label, while its color is replaced here.
                withStyle(
                    labelStyle.toSpanStyle()
                        .copy(
                            color = when {
                                isSelected -> LocalColors.current.background.accent
                                else -> LocalColors.current.background.secondary
                            },
                        ),
                ) {
                    append(count.toString())
                }
            }
        }

        // colorTint colors the whole text, but the counter span carries its own color, which takes
        // precedence over it.
        Text(
            modifier = Modifier,
            text = annotatedString,
            color = colorTint,
            style = labelStyle,
        )
    }
}
