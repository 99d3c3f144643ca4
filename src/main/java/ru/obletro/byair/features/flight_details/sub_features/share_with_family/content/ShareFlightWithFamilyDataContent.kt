/*
 * Draws the flight-sharing screen: a toolbar with a back button over a lazy list built from
 * state.items, with a full-screen loader laid over everything while the state is loading.
 * ShareFlightWithFamilyDataContent walks the item list and hands history, Telegram and WhatsApp
 * entries to their own card composables. Any other row goes to ShareFlightWithFamilyItemContent.
 * Every user action, such as adding, deleting, clearing or opening info, goes out only through the
 * onViewEvent callback as a ShareFlightWithFamilyViewOutEvent, so the screen keeps no state of its
 * own beyond scroll position and icon alpha animations. The CountryPicker is passed down only to
 * turn country codes into flag bitmaps for WhatsApp numbers.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.norraren.android.R
import ru.obletro.uikit.*
import ru.obletro.uikit.components.divider.*
import ru.obletro.uikit.components.loader.*
import ru.obletro.uikit.components.toolbar.*
import ru.obletro.uikit.theme.impl.*
import unnamed.*

@Composable
fun ShareFlightWithFamilyDataContent(
    state: ShareFlightWithFamilyState.Content,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    countryPicker: CountryPicker,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is used only on this outer Box, and the status bar inset is applied
    // once here, so the toolbar and list both start below it.
    Box(
        modifier
            .background(color = AppBackgroundColor())
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered so the same list state survives recomposition; it is handed to the
            // toolbar as its scrollable state.
            val listState = rememberLazyListState()
            // The back icon's only action is to emit Close; the screen itself does not navigate.
            AppToolbar(
                state = state.title,
                scrollableState = listState,
                elevation = 16.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon(
                        onClick = {
                            onViewEvent(ShareFlightWithFamilyViewOutEvent.Close)
                        },
                        icon = 2131231593,
                    )
                },
            )

            // Navigation bar and keyboard insets are applied to the list only, so the bottom rows
            // can scroll above the soft keyboard while the toolbar stays fixed.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .imePadding(),
                contentPadding = PaddingValues(
                    horizontal = AppTheme.dimens.screenPadding
                ),
            ) {
                // Each source item adds its own row followed by one spacer item. For example,
                // [HistoryItem, PausedTemplateItem, LoadingItem] yields history card, spacer,
                // spacer, spacer, spacer. The paused template adds nothing but its trailing
                // spacer, and the loading item adds two spacers.
                state.items.forEachIndexed { index, it ->
                    when (it) {
                        is UiItem.HistoryItem -> {
                            // The history card is emitted as one lazy item, so its header, gap and
                            // entry rows scroll as a unit.
                            item {
                                HistoryContent(
                                    it,
                                    onViewEvent = onViewEvent,
                                    countryPicker = countryPicker,
                                )
                            }
                        }

                        is UiItem.TelegramSubscribersItem -> {
                            // TelegramContent takes no CountryPicker because its subscriber rows
                            // show no flags.
                            item {
                                TelegramContent(
                                    item = it,
                                    onViewEvent = onViewEvent,
                                )
                            }
                        }

                        is UiItem.WhatsAppSubscribersItem -> {
                            // The WhatsApp card is the only subscriber card that gets the
                            // CountryPicker, for per-number flags.
                            item {
                                WhatsAppContent(
                                    it,
                                    onViewEvent = onViewEvent,
                                    countryPicker = countryPicker,
                                )
                            }
                        }

                        is UiItem.PausedTemplateItem -> {
                            // no content
                        }

                        // Matched by equality rather than by type, so LoadingItem must be a single
                        // object for this branch to be chosen.
                        UiItem.LoadingItem -> {
                            item {
                                Spacer(modifier = Modifier.height(AppTheme.dimens.startPadding))
                            }
                        }

                        // The reducer's other rows (spacers, pro banner, titles, divider) are drawn
                        // by the lowered items closure of this list.
                        else -> item {
                            // The whole list and the current index are passed so the delegate can
                            // look up which row to draw. Calling invoke with this supplies the
                            // LazyItemScope of the enclosing item.
                            ShareFlightWithFamilyItemContent(
                                state.items, onViewEvent, countryPicker,
                            ).invoke(this, index)
                        }
                    }
                    // Added after every branch, including those that draw nothing, so the number
                    // of spacers always equals the number of source items.
                    item {
                        Spacer(modifier = Modifier.height(AppTheme.dimens.startPadding))
                    }
                }
            }
        }

        // Declared after the Column inside the Box, so the loader is drawn on top of the toolbar
        // and list rather than replacing them.
        if (state.isLoading) {
            AppFullScreenLoader()
        }
    }
}

/**
 * Renders the send history: a header row with the title and a Clear action, a small gap, then a
 * rounded card with one 45 dp row per entry. Each row shows the entry icon, a flag for WhatsApp
 * entries when one is found, the text, and add and remove icons whose look and clickability come
 * from the entry's icon states.
 */
