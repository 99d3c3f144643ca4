/*
 * Renders the edit-profile screen as a stateless Compose tree. Every visible value is read from an
 * AdaptiveLayoutConfig, and every user gesture is reported as an EditProfileAction through one
 * onAction callback, so the caller owns all state and must feed changes back in a new config.
 * EditProfileContent is the only public entry point. It wraps Content, which lays out a toolbar
 * above a scrolling column built from the private section composables. One ScrollState is created
 * in Content and shared by the toolbar and the column, and a full-screen loader is stacked over
 * everything while the config reports a loading state.
 */
package ru.obletro.byair.features.edit_profile.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import ru.obletro.byair.R
import ru.obletro.byair.features.edit_profile.AdaptiveLayoutConfig
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.button.greyAppButtonTheme
import ru.obletro.uikit.components.input.AppOutlineInput
import ru.obletro.uikit.components.input.editNameInputColors
import ru.obletro.uikit.components.input.editNameInputTheme
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AccentColor
import unnamed.LoadOverlayState
import unnamed.AppTheme
import unnamed.ColumnSpacer
import unnamed.DefaultSpacer
import unnamed.EditProfileAction
import unnamed.FieldSpacer
import unnamed.HorizontalSpacer
import unnamed.IconColorProvider
import unnamed.LayoverAction
import unnamed.SearchText
import unnamed.SecondaryTextColorHelper
import unnamed.SpacerMedium
import unnamed.TextColors
import unnamed.TextColors2
import unnamed.TextFieldColors2
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper
import unnamed.UiHelpers
import unnamed.VerticalSpacer
import unnamed.cardPadding
import unnamed.cardShape
import unnamed.clipRounded
import unnamed.tileShape

/**
 * Draws the two bottom buttons one above the other. Their texts come from the config, but their
 * events are fixed: the first button always sends Save and the second always sends Logout,
 * whatever its label says. The same modifier is applied to both buttons, so a fillMaxWidth from
 * the caller widens each of them.
 */
@Composable
private fun Actions(
    primary: LayoverAction,
    secondary: LayoverAction,
    onAction: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButtonMedium(
        text = primary,
        onClick = {
            onAction(EditProfileAction.Save)
        },
        modifier = modifier,
        theme = greyAppButtonTheme(),
    )
    DefaultSpacer()
    // The ghost theme is copied with its label colours replaced by the accent colour. The disabled
    // label uses that same colour at alpha 0.5, so the disabled state differs only in opacity.
    AppButtonMedium(
        text = secondary,
        onClick = {
            onAction(EditProfileAction.Logout)
        },
        modifier = modifier,
        theme = ghostAppButtonTheme(
            colors = ghostUiButtonColors().copy(
                labelColor = SolidColor(AccentColor.value),
                disabledLabelColor = SolidColor(AccentColor.value.copy(alpha = 0.5f)),
            )
        ).theme,
    )
}

/**
 * Shows a 16 dp icon next to a caption for the sign-in type. The icon is tinted with the shared
 * icon colour only when isTinted is true; otherwise the colorFilter is null and the drawable keeps
 * its own colours.
 */
@Composable
private fun AuthType(
    authType: AdaptiveLayoutConfig.BannerState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(authType.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = if (authType.isTinted) {
                ColorFilter.tint(IconColorProvider.value)
            } else {
                null
            },
        )
        ColumnSpacer()
        Text(
            text = authType.title.stringText(),
            color = TextColors2.value,
            style = LocalTypography.caption,
        )
    }
}

/**
 * Shows the 60 dp avatar with a change-photo link below it. Both the image and the link send
 * ChangeAvatar, so either tap reaches the caller as the same action.
 */
