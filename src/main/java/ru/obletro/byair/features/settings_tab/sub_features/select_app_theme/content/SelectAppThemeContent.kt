/*
 * Renders a theme-picker dialog from a SelectAppThemeState and keeps no state of its own. Every
 * user action goes out through the single onViewEvent callback. Each entry of state.items becomes
 * a clickable row: its label comes from its theme, its checkbox mirrors its selected flag, and a
 * tap sends ThemeSelectAction with that item. Dismissing the dialog sends DismissDialogAction, and
 * the back and save labels at the bottom send OnFirstActionCallback and OnSecondActionCallback.
 * Because selection is read only from state, a tapped row shows as checked only after the caller
 * supplies a new state.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.domain.AppUiTheme
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppSpacer
import unnamed.CheckboxState
import unnamed.DismissThemeDialog as DismissDialogAction
import unnamed.DividerSpacer
import unnamed.OnFirstActionCallback
import unnamed.OnSecondActionCallback
import unnamed.SelectAppThemeState
import unnamed.SelectAppThemeViewEvent
import unnamed.ThemeSelectAction
import unnamed.accentTextColor
import unnamed.backgroundColor
import unnamed.cardBackground
import unnamed.dividerColor
import unnamed.primaryTextColor

/**
 * The opt-in to ExperimentalMaterial3Api is needed because BasicAlertDialog belongs to that
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAppThemeContent(
    state: SelectAppThemeState,
    onViewEvent: (SelectAppThemeViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog modifier is clipped to the dialog shape, so the column background drawn inside it
    // follows the same outline.
    BasicAlertDialog(
        onDismissRequest = { onViewEvent.invoke(DismissDialogAction) },
        modifier = modifier.clip(localShapes.dialogShape),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor())
                .padding(vertical = localDimens.largePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(id = R.string.theme_selection),
                modifier = Modifier.padding(start = localDimens.smallPadding),
                color = primaryTextColor(),
                style = localTypography.headline
            )

            DividerSpacer()

            // Rows are built in list order. An empty items list yields no rows and no dividers,
            // which leaves only the title and the two actions.
            state.items.forEachIndexed { index, it ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple {
                            // Sends the whole item, not just its theme, so the handler receives
                            // the same object that was rendered.
                            onViewEvent.invoke(ThemeSelectAction(it))
                        }
                        .cardBackground(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The when has no else branch, so as an expression it must cover every
                    // AppUiTheme case to compile. Adding a theme therefore requires adding a label
                    // here.
                    Text(
                        when (it.theme) {
                            AppUiTheme.Night -> TextSource.ResourceIdSource(
                                R.string.night_theme
                            )
                            AppUiTheme.Day -> TextSource.ResourceIdSource(
                                R.string.day_theme
                            )
                            AppUiTheme.System -> TextSource.ResourceIdSource(
                                R.string.theme_system
                            )
                        }.stringText(),
                        modifier = Modifier.weight(1f),
                        color = primaryTextColor(),
                        style = localTypography.body
                    )

                    // The whole row handles the click, so the checkbox itself does nothing
                    AppCheckbox(CheckboxState(it.selected), {})
                }

                // Dividers go only between rows. With three items, lastIndex is 2, so dividers
                // follow indexes 0 and 1 and none follows the last row.
                if (index != state.items.lastIndex) {
                    AppDivider(
                        dividerColor(),
                        0.5.dp,
                        modifier = Modifier
                            .padding(horizontal = localDimens.smallPadding)
                            .fillMaxWidth(),
                    )
                }
            }

            DividerSpacer()

            // Aligned to the end of the column so the two actions sit in the bottom corner, with
            // end padding keeping them off the edge.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = localDimens.smallPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Clip comes before clickableWithRipple, so any indication it draws is confined to
                // the rounded shape. Padding comes after it, so the padded area also responds to
                // taps.
                Text(
                    stringResource(id = R.string.back),
                    modifier = Modifier
                        .clip(localShapes.mediumShape)
                        .clickableWithRipple {
                            onViewEvent.invoke(OnFirstActionCallback)
                        }
                        .padding(localDimens.contentPadding),
                    color = accentTextColor(),
                    style = localTypography.label
                )

                AppSpacer()

                // Uses the same modifier order as the back label, so both actions get matching
                // touch areas and clip shapes.
                Text(
                    stringResource(id = R.string.save),
                    modifier = Modifier
                        .clip(localShapes.mediumShape)
                        .clickableWithRipple {
                            onViewEvent.invoke(OnSecondActionCallback)
                        }
                        .padding(localDimens.contentPadding),
                    color = accentTextColor(),
                    style = localTypography.label
                )
            }
        }
    }
}
