/*
 * Renders one row of the settings tab list. For a given index, it takes the SettingsTabItem at
 * that position and draws the composable that matches its subtype. Banner and type-selector rows
 * receive small callback objects that turn a click into a specific ScreenEvent and pass it to
 * onAction. Each callback is wrapped in remember, keyed on onAction and, where captured, the item,
 * so recomposing with the same inputs reuses the same instance. Flight stats rows receive onAction
 * itself.
 */
package ru.obletro.byair.features.settings_tab.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import ru.obletro.byair.core.ui.AppProBanner
import ru.obletro.byair.core.ui.FlightStatsRecapBanner
import ru.obletro.domain.firstCharUppercase
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AnnotatedTextRenderer
import unnamed.ScreenEvent
import unnamed.SecondaryTextColor
import unnamed.SettingsTabItem

/**
 * Implements the composable LazyItemScope.(Int) -> Unit shape, so it can be passed where a lazy
 * list expects per-index item content.
 */
class SettingsTabContentSettingsTabContentLambdaLambdaLambdaInlinedItemsDefaultClosure15x14x13x4(
    private val items: List<SettingsTabItem>,
    private val onAction: (ScreenEvent) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] is read directly, so the caller must pass an index below items.size, or an
        // IndexOutOfBoundsException is thrown.
        val item = items[index]

        // ProBanner and ProBannerEmpty share AppProBanner, with the empty variant passing a null
        // model and sending Opened instead of Reset. A title is uppercased only in its first
        // character and uses the title start padding, and messages are centred across the full
        // width. AnnotatedText gets a bare Modifier, so unlike the other rows it has no width or
        // padding applied here.
        when (item) {
            is SettingsTabItem.TypeSelector -> FlightStatsTypePager(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.horizontalPadding)
                    .fillMaxWidth(),

                item = item,
                onPrimaryAction = remember(onAction, item) { FlightStatsPrimaryAction(onAction, item) },
                onSecondaryAction = remember(onAction, item) { FlightStatsSecondaryAction(onAction, item) }
            )

            is SettingsTabItem.ProBanner -> AppProBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimens.horizontalPadding),
                model = item.model,
                onPrimaryAction = remember(onAction) { AppProBannerClick(onAction) }
            )

            is SettingsTabItem.ProBannerEmpty -> AppProBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimens.horizontalPadding),
                model = null,
                onPrimaryAction = remember(onAction) { AppProBannerNullClick(onAction) }
            )

            is SettingsTabItem.FlightPlanBanner -> FlightStatsRecapBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimens.horizontalPadding),
                flightPlan = item.data,
                onPrimaryAction = remember(onAction) { FlightRecapBannerClick(onAction) }
            )

            is SettingsTabItem.Title -> Text(
                modifier = Modifier
                    .padding(start = LocalDimens.titleStartPadding),
                text = item.title.stringText().text.firstCharUppercase(),
                color = SecondaryTextColor.color(),
                style = LocalTypography.labelStyle()
            )

            is SettingsTabItem.Message -> Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.message.stringText(),
                color = SecondaryTextColor.color(),
                textAlign = TextAlign.Center,
                style = LocalTypography.body
            )

            is SettingsTabItem.FlightStats -> SettingsTabFlightStatsContent(
                data = item,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth().padding(horizontal = LocalDimens.horizontalPadding)
            )
            is SettingsTabItem.AnnotatedText -> AnnotatedTextRenderer(item.data, Modifier)
        }
    }
}