@Composable
private fun Avatar(
    avatar: AdaptiveLayoutConfig.AvatarState,
    onClick: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Both AvatarState variants carry a data field, and this when picks it out so one painter
        // handles remote and local images alike. The when is used as an expression with no else,
        // so adding a variant fails compilation here until it is handled.
        val model = when (avatar) {
            is AdaptiveLayoutConfig.AvatarState.Remote -> avatar.data
            is AdaptiveLayoutConfig.AvatarState.Local -> avatar.data
        }
        // The placeholder drawable is given for loading, error and fallback alike, so a null model
        // or a failed load shows the same picture as a load in progress. Crop scaling fills the
        // circular clip without letterboxing.
        Image(
            painter = rememberAsyncImagePainter(
                model = model,
                placeholder = painterResource(R.drawable.avatar_placeholder),
                error = painterResource(R.drawable.avatar_placeholder),
                fallback = painterResource(R.drawable.avatar_placeholder),
            ),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .clickableNoRipple(onClick = {
                    onClick(EditProfileAction.ChangeAvatar)
                }),
            contentScale = ContentScale.Crop,
        )
        VerticalSpacer()
        // The click handler is placed before the padding in the chain, so the padded area around
        // the text is part of the tappable region.
        Text(
            text = stringResource(R.string.change_photo),
            modifier = Modifier
                .clipRounded()
                .clickableWithRipple(onClick = {
                    onClick(EditProfileAction.ChangeAvatar)
                })
                .padding(
                    LocalDimens.paddingNormal,
                    LocalDimens.paddingSmall
                ),
            color = ThemeColorsHelper.value,
            style = LocalTypography.footnote,
        )
    }
}

/**
 * Children of the Box are drawn in declaration order, so the loader declared after Content sits on
 * top of it. The background and the status bar, navigation bar and keyboard insets are applied to
 * the Box, so both layers share them.
 */
@Composable
fun EditProfileContent(
    config: AdaptiveLayoutConfig,
    onAction: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(AppTheme.value)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Content(
            config = config,
            onAction = onAction,
        )
        // Only the LoadingState variant shows the loader. Any other load state leaves the content
        // uncovered and interactive.
        if (config.loadState is LoadOverlayState.LoadingState) {
            AppFullScreenLoader()
        }
    }
}

/**
 * Shows the email read-only inside a card, and long addresses are cut to one line with an
 * ellipsis. No action is sent from here, and the modifier reaches only the card, not the note
 * below it.
 */
@Composable
private fun Email(
    email: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .cardShape()
            .background(TextFieldColors2.value)
            .cardPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.email),
            color = TextColors2.value,
            style = LocalTypography.body,
        )
        Text(
            text = email,
            color = UiHelpers.value,
            style = LocalTypography.subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
    // The note is placed below the card, in the parent layout
    VerticalSpacer()
    Text(
        text = stringResource(R.string.not_editable),
        color = UiHelpers.value,
        style = LocalTypography.caption,
    )
}

/**
 * Uses the input as a picker field. onValueChange ignores typed text, so the shown value changes
 * only when the caller puts a new input into the config after handling HomeAirportClicked. The
 * clear button sends ClearHomeAirport.
 */
@Composable
private fun HomeAirport(
    homeAirport: AdaptiveLayoutConfig.HomeAirportState,
    onAction: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppOutlineInput(
        text = homeAirport.input,
        onValueChange = {},
        modifier = modifier,
        onClick = {
            onAction(EditProfileAction.HomeAirportClicked)
        },
        onClearClick = {
            onAction(EditProfileAction.ClearHomeAirport)
        },
        theme = editNameInputTheme(
            editNameInputColors().copy(
                textColor = LocalColors.text.primary,
            )
        ),
        trailingContent = {
            Image(
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = null,
            )
        },
        labelContent = {
            Text(
                text = stringResource(R.string.airportCode),
                color = if (homeAirport.isFilled) {
                    // isFilled picks the label colour: the primary text colour when a value is
                    // set, and the secondary one when the field is empty.
                    TextColors.value
                } else {
                    SecondaryTextColorHelper.value
                },
                style = LocalTypography.body,
            )
        },
    )
}

