/*
 * Draws the loaded MCP integrations screen: a fixed toolbar over a scrolling body with an optional
 * pro banner, a title, a tappable subtitle, a status card and a footer. Every tap is sent to the
 * caller as an McpIntegrationsEvent through onEvent, and the code keeps no state of its own apart
 * from the scroll position. One ScrollState is shared between the toolbar and the scrolling
 * column. The card's first line depends on which of four content cases the state holds. The card
 * also has an animated error indicator, a primary button that is always shown and a secondary
 * button that is optional.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.smallAppLoaderTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.byair.R
import unnamed.McpIntegrationsEvent
import unnamed.McpIntegrationsState.McpIntegrationsDataContentState
import unnamed.McpIntegrationsState.McpIntegrationsDataContentState.McpIntegrationsContent
import unnamed.cardBackgroundColor
import unnamed.cardPadding
import unnamed.clipCard
import unnamed.linkColor
import unnamed.secondaryButtonColor
import unnamed.textPrimaryColor
import unnamed.textSecondaryColor

/**
 * Small themed loader with a start padding of loaderPadding. Its receiver is
 * AnimatedVisibilityScope, so it has the shape of AnimatedVisibility content.
 */
internal val loaderLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    AppLoader(
        Modifier.padding(start = LocalDimens.loaderPadding),
        smallAppLoaderTheme(LocalColors.loaderColors.smallLoaderColor)
    )
}

/**
 * Reads everything from state and only reports taps; nothing here changes state.
 */