@Composable
internal fun HistoryContent(
    item: UiItem.HistoryItem,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    countryPicker: CountryPicker,
    modifier: Modifier = Modifier,
) {
    // Uses a fresh Modifier rather than the caller's, so the modifier parameter affects only the
    // card below. The extra screenPadding on both sides adds to the list's own content padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.screenPadding,
                end = AppTheme.dimens.screenPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(id = R.string.send_history_title),
            color = secondaryTextColor(),
            style = AppTheme.typography.titleStyle,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.send_history_clear),
            modifier = Modifier
                .clip(AppTheme.shapes.corners)
                .clickableWithRipple {
                    // Emits a single ClearHistory event; removing entries is left to whoever
                    // handles the event.
                    onViewEvent(ShareFlightWithFamilyViewOutEvent.ClearHistory)
                }
                .padding(AppTheme.dimens.spacingSmall),
            color = secondaryTextColor(),
            style = AppTheme.typography.actionStyle,
        )
    }
    Spacer(modifier = Modifier.height(AppTheme.dimens.spacingSmall))
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.corners)
            .background(color = AppTheme.background()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty items list still draws the header and an empty card with its clip and
        // background.
        item.items.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .padding(horizontal = AppTheme.dimens.startPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(id = it.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                RowSpacer()
                // Only WhatsApp entries carry a country code, so only they can show a flag.
                if (it is UiItem.HistoryItem.HistoryEntry.WhatsAppEntry) {
                    // Keyed on the country code so the drawable-to-bitmap conversion runs once per
                    // code and again only when the code changes. If getFlag returns null, flag is
                    // null and neither the flag image nor its spacer is drawn.
                    val flag = remember(it.countryCode) {
                        countryPicker.getFlag(it.countryCode)?.toBitmap()
                    }
                    // Inside let, it is the flag bitmap rather than the history entry.
                    flag?.let {
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimens.iconSpacing))
                    }
                }
                // The weight makes the text take all width left over, which pushes the two icons
                // to the end of the row.
                Text(
                    text = it.text.stringText(),
                    modifier = Modifier.weight(1f),
                    color = primaryTextColor(),
                    style = AppTheme.typography.bodyStyle,
                )
                HorizontalSpacer()
                // The onClick lambda takes no argument, so it here is still the history entry, and
                // Add carries that entry.
                HistoryItemIcon(
                    icon = it.addIconState,
                    onClick = {
                        onViewEvent(
                            ShareFlightWithFamilyViewOutEvent.Add(
                                entry = it
                            )
                        )
                    },
                    tint = iconTintColor(),
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.iconSpacing))
                // The remove icon is tinted with the error colour, unlike the add icon, and sends
                // the entry in DeleteHistoryItem.
                HistoryItemIcon(
                    icon = it.removeIconState,
                    onClick = {
                        onViewEvent(
                            ShareFlightWithFamilyViewOutEvent.DeleteHistoryItem(
                                item = it
                            )
                        )
                    },
                    tint = AppTheme.colors.accent.error,
                )
            }
        }
    }
}

/**
 * Draws one history action icon from its state. Only EnabledIcon is fully opaque and clickable.
 * Any other IconState is drawn at half alpha with no click handler, and the animation fades
 * between 1 and 0.5 when the state changes. NoIcon shows a small spinner in place of the icon.
 */
