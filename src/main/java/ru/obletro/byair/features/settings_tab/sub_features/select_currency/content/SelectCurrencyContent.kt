package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.BackIconClickAdapter
import unnamed.CheckboxState
import unnamed.CurrencyListItem
import unnamed.SelectCurrencyState
import unnamed.TextColorProvider

/**
 * The currency picker (written from its screen's call): the loader under the title, the list (its
 * rows drawn by the items closure) or the error.
 */
@Composable
fun SelectCurrencyContent(
    state: SelectCurrencyState,
    onEvent: (SelectCurrencyViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is SelectCurrencyState.Error -> SelectCurrencyErrorContent(state, onEvent, modifier)
        is SelectCurrencyState.Loading -> Column(modifier) {
            AppToolbar(state.header, null, 0.dp, Modifier.fillMaxWidth(), navigationIcon = {
                DefaultAppToolbarBackIcon(onClick = remember(onEvent) { BackIconClickAdapter(onEvent, 1) })
            })
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { AppLoader() }
        }
        is SelectCurrencyState.Data -> {
            val listState = rememberLazyListState()
            Column(modifier) {
                AppToolbar(state.title, listState, 16.dp, Modifier.fillMaxWidth(), navigationIcon = {
                    DefaultAppToolbarBackIcon(onClick = remember(onEvent) { BackIconClickAdapter(onEvent, 1) })
                })
                val rows = remember(state.items, onEvent) {
                    SelectCurrencyItemContent(state.items, onEvent)
                }
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize().padding(horizontal = getLocalDimens().screenPadding),
                ) {
                    items(state.items.size) { index -> rows(this, index) }
                }
            }
        }
    }
}

/** A currency: its flag, code and name, checked when it is the stored one; the whole row takes the tap. */
@Composable
internal fun CurrencyRow(
    item: CurrencyListItem.CurrencyRowItem,
    onRowClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickableWithRipple(onClick = onRowClicked).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(item.flag, style = getLocalTypography().body)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.title, style = getLocalTypography().body, color = TextColorProvider.color())
            Text(item.subtitle, style = getLocalTypography().caption, color = TextColorProvider.color())
        }
        AppCheckbox(CheckboxState(item.isSelected), onClick = onRowClicked)
    }
}
