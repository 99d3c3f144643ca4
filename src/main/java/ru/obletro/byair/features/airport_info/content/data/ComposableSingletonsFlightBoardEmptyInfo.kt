/*
 * Builds one fixed AirportScreenItem.FlightBoardEmpty and renders it with FlightBoardEmptyInfo, so
 * the empty flight board can be drawn without real data. FlightBoardEmptyInfoPreview calls this
 * lambda inside AppTheme.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.AirportScreenItem
import unnamed.ButtonState as ButtonAction
import unnamed.AppSectionControlState as SectionControlState
import unnamed.SectionControlItem as SectionItemData

object ComposableSingletonsFlightBoardEmptyInfo {

    /**
     * Sample empty board, with departures selected.
     */
    val emptyInfoLambda: @Composable () -> Unit = @Composable {
        // Because onSectionClick is a remembered no-op, taps on the section control or the All
        // flights button do nothing here. The vertical padding sits outside the horizontal padding
        // that FlightBoardEmptyInfo adds itself.
        FlightBoardEmptyInfo(
            emptyInfo = AirportScreenItem.FlightBoardEmpty(
                sectionState = SectionControlState(
                    left = SectionItemData(
                        text = TextSource.StringSource("Departures"),
                        icon = null,
                    ),
                    right = SectionItemData(
                        text = TextSource.StringSource("Arrivals"),
                        icon = null,
                    ),
                    isLeftSelected = true,
                ),
                text = TextSource.StringSource("No flights available right now"),
                actionState = ButtonAction(
                    text = TextSource.StringSource("All flights"),
                ),
            ),
            onSectionClick = remember { {} },
            modifier = Modifier.padding(vertical = localDimens.defaultPadding),
        )
    }
}