@Composable
private fun HistoryItemIcon(
    icon: UiItem.HistoryItem.HistoryIconState,
    onClick: () -> Unit,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    when (icon) {
        is UiItem.HistoryItem.HistoryIconState.IconState -> {
            val enabled = icon is UiItem.HistoryItem.HistoryIconState.IconState.EnabledIcon
            val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.5f)
            val clickableModifier = if (enabled) {
                Modifier.clickableWithRipple(onClick = onClick)
            } else {
                Modifier
            }
            // Clip comes before the alpha and click modifiers, so the ripple and touch target are
            // the 24 dp circle.
            Image(
                painter = painterResource(id = icon.iconRes),
                contentDescription = null,
                modifier = modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .alpha(alpha = alpha)
                    .then(clickableModifier),
                colorFilter = ColorFilter.tint(color = tint),
            )
        }

        UiItem.HistoryItem.HistoryIconState.NoIcon -> {
            Loader()
        }
    }
}

/**
 * Small spinner in the primary accent colour, shared by history icons and the subscriber cards
 * while an item is loading.
 */
@Composable
private fun Loader(modifier: Modifier = Modifier) {
    AppLoader(
        modifier = modifier,
        theme = miniAppLoaderTheme(color = AppTheme.colors.accent.primary),
    )
}

/**
 * Renders the WhatsApp card: a header row that opens WhatsApp info, with a plus icon for adding
 * numbers, then subscriber rows with optional flags and delete buttons, then a caption with the
 * maximum count.
 */
@Composable
internal fun WhatsAppContent(
    item: UiItem.WhatsAppSubscribersItem,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    countryPicker: CountryPicker,
    modifier: Modifier = Modifier,
) {
    // Built once and applied both to the whole card and to the plus icon, so when canAddMore is
    // false neither reacts to taps and the icon is dimmed.
    val addMoreModifier = if (item.canAddMore) {
        Modifier.clickableWithRipple {
            onViewEvent(ShareFlightWithFamilyViewOutEvent.AddWhatsApp)
        }
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.card)
            .background(color = AppTheme.background())
            .then(addMoreModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row has its own click handler for OpenWhatsAppInfo, separate from the
        // add-more handler on the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple {
                    onViewEvent(ShareFlightWithFamilyViewOutEvent.OpenWhatsAppInfo)
                }
                .padding(start = AppTheme.dimens.screenPadding)
                .padding(end = AppTheme.dimens.startPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_svg_app_whatsapp),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.screenPadding)
                    .size(24.dp),
            )
            RowSpacer()
            Text(
                text = item.name.stringText(),
                modifier = Modifier.weight(1f),
                color = primaryTextColor(),
                style = AppTheme.typography.bodyStyle,
            )
            // Animates between full and half opacity whenever canAddMore flips, rather than
            // jumping.
            val alpha by animateFloatAsState(targetValue = if (item.canAddMore) 1f else 0.5f)
            Image(
                painter = painterResource(id = R.drawable.ic_svg_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .then(addMoreModifier)
                    .alpha(alpha = alpha),
                colorFilter = ColorFilter.tint(color = iconTintColor()),
            )
        }
        // The divider and subscriber rows appear only when at least one subscriber exists, so an
        // empty card goes straight from header to caption.
        if (item.subscribers.isNotEmpty()) {
            AppDivider(
                color = dividerColor(),
                thickness = 0.5.dp,
                modifier = Modifier.fillMaxWidth(),
            )
            item.subscribers.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .padding(horizontal = AppTheme.dimens.screenPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Keyed on countryIso, so each row converts its flag once. A null flag drops
                    // both the image and its spacer, leaving the text at the row start.
                    val flag = remember(it.countryIso) {
                        countryPicker.getFlag(it.countryIso)?.toBitmap()
                    }
                    flag?.let {
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimens.iconSpacing))
                    }
                    Text(
                        text = it.text.stringText(),
                        modifier = Modifier.weight(1f),
                        color = primaryTextColor(),
                        style = AppTheme.typography.bodyStyle,
                    )
                    // A subscriber whose removal or update is in progress shows the spinner
                    // instead of the trash icon, so it cannot be deleted twice while loading.
                    if (it.isLoading) {
                        Loader()
                    } else {
                        val enabled = it.isEnabled
                        val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.5f)
                        // A disabled subscriber keeps a visible but half-transparent trash icon
                        // that ignores taps.
                        val clickableModifier = if (enabled) {
                            Modifier.clickableWithRipple {
                                onViewEvent(
                                    ShareFlightWithFamilyViewOutEvent.DeleteWhatsAppSubscriber(
                                        subscriber = it
                                    )
                                )
                            }
                        } else {
                            Modifier
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_svg_trash),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .alpha(alpha)
                                .then(clickableModifier),
                        )
                    }
                }
            }
        }
        AppSpacer()
        // The limit is passed to the string as text, so a maxNumbers of 5 is substituted as "5".
        Text(
            text = stringResource(id = R.string.send_whats_app_max_selections, item.maxNumbers.toString()),
            color = secondaryTextColor(),
            style = AppTheme.typography.captionStyle,
        )
    }
}

