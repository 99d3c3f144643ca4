/*
 * Renders the currency picker's failure screen: a full-width toolbar with a back icon above an
 * error block centred in the remaining space. Both clicks reach onViewEvent through adapter
 * objects created inside remember, so recomposition reuses the same handler instances.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.BackIconClickAdapter
import unnamed.ErrorRetryAdapter
import unnamed.SelectCurrencyState
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent

@Composable
internal fun SelectCurrencyErrorContent(
    state: SelectCurrencyState.Error,
    onViewEvent: (SelectCurrencyViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The toolbar is placed first and measured first; the Box's fillMaxSize then takes the height
    // left below it, which is why the error is centred under the toolbar and not on the whole
    // screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            state = state.title,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) {
                        BackIconClickAdapter(
                            onViewEvent = onViewEvent,
                            1,
                        )
                    },
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            AppError(
                state = state.errorModel,
                onClick = remember(onViewEvent) {
                    // Same keyed remember as the back icon, so the retry adapter is rebuilt only
                    // if onViewEvent changes.
                    ErrorRetryAdapter(
                        onViewEvent = onViewEvent,
                        2,
                    )
                },
                modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().screenPadding,
                    )
                    .fillMaxWidth(),
            )
        }
    }
}