/**
 * A tappable tile that sends ManageSubscription. The click handler comes before the padding, so
 * the whole padded tile reacts to a tap.
 */
@Composable
private fun ManageSubscription(
    onClick: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .tileShape()
            .background(TextFieldColors2.value)
            .clickableWithRipple(onClick = {
                onClick(EditProfileAction.ManageSubscription)
            })
            .padding(
                vertical = LocalDimens.paddingItem,
                horizontal = LocalDimens.paddingScreen,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1 makes this text column take all width left after the arrow, which pushes the
        // arrow to the trailing edge whatever the text length.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.subscription),
                color = TextColors2.value,
                style = LocalTypography.body,
            )
            SpacerMedium()
            Text(
                text = stringResource(R.string.subscription_update_desc),
                color = UiHelpers.value,
                style = LocalTypography.footnote,
            )
        }
        Image(
            painter = painterResource(id = R.drawable.arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ThemeColors.value),
        )
    }
}

/**
 * The one field that accepts typing. Each change is sent as NameChanged with the new text, while
 * the displayed text is config.name, so the field updates only when the caller writes the change
 * back into the config.
 */
@Composable
private fun Name(
    name: SearchText,
    onAction: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppOutlineInput(
        text = name,
        onValueChange = {
            onAction(EditProfileAction.NameChanged(it))
        },
        modifier = modifier,
        onClearClick = {
            onAction(EditProfileAction.ClearName)
        },
        theme = editNameInputTheme(),
    )
}

/**
 * Receives the content's ScrollState so AppToolbar can follow the scroll position of the column
 * below it, with a 16 dp elevation passed alongside. The back icon always sends Back.
 */
@Composable
private fun Toolbar(
    config: AdaptiveLayoutConfig,
    state: ScrollState,
    onAction: (EditProfileAction) -> Unit,
) {
    // isHighlighted drives three things together: the title colour, which is animated to the
    // accent colour rather than switched instantly; the typography, bodyAccent versus body; and
    // whether the title is clickable at all.
    AppToolbar(
        state = config.title,
        scrollableState = state,
        elevation = 16.dp,
        navigationIcon = {
            DefaultAppToolbarBackIcon(
                onClick = {
                    onAction(EditProfileAction.Back)
                },
                icon = R.drawable.back,
            )
        },
        actions = {
            val isHighlighted = config.isHighlighted
            val color by animateColorAsState(
                targetValue = if (isHighlighted) {
                    LocalColors.text.accent
                } else {
                    TextColors.value
                },
                label = "",
            )
            val focusManager = LocalSoftwareKeyboardController.current
            val titleModifier = if (isHighlighted) {
                // Only the highlighted title is clickable. A click sends TitleClicked first and
                // then hides the software keyboard; when the keyboard controller is null, only the
                // action is sent.
                Modifier
                    .clipRounded()
                    .clickableWithRipple(onClick = {
                        onAction(EditProfileAction.TitleClicked)
                        focusManager?.hide()
                    })
                    .padding(
                        horizontal = LocalDimens.paddingSmall,
                        vertical = LocalDimens.paddingTiny
                    )
            } else {
                // Uses the same padding as the clickable branch, so the title does not shift when
                // highlighting toggles.
                Modifier.padding(
                    horizontal = LocalDimens.paddingSmall,
                    vertical = LocalDimens.paddingTiny
                )
            }
            Text(
                text = stringResource(R.string.title),
                modifier = titleModifier,
                color = color,
                style = if (isHighlighted) {
                    LocalTypography.bodyAccent
                } else {
                    LocalTypography.body
                },
            )
        }
    )
}

/**
 * Follows the same picker pattern as HomeAirport. Typing is ignored, a tap sends
 * TravelStatusClicked, clear sends ClearTravelStatus, and the label colour follows isFilled.
 */
