/*
 * Draws one row of a lazy list for the email flight-import screen, choosing the composable by the
 * ImportListItem subtype found at the given index. Clickable rows send their action through the
 * shared onAction callback, wrapped in one of the three handler classes. Most branches give the
 * row horizontal padding from the local dimens and the full width. The method follows the Compose
 * pattern of change flags, replace groups and optional tracing, so that an unchanged row can be
 * skipped.
 */
package ru.obletro.byair.features.import_flights.auto_email.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.obletro.byair.R
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.components.banners.AppNeutralTextBanner
import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.AnnotatedTextRenderer
import unnamed.ImportListItem
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.UserEmailImportAction
import unnamed.appTextColor
import unnamed.highlightBracketed

// Lazy list item content: renders each ImportListItem according to its type.
class AutoImportFlightsViaEmailDataContentAutoImportFlightsViaEmailDataContentLambdaLambdaLambdaInlinedItemsDefaultClosure11x8x7x4(
    val items: List<*>,
    val onAction: (UserEmailImportAction) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed1: Int = changed
        // If the caller set no flags for lazyItemScope, the composer is asked whether it changed.
        // Bit 4 means changed and bit 2 means unchanged.
        if ((changed and 6) == 0) {
            changed1 = changed1 or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        // The same check is done for index, where bit 32 means changed and bit 16 means unchanged.
        if ((changed and 48) == 0) {
            changed1 = changed1 or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked bits equal 146, which is both parameters marked
        // unchanged (2 and 16) plus bit 128. For example, changed = 0 with nothing changed gives
        // 18, and 18 and 147 is 18, so the body still runs. The low bit is passed on as the second
        // argument.
        if (composer.shouldExecute((changed1 and 147) != 146, changed1 and 1)) {
            // The trace section is opened only while tracing is active, and it is closed by the
            // matching check after the when.
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed1,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            // Index must be within items, and the element must be an ImportListItem, or this cast
            // throws.
            val item = items[index] as ImportListItem
            // Each branch opens its own group with a distinct key, so a slot that changes item
            // type swaps its content instead of reusing the old state. Every start must end before
            // the outer group closes.
            composer.startReplaceGroup(-1470124105)
            when (item) {
                is ImportListItem.CustomItem -> {
                    composer.startReplaceGroup(-1467500173)
                    val modifier = Modifier.padding(
                        horizontal = getLocalDimens().horizontalPadding
                    ).fillMaxWidth()
                    showConnectedEmailContent(item, onAction, modifier)
                    composer.endReplaceGroup()
                }

                is ImportListItem.LinkTextItem -> {
                    composer.startReplaceGroup(-1470055472)
                    val modifier = Modifier.padding(
                        horizontal = getLocalDimens().horizontalPadding
                    ).fillMaxWidth()
                    // Remember is keyed on onAction, so the handler is rebuilt only when the
                    // callback changes. Tapping the text sends Retry.
                    val onClick = remember(onAction) { AutoEmailActionHandler(onAction) }
                    // The subtitle is passed through highlightBracketed with the link span style
                    // recolored by appTextColor. The base text uses the secondary color.
                    Text(
                        text = highlightBracketed(
                            stringResource(R.string.import_flight_auto_email_connection_finished_subtitle),
                            getLocalTypography().linkText.toSpanStyle().copy(color = appTextColor())
                        ),
                        modifier = modifier.clickableNoRipple(onClick),
                        color = SecondaryTextColor.color(),
                        style = getLocalTypography().linkText
                    )
                    composer.endReplaceGroup()
                }

                is ImportListItem.NeutralBannerItem -> {
                    composer.startReplaceGroup(-1466674426)
                    AppNeutralTextBanner(
                        item.text,
                        Modifier.padding(
                            horizontal = getLocalDimens().horizontalPadding
                        ).fillMaxWidth()
                    )
                    composer.endReplaceGroup()
                }

                is ImportListItem.RowTextItem -> {
                    composer.startReplaceGroup(-1466263366)
                    val modifier = Modifier.padding(
                        horizontal = getLocalDimens().horizontalPadding
                    ).fillMaxWidth()
                    Row(
                        modifier = modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.import_flight_auto_email_sender_label),
                            color = SecondaryTextColor.color(),
                            style = getLocalTypography().labelText
                        )
                        // The weighted spacer takes all the free width, which puts the sender
                        // label at the start and the value at the end.
                        Spacer(modifier = Modifier.weight(1.0f))
                        Text(
                            text = item.value.stringText(),
                            color = SecondaryTextColor.color(),
                            style = getLocalTypography().valueText
                        )
                    }
                    composer.endReplaceGroup()
                }

                is ImportListItem.TextItem -> {
                    composer.startReplaceGroup(-1848541166)
                    // This branch passes a bare Modifier, so unlike the other rows it gets no
                    // horizontal padding and no full width from here.
                    AnnotatedTextRenderer.render(item.text, Modifier)
                    composer.endReplaceGroup()
                }

                is ImportListItem.PlainTextItem -> {
                    composer.startReplaceGroup(-1468559412)
                    val modifier = Modifier.padding(
                        horizontal = getLocalDimens().horizontalPadding
                    ).fillMaxWidth()
                    Text(
                        text = item.text.stringText(),
                        modifier = modifier,
                        color = TextColorProvider.color(),
                        style = getLocalTypography().body
                    )
                    composer.endReplaceGroup()
                }

                is ImportListItem.ButtonItem -> {
                    composer.startReplaceGroup(-1469064433)
                    // Only padding is applied here, with no fillMaxWidth, so the button is not
                    // stretched to full width.
                    val modifier = Modifier.padding(
                        horizontal = getLocalDimens().horizontalPadding
                    )
                    // Tapping the button sends Complete through the remembered handler.
                    val onClick = remember(onAction) { AutoEmailRetryHandler(onAction) }
                    AppButtonMedium(
                        item.button,
                        modifier,
                        onClick = onClick
                    )
                    composer.endReplaceGroup()
                }

                is ImportListItem.WarningBannerItem -> {
                    composer.startReplaceGroup(-1467062329)
                    AppWarningTextBanner(
                        item.text,
                        Modifier.padding(
                            horizontal = getLocalDimens().horizontalPadding
                        ).fillMaxWidth()
                    )
                    composer.endReplaceGroup()
                }

                is ImportListItem.ProBannerItem -> {
                    composer.startReplaceGroup(-1468052097)
                    val modifier = Modifier.padding(
                        horizontal = getLocalDimens().horizontalPadding
                    ).fillMaxWidth()
                    // Tapping the banner sends Cancel.
                    val onClick = remember(onAction) { AutoEmailUpgradeHandler(onAction) }
                    AppProBanner(
                        item.banner,
                        onClick = onClick,
                        modifier = modifier
                    )
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the composer keeps the row's previous output.
            composer.skipToGroupEnd()
        }
    }
}
