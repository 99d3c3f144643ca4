/*
 * Renders the content state of the import-flights-by-email screen as one vertical column: a
 * toolbar, optional banners, instruction text with the address emphasized, a card of three rows
 * and a footnote. The composables hold no state of their own. Every user action leaves through
 * onEvent as an ImportFlightsViaEmailEvent (BackClicked, ProBannerClicked, CopyEmailClicked,
 * RouteClicked). One private row composable draws all three card rows, and a row is clickable only
 * when it is given a non-null onClick.
 */
package ru.obletro.byair.features.import_flights.sub_features.email.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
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
import ru.obletro.byair.R
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.banners.AppNeutralTextBanner
import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppTheme
import unnamed.ImportFlightsViaEmailEvent
import unnamed.ImportFlightsViaEmailState
import unnamed.cardClip
import unnamed.dividerColor
import unnamed.fieldBackgroundColor
import unnamed.hintTextColor
import unnamed.itemPadding
import unnamed.secondaryColor
import unnamed.textColor

/**
 * Stateless screen body: everything shown comes from the Content state and string resources, so a
 * change in the state is what changes the screen.
 */
@Composable
fun ImportFlightsViaEmailDataContent(
    state: ImportFlightsViaEmailState.Content,
    onEvent: (ImportFlightsViaEmailEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background is applied before the inset paddings, so the color also fills behind the status
    // and navigation bars while the children stay inside the safe area.
    Column(
        modifier = modifier
            .background(AppTheme.backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon only forwards BackClicked, so any navigation is left to whoever handles
        // the event.
        AppToolbar(
            state.toolbarConfig,
            null,
            0.dp,
            navigationContent = {
                DefaultAppToolbarBackIcon({ onEvent(ImportFlightsViaEmailEvent.BackClicked) })
            }
        )

        // Each optional banner brings its own leading spacer, so a null banner leaves no extra
        // gap; when present they always stack in the order pro, warning, neutral.
        state.proBanner?.let { banner ->
            Spacer(modifier = Modifier.height(LocalDimens.contentSpacerHeight()))

            AppProBanner(
                proBanner = banner,
                onClick = {
                    onEvent(ImportFlightsViaEmailEvent.ProBannerClicked)
                },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.spacing())
                    .fillMaxWidth()
            )
        }

        state.warningBanner?.let { warning ->
            Spacer(modifier = Modifier.height(LocalDimens.contentSpacerHeight()))

            // The warning banner receives no click handler, so it only displays text.
            AppWarningTextBanner(
                data = warning,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimens.spacing())
            )
        }

        state.neutralBanner?.let { banner ->
            Spacer(modifier = Modifier.height(LocalDimens.contentSpacerHeight()))

            AppNeutralTextBanner(
                data = banner,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.spacing())
                    .fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.height(LocalDimens.contentSpacerHeight()))

        // The address is formatted into the resource string and then searched for, because the
        // placeholder's position can differ between translations.
        val text = stringResource(R.string.import_flights_with_email_instructions, state.email)
        // Holds the start offset of the first match, not a range; it is -1 when the formatted text
        // does not contain the address.
        val range = text.indexOf(state.email)
        val textAnnotated = buildAnnotatedString {
            append(text)
            // Highlight the e-mail address inside the instruction text
            if (range != -1) {
                addStyle(
                    LocalTypography.emphasis().toSpanStyle().copy(
                        color = textColor()
                    ),
                    range,
                    range + state.email.length
                )
            }
        }
        // The span style from the annotated string is layered over the body style, so the rest of
        // the text stays in body typography.
        Text(
            text = textAnnotated,
            modifier = Modifier
                .padding(horizontal = LocalDimens.spacing()),
            color = textColor(),
            style = LocalTypography.body,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(LocalDimens.contentSpacerHeight()))

        // Padding comes before clip and background, so the horizontal inset lies outside the
        // rounded, filled card.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalDimens.spacing())
                .fillMaxWidth()
                .cardClip()
                .background(fieldBackgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row gets a null onClick, so it has no ripple and is not clickable; it also uses
            // the plain textColor, while the two action rows below use secondaryColor.
            ImportFlightsViaEmailItemContent(
                title = state.itemTitle.stringText().text,
                subtitle = stringResource(R.string.import_flights_with_email_cc_subtitle),
                icon = R.drawable.ic_single_client_24,
                onClick = null,
                titleColor = textColor()
            )

            AppDivider(
                color = dividerColor(),
                thickness = 1.dp,
                modifier = Modifier.fillMaxWidth()
            )

            // Copying is not done here; the row only emits CopyEmailClicked for the handler to act
            // on.
            ImportFlightsViaEmailItemContent(
                title = stringResource(R.string.import_flights_with_email_copy_email_action),
                subtitle = null,
                icon = R.drawable.ic_copy_24,
                onClick = {
                    onEvent(ImportFlightsViaEmailEvent.CopyEmailClicked)
                },
                titleColor = secondaryColor()
            )

            AppDivider(
                color = dividerColor(),
                thickness = 1.dp,
                modifier = Modifier.fillMaxWidth()
            )

            // Emits RouteClicked; like the copy row, it has no subtitle.
            ImportFlightsViaEmailItemContent(
                title = stringResource(R.string.import_flights_with_email_personal_route_action),
                subtitle = null,
                icon = R.drawable.ic_email_24,
                onClick = {
                    onEvent(ImportFlightsViaEmailEvent.RouteClicked)
                },
                titleColor = secondaryColor()
            )
        }

        // Uses spacerHeight instead of contentSpacerHeight, the only gap in this column that does.
        Spacer(modifier = Modifier.height(LocalDimens.spacerHeight()))

        Text(
            text = state.footnote.stringText(),
            modifier = Modifier
                .padding(horizontal = LocalDimens.spacing()),
            color = hintTextColor(),
            style = LocalTypography.footnote(),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Draws one card row: a 24 dp icon, then the title, with an optional subtitle under it.
 */
@Composable
private fun ImportFlightsViaEmailItemContent(
    title: String,
    subtitle: String?,
    icon: Int,
    titleColor: Color,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // then() adds the ripple click only when onClick exists, and an empty Modifier otherwise;
    // itemPadding comes after it, so the padded area is part of the touch and ripple region.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (onClick != null) {
                    Modifier.clickableWithRipple(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .itemPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // contentDescription is null because the title text next to the icon already says what the
        // row is.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(LocalDimens.iconSpacing()))

        // weight(1f) gives the text column all the width left after the icon and spacer, so long
        // titles wrap instead of pushing past the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                style = LocalTypography.body
            )

            // A null subtitle leaves out the second line, and the centered row then holds only the
            // title.
            subtitle?.let {
                Text(
                    text = it,
                    color = hintTextColor(),
                    style = LocalTypography.caption()
                )
            }
        }
    }
}
