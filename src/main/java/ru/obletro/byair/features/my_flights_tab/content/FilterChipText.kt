/*
 * Builds the label of one status filter chip: the chip's text, then, when the matching flight
 * count is above zero, two spaces and the count in a counter color. The count comes from the
 * FiltersItem the instance holds, picked by whether the chip's status is Active.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.getLocalColors

import unnamed.FiltersListTheme as AppFiltersListTheme
import unnamed.MyFlightsItem

/** Text slot for My Flights filter chips; appends the flight count when it is positive. */
internal class FilterChipText(
    private val item: MyFlightsItem.FiltersItem,
) {

    @Composable
    operator fun invoke(
        selected: Boolean,
        chipContentColor: Color,
        text: TextSource,
        theme: AppFiltersListTheme,
        payload: MyFlightsFilter.Status,
    ) {
        val isActive = payload is MyFlightsFilter.Status.Active
        // Any status other than Active reads inactiveCount; for example, Active with activeCount 3
        // shows the text, two spaces, then 3.
        val count = if (isActive) item.activeCount else item.inactiveCount

        val textStyle = if (selected) theme.selectedTextStyle else theme.unselectedTextStyle

        Text(
            text = buildAnnotatedString {
                append(
                    text.stringText()
                )

                // A count of zero or below adds nothing, so the chip shows only its text.
                if (count > 0) {
                    append("  ")
                    // This span's color overrides chipContentColor for the number only, switching
                    // palette color with the selection.
                    withStyle(
                        style = textStyle.toSpanStyle().copy(
                            color = if (selected) {
                                getLocalColors().palette.selectedCounter
                            } else {
                                getLocalColors().palette.counter
                            },
                        )
                    ) {
                        append(count.toString())
                    }
                }
            },
            color = chipContentColor,
            style = textStyle,
        )
    }
}