/**
 * Renders the Telegram card: a header row that emits OpenProBannerClick, with a Pro label that
 * emits AddTelegram, or a spinner in its place while the item loads. Subscriber rows have text and
 * a delete button but no flag, followed by a fixed caption about the selection limit.
 */
@Composable
internal fun TelegramContent(
    item: UiItem.TelegramSubscribersItem,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.card)
            .background(color = AppTheme.background()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple {
                    // Tapping anywhere else on the header row opens the Pro banner; only the Pro
                    // label itself sends AddTelegram.
                    onViewEvent(ShareFlightWithFamilyViewOutEvent.OpenProBannerClick)
                }
                .padding(start = AppTheme.dimens.screenPadding)
                .padding(end = AppTheme.dimens.startPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_svg_app_telegram),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.screenPadding)
                    .size(24.dp),
            )
            RowSpacer()
            Text(
                text = item.name.stringText(),
                modifier = Modifier.weight(1f),
                color = primaryTextColor(),
                style = AppTheme.typography.bodyStyle,
            )
            // While loading, the spinner replaces the Pro label, so AddTelegram cannot be sent
            // until loading ends. The end padding keeps the spinner off the card edge.
            if (item.isLoading) {
                Loader(modifier = Modifier.padding(end = AppTheme.dimens.iconSpacing))
            } else {
                Text(
                    text = stringResource(id = R.string.pro),
                    modifier = Modifier
                        .clip(AppTheme.shapes.small)
                        .clickableWithRipple {
                            onViewEvent(ShareFlightWithFamilyViewOutEvent.AddTelegram)
                        }
                        .padding(AppTheme.dimens.spacingSmall),
                    color = primaryTextColor(),
                    style = AppTheme.typography.bodyStyle,
                )
            }
        }
        // As in the WhatsApp card, the divider and rows appear only when the subscriber list is
        // non-empty.
        if (item.subscribers.isNotEmpty()) {
            AppDivider(
                color = dividerColor(),
                thickness = 0.5.dp,
                modifier = Modifier.fillMaxWidth(),
            )
            item.subscribers.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .padding(horizontal = AppTheme.dimens.screenPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = it.text.stringText(),
                        modifier = Modifier.weight(1f),
                        color = primaryTextColor(),
                        style = AppTheme.typography.bodyStyle,
                    )
                    // Loading rows show the spinner and no delete control.
                    if (it.isLoading) {
                        Loader()
                    } else {
                        val enabled = it.isEnabled
                        val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.5f)
                        // Only enabled subscribers get a click handler; disabled ones stay dimmed
                        // to half alpha and ignore taps.
                        val clickableModifier = if (enabled) {
                            Modifier.clickableWithRipple {
                                onViewEvent(
                                    ShareFlightWithFamilyViewOutEvent.DeleteTelegramSubscriber(
                                        subscriber = it
                                    )
                                )
                            }
                        } else {
                            Modifier
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_svg_trash),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .alpha(alpha)
                                .then(clickableModifier),
                        )
                    }
                }
            }
        }
        AppSpacer()
        // Unlike the WhatsApp caption, this string takes no format argument, so the limit shown is
        // whatever the resource text says.
        Text(
            text = stringResource(id = R.string.send_telegram_max_selections),
            color = secondaryTextColor(),
            style = AppTheme.typography.captionStyle,
        )
    }
}
