/*
 * Renders a single row of the gate search list, choosing its layout from the runtime type of the
 * GateListItem at the given index. The class is itself a composable function taking
 * (LazyItemScope, Int), so the list's item builder can construct it with the items and callback
 * and then call it like a lambda. User input goes out only through onViewEvent, as a text change
 * or a gate selection carrying the gate's id.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AnnotatedTextRenderer
import unnamed.GateListItem
import unnamed.SearchAirportGateViewEvent
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

class SearchAirportGateItemContent(
    private val items: List<GateListItem>,
    private val onViewEvent: (SearchAirportGateViewEvent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * index must lie within items; an out-of-range index throws when the list is read.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A type not matched by any branch renders nothing, because the when is used as a
        // statement.
        when (val item = items[index]) {
            is GateListItem.Header -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = item.text.stringText(),
                        color = TextColorProvider.color(),
                        style = localTypography.headline,
                    )
                }
            }

            is GateListItem.SearchInput -> {
                AppInput(
                    modifier = Modifier
                        .padding(horizontal = localDimens.contentPadding)
                        .fillMaxWidth(),
                    state = item.inputState,
                    onTextChanged = { onViewEvent(SearchAirportGateViewEvent.ChangeSearchText(it)) },
                    onClearTextClicked = { onViewEvent(SearchAirportGateViewEvent.ChangeSearchText("")) }
                )
            }

            is GateListItem.Gate -> {
                // clickableWithRipple comes before padding, so the clickable area and ripple cover
                // the padded region as well as the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple { onViewEvent(SearchAirportGateViewEvent.SelectGate(item.id)) }
                        .padding(
                            horizontal = localDimens.contentPadding,
                            vertical = localDimens.itemVerticalPadding,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the name all width left after the optional info text, which
                    // pushes that text to the row's end.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = item.name,
                        color = TextColorProvider.color(),
                        style = localTypography.body,
                    )
                    // When additionalInfo is null, the row holds only the name.
                    item.additionalInfo?.let { addInfo ->
                        Text(
                            text = addInfo,
                            color = SecondaryTextColor.color(),
                            style = localTypography.body,
                        )
                    }
                }
            }

            is GateListItem.AnnotatedText -> {
                AnnotatedTextRenderer(
                    text = item.text,
                    modifier = Modifier,
                )
            }
        }
    }
}
