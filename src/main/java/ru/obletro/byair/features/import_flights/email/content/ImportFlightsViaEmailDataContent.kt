/*
 * Draws the screen for importing flights by email from a ready Content state: a toolbar, up to
 * three optional banners, an intro text with the email emphasized, a card with three rows, and a
 * hint at the bottom. The composable keeps no state of its own. Each user action goes out through
 * onViewEvent as Back, ProBannerClick, CopyEmail or AddToContacts. The private row helper draws
 * every card entry, and a row is clickable only when it is given a handler.
 */
package ru.obletro.byair.features.import_flights.email.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.banners.AppNeutralTextBanner
import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography
import unnamed.ActionTextColor
import unnamed.AppBackgroundColor
import unnamed.CardBackgroundColor
import unnamed.CardModifier
import unnamed.DividerColor
import unnamed.DividerSpacer
import unnamed.ImportFlightsViaEmailState
import unnamed.ImportFlightsViaEmailViewEvent
import unnamed.ItemRowModifier
import unnamed.ProBannerSpacer
import unnamed.RowSpacer
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

@Composable
fun ImportFlightsViaEmailDataContent(
    state: ImportFlightsViaEmailState.Content,
    onViewEvent: (ImportFlightsViaEmailViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is set before the status-bar and navigation-bar padding, so it fills the area
    // behind the system bars while the content stays inset.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing a null scrollableState and zero elevation gives a flat toolbar. Its back icon
        // sends only the Back event, and handling it is left to the caller.
        AppToolbar(
            state = state.toolbar,
            scrollableState = null,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onViewEvent(ImportFlightsViaEmailViewEvent.Back) })
            },
            elevation = 0.dp,
        )
        // Each optional banner is emitted together with its own leading spacer only when its value
        // is non-null, so a missing banner leaves no empty gap.
        state.proBanner?.let { banner ->
            ProBannerSpacer()
            // A tap on the pro banner is turned into a ProBannerClick event. No other handling
            // happens here.
            AppProBanner(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.horizontalPadding)
                    .fillMaxWidth(),
                state = banner,
                onClick = {
                    onViewEvent(ImportFlightsViaEmailViewEvent.ProBannerClick)
                },
            )
        }
        state.warningBanner?.let { warning ->
            DividerSpacer()
            AppWarningTextBanner(
                source = warning,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimens.horizontalPadding),
            )
        }
        state.neutralBanner?.let { neutral ->
            DividerSpacer()
            AppNeutralTextBanner(
                text = neutral,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.horizontalPadding)
                    .fillMaxWidth(),
            )
        }
        // This spacer is always emitted, so there is always a gap above the intro text, whether or
        // not any banner is shown.
        DividerSpacer()
        Text(
            text = buildAnnotatedString {
                // The email is inserted into the localized intro and then found again by text, so
                // styling is applied only where it actually appears.
                val highlight = state.email
                val message = stringResource(R.string.import_via_email_intro, highlight)
                val start = message.indexOf(highlight)

                append(message)

                // Emphasize the email inside the intro message
                if (start != -1) {
                    // The highlight span keeps the text color of the rest of the message, so the
                    // email stands out only through the bodyHighlight typography.
                    addStyle(
                        style = LocalTypography.bodyHighlight.toSpanStyle().copy(color = TextColorProvider()),
                        start = start,
                        end = start + highlight.length
                    )
                }
            },
            modifier = Modifier.padding(horizontal = LocalDimens.horizontalPadding),
            color = TextColorProvider(),
            textAlign = TextAlign.Start,
            style = LocalTypography.body,
        )
        DividerSpacer()
        // The padded, full-width modifier is handed to CardModifier.applyTo, and the card
        // background is chained after whatever that returns.
        Column(
            modifier = CardModifier.applyTo(
                Modifier
                    .padding(horizontal = LocalDimens.horizontalPadding)
                    .fillMaxWidth(),
            ).background(CardBackgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first row passes a null onClick, so it only displays the address with the
            // envelope icon and does not respond to taps.
            ImportFlightsViaEmailItemContent(
                title = state.emailAddress.stringText().text,
                subtitle = stringResource(R.string.import_via_email),
                iconRes = R.drawable.ic_svg_envelope,
                iconColor = TextColorProvider(),
                onClick = null,
            )
            // A 1dp divider separates each pair of neighboring rows, which gives two dividers for
            // the three rows.
            AppDivider(
                color = DividerColor(),
                thickness = 1.dp,
                modifier = Modifier.fillMaxWidth(),
            )
            // Copying the email is not done here. The row only sends CopyEmail, and the handler
            // outside this composable does the work.
            ImportFlightsViaEmailItemContent(
                iconRes = R.drawable.ic_svg_copy_email,
                iconColor = ActionTextColor.current(),
                title = stringResource(R.string.copy_email),
                subtitle = null,
                onClick = { onViewEvent(ImportFlightsViaEmailViewEvent.CopyEmail) },
            )
            AppDivider(
                color = DividerColor(),
                thickness = 1.dp,
                modifier = Modifier.fillMaxWidth(),
            )
            // Like the copy row, this row only sends AddToContacts and leaves the action to the
            // event handler.
            ImportFlightsViaEmailItemContent(
                iconRes = R.drawable.ic_svg_add_to_contacts,
                iconColor = ActionTextColor.current(),
                title = stringResource(R.string.add_to_contacts),
                subtitle = null,
                onClick = { onViewEvent(ImportFlightsViaEmailViewEvent.AddToContacts) },
            )
        }
        Spacer(modifier = Modifier.height(LocalDimens.spacerHeight))
        // The hint is shown in the secondary text color with hint typography, below a fixed-height
        // spacer after the card.
        Text(
            text = state.hint.stringText(),
            modifier = Modifier
                .padding(horizontal = LocalDimens.horizontalPadding),
            color = SecondaryTextColor(),
            textAlign = TextAlign.Start,
            style = LocalTypography.hint,
        )
    }
}

/**
 * Draws one card row: an icon, a title and an optional subtitle. The row gets a ripple and click
 * handling only when onClick is non-null.
 */
@Composable
private fun ImportFlightsViaEmailItemContent(
    title: String,
    subtitle: String?,
    iconRes: Int,
    iconColor: Color,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // When onClick is null, then() receives the plain Modifier, which adds nothing. The combined
    // chain is then passed to ItemRowModifier.
    Row(
        modifier = ItemRowModifier(
            modifier
                .fillMaxWidth()
                .then(
                    if (onClick != null) {
                        Modifier.clickableWithRipple(onClick = onClick)
                    } else {
                        Modifier
                    }
                ),
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The null contentDescription marks the icon as decorative for accessibility, and it is
        // always drawn at 24dp.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        RowSpacer()
        // weight(1f) gives the text column all the width left after the icon and the spacer, so
        // long titles wrap instead of pushing other content out.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // iconColor is applied to the title text, not to the image, which is drawn untinted.
            Text(
                text = title,
                color = iconColor,
                style = LocalTypography.body,
            )
            // Rows with a null subtitle render just the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = SecondaryTextColor(),
                    style = LocalTypography.subtitle,
                )
            }
        }
    }
}