@Composable
private fun TravelStatus(
    travelStatus: AdaptiveLayoutConfig.FlightItem,
    onAction: (EditProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppOutlineInput(
        text = travelStatus.input,
        onValueChange = {},
        modifier = modifier,
        onClick = {
            onAction(EditProfileAction.TravelStatusClicked)
        },
        onClearClick = {
            onAction(EditProfileAction.ClearTravelStatus)
        },
        theme = editNameInputTheme(
            editNameInputColors().copy(
                textColor = LocalColors.text.primary,
            )
        ),
        trailingContent = {
            Image(
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = null,
            )
        },
        labelContent = {
            Text(
                text = stringResource(R.string.travelStatus),
                color = if (travelStatus.isFilled) {
                    TextColors.value
                } else {
                    SecondaryTextColorHelper.value
                },
                style = LocalTypography.body,
            )
        },
    )
}

/**
 * Builds the screen body. The toolbar sits outside the scrolling column, so it stays pinned at the
 * top while the fields below scroll.
 */
@Composable
private fun Content(
    config: AdaptiveLayoutConfig,
    onAction: (EditProfileAction) -> Unit,
) {
    // The state is created once here and passed to both the toolbar and the scrolling column, so
    // both see the same scroll position.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            config = config,
            state = scrollState,
            onAction = onAction,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier.height(
                    LocalDimens.paddingScreen
                )
            )
            // When the banner is null, both the banner and the large spacer after it are skipped,
            // so the avatar follows the top spacer directly.
            config.banner?.let { banner ->
                AppProBanner(
                    state = banner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalDimens.paddingScreen
                        ),
                    onClick = {
                        onAction(EditProfileAction.BannerClicked)
                    },
                )
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.paddingLarge
                    )
                )
            }
            // The avatar is centred in the full-width column and, unlike the fields below, gets no
            // horizontal screen padding.
            Avatar(
                avatar = config.avatar,
                onClick = onAction,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // Everything from here down shares the horizontal screen padding, applied once to this
            // column.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = LocalDimens.paddingScreen
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.paddingMedium
                    )
                )
                Name(
                    name = config.name,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth(),
                )
                FieldSpacer()
                // Email emits the card, a spacer and the note as separate children, so all three
                // stack directly in this column.
                Email(
                    email = config.email,
                    modifier = Modifier.fillMaxWidth()
                )
                FieldSpacer()
                AuthType(
                    authType = config.authType,
                    modifier = Modifier.fillMaxWidth()
                )
                // The subscription tile and the spacer above it appear only when showSubscription
                // is true; otherwise the auth type is followed directly by the home airport field.
                if (config.showSubscription) {
                    Spacer(
                        modifier = Modifier.height(
                            LocalDimens.paddingMedium
                        )
                    )
                    ManageSubscription(
                        onClick = onAction,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                HorizontalSpacer()
                HomeAirport(
                    homeAirport = config.homeAirport,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth()
                )
                HorizontalSpacer()
                TravelStatus(
                    travelStatus = config.travelStatus,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth()
                )
                VerticalSpacer()
                // A static note with a 13 dp tinted icon. It reads nothing from the config and
                // sends no action.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.anonymousemoji),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        colorFilter = ColorFilter.tint(ThemeColors.value),
                    )
                    ColumnSpacer()
                    Text(
                        text = stringResource(R.string.anonymous),
                        color = UiHelpers.value,
                        style = LocalTypography.caption,
                    )
                }
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.paddingMedium
                    )
                )
                // Both buttons get fillMaxWidth through the single modifier passed to Actions.
                Actions(
                    primary = config.primaryButton,
                    secondary = config.secondaryButton,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth(),
                )
                // A final spacer of screen-padding height keeps the last button away from the
                // bottom edge when scrolled to the end.
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.paddingScreen
                    )
                )
            }
        }
    }
}
