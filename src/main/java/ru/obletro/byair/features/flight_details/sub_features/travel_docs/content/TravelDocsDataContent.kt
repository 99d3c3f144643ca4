package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AddFileItem
import unnamed.AppBackgroundColor
import unnamed.SecondaryTextColor
import unnamed.TravelDocsViewState
import unnamed.TravelDocsViewEvent

/**
 * The travel documents list (TravelDocsContent's Data branch): the toolbar with its back button,
 * the add row's button (as the empty screen's), then one row per document, its name and type; a tap
 * opens it. The rows' renderer of the files (TravelDocsDataContent...InlinedItemsDefaultClosure20x13x12x4)
 * draws the add row with ActionItemContent and a document with TravelDocsDocumentContent, which no
 * file of this version holds (the other version's takes TravelDocsItem.Document): these are the
 * plainest rows of the state's add and document items.
 */
@Composable
internal fun TravelDocsDataContent(
    state: TravelDocsViewState.Data,
    onViewEvent: (TravelDocsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(onClick = { onViewEvent(TravelDocsViewEvent.Back) })
            },
        )
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            items(state.items, key = { (it as? AddFileItem.DocumentItem)?.id ?: it.javaClass.name }) { item ->
                if (item is AddFileItem.ActionItem) {
                    AppButtonMedium(
                        text = item.action.text,
                        onClick = { onViewEvent(TravelDocsViewEvent.AddDocumentClick()) },
                        modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding, vertical = 12.dp).fillMaxWidth(),
                        enabled = item.action.isEnabled,
                    )
                }
                if (item is AddFileItem.DocumentItem) Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple { onViewEvent(TravelDocsViewEvent.DocumentClick(item.id)) }
                        .padding(horizontal = LocalDimens.current.horizontalPadding, vertical = 12.dp),
                ) {
                    Text(text = item.name, style = LocalTypography.current.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(text = item.type.type.uppercase(), color = SecondaryTextColor.color(), style = LocalTypography.current.caption)
                }
            }
        }
    }
}
