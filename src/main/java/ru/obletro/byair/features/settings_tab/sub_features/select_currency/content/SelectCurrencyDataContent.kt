/*
 * Renders the data state of the currency selection screen: a toolbar with a back button sits above
 * a lazy list. Each list element is drawn as a header, search input, currency row or message,
 * depending on its CurrencyListItem type. All user input leaves as SelectCurrencyAction values
 * passed to onAction. The only local state is the list scroll state, which the list and toolbar
 * share. Callbacks are built as small handler objects remembered per onAction (and per item for
 * currency rows), so recomposition reuses the same function instances.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.country_flag.CountryFlagBig
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.input.primaryAppInputTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.CurrencyListItem
import unnamed.CurrencyRowPosition
import unnamed.ListHeaderText
import unnamed.SelectCurrencyAction
import unnamed.SelectCurrencyState
import unnamed.rowContentPadding
import unnamed.surface
import unnamed.textColor
import unnamed.themeColor

/**
 * Used only for the outer corners of currency row groups; for example, a First row gets 16dp on
 * its two top corners and 0dp on the bottom ones.
 */
private val cornerRadius = 16.dp

@Composable
fun SelectCurrencyDataContent(
    data: SelectCurrencyState.Data,
    onAction: (SelectCurrencyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same state drives the LazyColumn and is handed to the toolbar as scrollableState, so
    // both see one scroll position; separate states would disconnect them.
    val listState = rememberLazyListState()

    Column(modifier = modifier) {
        AppToolbar(
            state = data.title,
            scrollableState = listState,
            elevation = 16.dp,
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                DefaultAppToolbarBackIcon {
                    onAction(SelectCurrencyAction.BackClicked)
                }
            },
        )
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = localDimens.screenPadding),
        ) {
            // Items are given no key, so Compose tracks them by their position in listContents.
            items(data.listContents) { item ->
                when (item) {

                    is CurrencyListItem.Header -> ListHeaderText(16, Modifier)

                    is CurrencyListItem.Search -> AppInput(
                        text = item.text,
                        onTextChanged = onAction.onTextChangedAction(),
                        onClear = onAction.onClearAction(),
                        modifier = Modifier.fillMaxWidth(),
                        theme = primaryAppInputTheme()
                    )

                    is CurrencyListItem.Currency -> CurrencyRow(
                        item = item,
                        onClick = onAction.onCurrencyClickAction(item),
                        modifier = Modifier.fillMaxWidth()
                    )

                    is CurrencyListItem.Message -> Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = item.text.stringText(),
                            color = textColor,
                            style = localTypography.body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one currency entry: a flag, then a title over a subtitle, then a checkbox reflecting
 * item.checkbox.
 */
@Composable
private fun CurrencyRow(
    item: CurrencyListItem.Currency,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the outer corners of a group of rows are rounded
    val shape = when (item.position) {
        CurrencyRowPosition.First -> RoundedCornerShape(
            topStart = cornerRadius, topEnd = cornerRadius, bottomStart = 0.dp, bottomEnd = 0.dp
        )

        CurrencyRowPosition.Last -> RoundedCornerShape(
            topStart = 0.dp, topEnd = 0.dp, bottomStart = cornerRadius, bottomEnd = cornerRadius
        )

        CurrencyRowPosition.Single -> RoundedCornerShape(cornerRadius)
        // Middle rows keep square corners so they join their neighbours above and below without
        // gaps in the rounded outline.
        CurrencyRowPosition.Middle -> RoundedCornerShape(0.dp)
    }

    // The clip comes before the background and the click modifier, so both the surface fill and
    // the ripple stay inside the rounded shape; putting the clip later would let them paint past
    // the corners.
    Row(
        modifier = modifier
            .clip(shape)
            .background(surface)
            .clickableWithRipple(onClick = onClick)
            .rowContentPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        CountryFlagBig(flag = item.flag)
        Spacer(Modifier.width(localDimens.mediumSpacing))
        // Weight 1 gives this column whatever width the flag, spacers and checkbox leave, which
        // keeps the checkbox at the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                color = textColor,
                style = localTypography.body
            )
            Text(
                text = item.subtitle,
                color = themeColor,
                style = localTypography.caption
            )
        }
        Spacer(Modifier.width(localDimens.smallSpacing))
        // The checkbox only displays state; selection goes through the row's click, which sends
        // CurrencyClicked.
        AppCheckbox(
            checked = item.checkbox,
            onCheckedChanged = {}
        )
    }
}

/**
 * Keyed on the onAction function itself, so a new handler is created only when onAction changes
 * identity; AppInput otherwise receives the same onTextChanged instance on every recomposition.
 */
@Composable
private fun Function1<SelectCurrencyAction, Unit>.onTextChangedAction() =
    remember(this) { OnTextChangedHandler(this) }

/**
 * Wraps each typed string in a TextChanged action before forwarding it.
 */
private class OnTextChangedHandler(
    private val onAction: (SelectCurrencyAction) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onAction.invoke(SelectCurrencyAction.TextChanged(value))
}

/**
 * Same pattern as the text handler, producing a stable clear callback for the search input.
 */
@Composable
private fun Function1<SelectCurrencyAction, Unit>.onClearAction() =
    remember(this) { OnClearHandler(this) }

private class OnClearHandler(
    private val onAction: (SelectCurrencyAction) -> Unit
) : (() -> Unit) {
    override fun invoke() = onAction.invoke(SelectCurrencyAction.ClearText)
}

/**
 * Keyed on both onAction and item, so a row whose item compares unequal to the previous one gets a
 * fresh handler carrying the new data.
 */
@Composable
private fun Function1<SelectCurrencyAction, Unit>.onCurrencyClickAction(item: CurrencyListItem.Currency) =
    remember(this, item) { OnCurrencyClickHandler(this, item) }

private class OnCurrencyClickHandler(
    private val onAction: (SelectCurrencyAction) -> Unit,
    private val item: CurrencyListItem.Currency
) : (() -> Unit) {
    /**
     * Only the item's id is sent, not the whole item.
     */
    override fun invoke() = onAction.invoke(SelectCurrencyAction.CurrencyClicked(item.id))
}
