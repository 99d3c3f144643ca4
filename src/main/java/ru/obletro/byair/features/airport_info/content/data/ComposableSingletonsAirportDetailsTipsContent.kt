/*
 * Holds a fixed tips section sample and renders it through AirportDetailsTipsContent.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AirportScreenItem

object ComposableSingletonsAirportDetailsTipsContent {

    /**
     * Both expanded flags and the loaded flag are true, the list holds one placeholder tip, and
     * tipsActions is a remembered no-op.
     */
    val tipsContentLambda: @Composable () -> Unit = @Composable {
        AirportDetailsTipsContent(
            tipsState = AirportScreenItem.MostRecentTips(
                isFirstSectionExpanded = true,
                isAllSectionExpanded = true,
                isDataLoaded = true,
                iata = "LGW",
                tipsList = listOf(
                    AirportScreenItem.MostRecentTips.TipItem.Placeholder.instance,
                ),
            ),
            tipsActions = remember { {} },
        )
    }
}
