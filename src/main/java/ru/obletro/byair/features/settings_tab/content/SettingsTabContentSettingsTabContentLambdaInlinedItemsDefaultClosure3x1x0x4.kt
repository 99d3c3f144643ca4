/*
 * Renders one settings-tab list row by index, choosing a composable by the item's subtype and
 * routing taps back to the shared onAction callback. Each tappable row wraps the callback in a
 * small action object held in remember, so the same instance survives recomposition until its keys
 * change. Most rows get full width plus the theme's horizontal padding, while headers, section
 * titles and the footer are laid out without it.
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

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.common_ui.stats_recap.FlightStatsRecapBanner
import ru.obletro.domain.firstCharUppercase
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.ListHeaderText
import unnamed.SettingsTabAction
import unnamed.SettingsTabItem
import unnamed.getThemeColor

class SettingsTabContentSettingsTabContentLambdaInlinedItemsDefaultClosure3x1x0x4(
    private val items: List<SettingsTabItem>,
    private val onAction: (SettingsTabAction) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // index comes from the lazy list and must lie within items, since List.get throws for any
        // index outside it.
        when (val item = items[index]) {
            is SettingsTabItem.FlightStats -> {
                // Flight stats receive onAction itself rather than a remembered wrapper, along
                // with a full-width padded modifier.
                SettingsTabFlightStatsContent(
                    item,
                    onAction,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = getLocalDimens().horizontalPadding
                        ),
                )
            }
            is SettingsTabItem.Header -> {
                // Headers get a bare Modifier, so no width or padding is added at this level.
                ListHeaderText(
                    item.title,
                    Modifier,
                )
            }
            is SettingsTabItem.SectionTitle -> {
                // The title is resolved through stringText().text and passed through
                // firstCharUppercase before display. Only start padding is applied, not horizontal
                // padding.
                Text(
                    text = item.title.stringText().text.firstCharUppercase(),
                    modifier = Modifier.padding(
                        start = getLocalDimens().startPadding,
                    ),
                    color = getThemeColor(),
                    style = getLocalTypography().sectionTitle
                )
            }
            is SettingsTabItem.ListItem -> {
                // Padding comes before fillMaxWidth here, the reverse of the other rows. With
                // equal horizontal insets, both orders leave the same content width inside the
                // parent.
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().horizontalPadding
                    )
                    .fillMaxWidth()
                // This is keyed on both onAction and item, so a different row item yields a new
                // handler carrying its own id instead of reporting a stale one.
                val onClick = remember(onAction, item) {
                    FlightItemAction(onAction, item)
                }
                // Same keys as onClick, for the same reason: the toggle action captures the item's
                // id.
                val onToggle = remember(onAction, item) {
                    FlightItemToggleAction(onAction, item)
                }
                SettingsTabListItemChevronRow(
                    item,
                    onClick,
                    onToggle,
                    modifier,
                )
            }
            is SettingsTabItem.RecapBanner -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = getLocalDimens().horizontalPadding
                    )
                // Keyed only on onAction because the recap action carries no item data.
                val action = remember(onAction) {
                    RecapBannerAction(onAction)
                }
                FlightStatsRecapBanner(
                    item.recap,
                    action,
                    modifier,
                )
            }
            is SettingsTabItem.ProBanner -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = getLocalDimens().horizontalPadding
                    )
                // Keyed only on onAction, so the same click handler is kept even when the banner
                // content changes.
                val action = remember(onAction) {
                    ProBannerAction(onAction)
                }
                AppProBanner(
                    item.banner,
                    action,
                    modifier,
                )
            }
            is SettingsTabItem.ProBannerPlaceholder -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = getLocalDimens().horizontalPadding
                    )
                // The placeholder reuses AppProBanner with null banner data and a dismiss action
                // in place of the click action.
                val action = remember(onAction) {
                    ProBannerDismissAction(onAction)
                }
                AppProBanner(
                    null,
                    action,
                    modifier,
                )
            }
            is SettingsTabItem.Footer -> {
                // Unlike section titles, the footer passes the stringText() result directly,
                // centred across the full width with no padding.
                Text(
                    text = item.text.stringText(),
                    color = getThemeColor(),
                    modifier = Modifier.fillMaxWidth(),
                    style = getLocalTypography().body,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
