/*
 * Draws one entry of the lazy currency list by looking up the item at the given index and choosing
 * a layout by its type: a search input, a selectable currency row, a fixed 16 dp gap or centred
 * text. User actions become SelectCurrencyViewOutEvent values through small action objects held in
 * remember.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.input.primaryAppInputTheme
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.CurrencyListItem
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent
import unnamed.TextColorProvider

/**
 * Holds the list snapshot and the event sink; the itemIndex passed to invoke must lie within
 * items, or the lookup throws IndexOutOfBoundsException.
 */
internal class SelectCurrencyItemContent(
    private val items: List<CurrencyListItem>,
    private val onViewEvent: (SelectCurrencyViewOutEvent) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
    ) {
        val item = items[itemIndex]
        when (item) {
            is CurrencyListItem.InputItem -> {
                AppInput(
                    state = item.state,
                    onTextChanged = remember(onViewEvent) {
                        CurrencyQueryListener(
                            onViewEvent = onViewEvent,
                        )
                    },
                    onClearTextClicked = remember(onViewEvent) {
                        ClearQueryAction(
                            onViewEvent = onViewEvent,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    theme = primaryAppInputTheme(),
                )
            }
            is CurrencyListItem.CurrencyRowItem -> {
                CurrencyRow(
                    item = item,
                    onRowClicked = remember(onViewEvent, item) {
                        CurrencySelectAction(
                            onViewEvent = onViewEvent,
                            row = item,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            is CurrencyListItem.Spacer -> {
                Spacer(modifier = Modifier.height(16.dp))
            }
            is CurrencyListItem.TextItem -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = item.text.stringText(),
                        style = getLocalTypography().body,
                        color = TextColorProvider.color(),
                    )
                }
            }
        }
    }
}
