package ru.obletro.byair.features.import_flights.auto_email.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.banners.AppNeutralTextBanner
import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography

import unnamed.AppBackgroundColor
import unnamed.AutoImportState
import unnamed.ImportListItem
import unnamed.SeatNumberState
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.UserEmailImportAction

/**
 * The auto e-mail import screen: a loader under its title until the import status comes, then the
 * list the reducer built (banners, texts, the connected e-mails and the connect button), or the
 * error block. An e-mail's row asks to remove it, its purpose asks for the purposes.
 */
@Composable
fun AutoImportFlightsViaEmailContent(
    state: AutoImportState,
    onEvent: (UserEmailImportAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    Box(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            AppToolbar(
                state.toolbarState,
                lazyListState,
                0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon({ onEvent(UserEmailImportAction.Dismiss()) })
                },
            )
            when (state) {
                is AutoImportState.ConnectState -> AppFullScreenLoader()
                is AutoImportState.ErrorState -> AppError(
                    state.errorModel,
                    Modifier.padding(horizontal = LocalDimens.horizontalPadding).fillMaxSize(),
                    onClick = { onEvent(UserEmailImportAction.Dismiss()) },
                )
                is AutoImportState.ListState -> LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
                    items(state.listItems) { item -> ImportListItemContent(item, onEvent) }
                }
            }
        }
        if (state is AutoImportState.ListState && state.seatNumber == SeatNumberState.SeatNumberVisible) {
            AppFullScreenLoader()
        }
    }
}

@Composable
private fun ImportListItemContent(item: ImportListItem, onEvent: (UserEmailImportAction) -> Unit) {
    val rowModifier = Modifier.padding(horizontal = LocalDimens.horizontalPadding).fillMaxWidth()
    when (item) {
        is ImportListItem.PlainTextItem -> Spacer(Modifier.height(item.height.dp))
        is ImportListItem.SpacerItem -> Spacer(Modifier.height(24.dp))
        is ImportListItem.ProBannerItem -> AppProBanner(item.notice, onClick = remember(onEvent) { AutoEmailUpgradeHandler(onEvent) }, modifier = rowModifier)
        is ImportListItem.NeutralBannerItem -> AppNeutralTextBanner(item.text, rowModifier)
        is ImportListItem.WarningBannerItem -> AppWarningTextBanner(item.text, rowModifier)
        is ImportListItem.TextItem -> Text(item.text.stringText(), rowModifier, color = TextColorProvider(), style = LocalTypography.body)
        is ImportListItem.RowTextItem -> Text(item.title.stringText(), rowModifier, color = SecondaryTextColor.color(), style = LocalTypography.body)
        is ImportListItem.ButtonItem -> AppButtonMedium(
            item.buttonModel.text,
            onClick = remember(onEvent) { AutoEmailRetryHandler(onEvent) },
            modifier = rowModifier,
            enabled = item.buttonModel.isEnabled,
        )
        is ImportListItem.EmailImportItem -> Row(
            modifier = rowModifier.clickableWithRipple { onEvent(UserEmailImportAction.ImportSelected(item.id)) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(item.providerIcon), null, Modifier.size(24.dp))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(item.email.stringText(), color = TextColorProvider(), style = LocalTypography.body)
                val status = when (val status = item.status) {
                    is ImportListItem.EmailImportItem.Status.Error -> status.text.stringText()
                    is ImportListItem.EmailImportItem.Status.Finished -> status.text.stringText()
                    else -> item.providerDescription.stringText()
                }
                Text(status, color = SecondaryTextColor.color(), style = LocalTypography.body)
            }
            // The purpose of the e-mail; a tap asks for the purposes to choose from.
            Text(
                item.purpose.type.ifEmpty { "…" },
                Modifier.clickableWithRipple { onEvent(UserEmailImportAction.Error(item.id)) },
                color = SecondaryTextColor.color(),
                style = LocalTypography.body,
            )
        }
    }
}