@Composable
fun McpIntegrationsDataContent(
    state: McpIntegrationsDataContentState,
    onEvent: (McpIntegrationsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This state is handed to both AppToolbar and the verticalScroll below, so the toolbar
    // receives the body's scroll position.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar sits outside the scrolling column, so it stays pinned at the top while the
        // body scrolls beneath it. The back icon sends BackClick.
        AppToolbar(
            state = state.toolbar,
            scrollableState = scrollState,
            elevation = 16.dp,
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(McpIntegrationsEvent.BackClick) },
                )
            },
        )
        // Everything under the toolbar scrolls together, and it uses the scrollState that the
        // toolbar also receives.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner and its leading spacer are inside the let, so when proBanner is null
            // neither is drawn and no gap is left behind.
            state.proBanner?.let { banner ->
                Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
                AppProBanner(
                    state = banner,
                    onClick = { onEvent(McpIntegrationsEvent.ProBannerClick) },
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.contentPadding)
                        .fillMaxWidth(),
                )
            }
            // This gap comes before the title whether or not a banner is shown.
            Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
            Text(
                text = stringResource(R.string.mcp_integrations_title),
                modifier = Modifier
                    .padding(horizontal = LocalDimens.contentPadding)
                    .fillMaxWidth(),
                color = textPrimaryColor,
                style = LocalTypography.title,
            )
            Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
            // The subtitle does not fill the width, and padding comes before clickableNoRipple, so
            // only the text bounds react to a tap. The padded margin does not.
            Text(
                text = stringResource(R.string.mcp_integrations_subtitle),
                modifier = Modifier
                    .padding(horizontal = LocalDimens.contentPadding)
                    .clickableNoRipple {
                        onEvent(McpIntegrationsEvent.SubtitleClick)
                    },
                color = linkColor,
                style = LocalTypography.title,
            )

            Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
            // clipCard comes before background, so the card fill is confined to that clip.
            // cardPadding comes last, so it insets the card's children rather than the fill.
            Column(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.contentPadding)
                    .fillMaxWidth()
                    .clipCard()
                    .background(cardBackgroundColor)
                    .cardPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The row puts the status column and the error indicator side by side, centered
                // vertically.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) makes this column take whatever width the indicator leaves.
                    // Unweighted Row children are measured first, so the indicator keeps its own
                    // width.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Connected and Placeholder both take 25.dp of height. Loading and Error
                        // each show their text on one line.
                        when (val content = state.content) {
                            is McpIntegrationsContent.Connected -> {
                                // ContentScale.Fit within a full-width, 25.dp-high box, aligned
                                // CenterStart, keeps the image to the left. The whole box width
                                // still reports ConnectedClick.
                                Image(
                                    painter = painterResource(R.drawable.ic_connected),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(25.dp)
                                        .clickableNoRipple {
                                            onEvent(McpIntegrationsEvent.ConnectedClick)
                                        },
                                    alignment = Alignment.CenterStart,
                                    contentScale = ContentScale.Fit,
                                )
                            }
                            is McpIntegrationsContent.Loading -> {
                                // MiddleEllipsis keeps the start and end of a long loading text
                                // visible and drops the middle.
                                Text(
                                    content.text,
                                    color = textPrimaryColor,
                                    style = LocalTypography.body,
                                    overflow = TextOverflow.MiddleEllipsis,
                                    maxLines = 1,
                                )
                            }
                            is McpIntegrationsContent.Error -> {
                                // The error text is shown the same way as the loading text, with a
                                // middle ellipsis on one line.
                                Text(
                                    content.text,
                                    color = textPrimaryColor,
                                    style = LocalTypography.body,
                                    overflow = TextOverflow.MiddleEllipsis,
                                    maxLines = 1,
                                )
                            }
                            is McpIntegrationsContent.Placeholder -> {
                                // The placeholder is as high as the connected image, so switching
                                // between these two cases does not shift the hint below.
                                AppPlaceholder(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(25.dp))
                            }
                        }
                        // The hint stays under the status line in every one of the four cases.
                        Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
                        Text(
                            text = stringResource(R.string.mcp_integrations_hint),
                            color = textSecondaryColor,
                            style = LocalTypography.caption,
                        )
                    }
                    // Inside a Row, AnimatedVisibility fades and expands horizontally by default.
                    // While the indicator appears or disappears, the weighted column to its left
                    // narrows or widens with it.
                    AnimatedVisibility(visible = state.indicatorVisible) {
                        Text(
                            text = stringResource(R.string.mcp_integrations_load_error),
                            modifier = Modifier
                                .padding(horizontal = LocalDimens.contentPadding),
                            color = textPrimaryColor,
                            style = LocalTypography.body,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
                // The primary button is always present. Only its text comes from state.
                AppButtonMedium(
                    text = state.primaryButton,
                    onClick = { onEvent(McpIntegrationsEvent.PrimaryClick) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The secondary button and its spacer are drawn only when secondaryButton is
                // non-null. When it is null, the card ends at the primary button.
                state.secondaryButton?.let { secondaryText ->
                    Spacer(modifier = Modifier.height(LocalDimens.buttonSpacing))
                    // copy keeps the other ghost colors and overrides only the enabled and
                    // disabled content colors.
                    AppButtonSmall(
                        text = secondaryText,
                        onClick = { onEvent(McpIntegrationsEvent.SecondaryClick) },
                        modifier = Modifier.fillMaxWidth(),
                        // Ghost button tinted with the secondary color, half opacity when disabled
                        theme = ghostAppButtonTheme(
                            colors = ghostUiButtonColors().copy(
                                contentColor = SolidColor(secondaryButtonColor),
                                disabledContentColor = SolidColor(secondaryButtonColor.copy(alpha = 0.5f)),
                            ),
                        ).small,
                    )
                }
            }
            // The footer sits outside the card and is set apart by footerTopSpacing rather than
            // contentPadding.
            Spacer(modifier = Modifier.height(LocalDimens.footerTopSpacing))
            Text(
                text = stringResource(R.string.mcp_integrations_footer),
                modifier = Modifier
                    .padding(horizontal = LocalDimens.contentPadding)
                    .fillMaxWidth(),
                color = textSecondaryColor,
                style = LocalTypography.title,
            )
            // This trailing gap keeps the footer off the bottom edge when the body is scrolled to
            // its end.
            Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
        }
    }
}
