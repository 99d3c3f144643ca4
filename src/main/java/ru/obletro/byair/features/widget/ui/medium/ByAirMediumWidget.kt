/*
 * Medium-size flight widget that inherits the shared base flight widget behaviour and only defines
 * how a MediumWidgetUiState is drawn, by passing it to MediumWidgetContent inside WidgetTheme.
 */
package ru.obletro.byair.features.widget.ui.medium

import androidx.compose.runtime.Composable
import ru.obletro.byair.features.widget.ui.common.ByAirBaseFlightWidget
import ru.obletro.byair.features.widget.ui.medium.content.MediumWidgetContent
import ru.obletro.byair.features.widget.ui.theme.WidgetTheme
import unnamed.MediumWidgetUiState

object ByAirMediumWidget : ByAirBaseFlightWidget() {

    @Composable
    override fun DrawWidgetContent(uiState: MediumWidgetUiState) {
        WidgetTheme {
            MediumWidgetContent(uiState)
        }
    }
}
