/*
 * Draws the edit-profile screen from an EditProfileViewState and hands user actions back as
 * ViewEvent values through the single onViewEvent callback. Apart from the remembered scroll
 * position, the code keeps no state: every value shown is read from the view state, and every
 * click or edit becomes an event. EditProfileContent pads the screen for the system bars and
 * keyboard, then lays a full-screen loader over it while loading. Content puts a fixed toolbar
 * above a scrolling column and splits the view state among small private composables. Each of
 * these gets only the part of the state it draws.
 */
package ru.obletro.byair.features.settings_tab.sub_features.edit_profile.content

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import coil.compose.rememberAsyncImagePainter
import com.norraren.android.R
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileViewState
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
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.ButtonState
import unnamed.InputFieldState
import unnamed.ScreenLoadingState as LoadableStateValue
import unnamed.SearchText
import unnamed.ViewEvent

/**
 * The background comes before the status-bar, navigation-bar and IME paddings in the modifier
 * chain. It therefore fills the area behind the system bars and the keyboard, while the children
 * are inset from them.
 */
@Composable
fun EditProfileContent(
    state: EditProfileViewState,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(color = LocalColors.current.background.main)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Content is added first, so the loader added after it in the same Box is drawn on top and
        // covers the form. Only the Loading state adds the loader; any other loadingState adds
        // nothing, and the form stays visible.
        Content(state, onViewEvent)
        when (state.loadingState) {
            is LoadableStateValue.Loading -> {
                AppFullScreenLoader()
            }

            else -> {

            }
        }
    }
}

@Composable
private fun Content(
    state: EditProfileViewState,
    onViewEvent: (ViewEvent) -> Unit,
) {
    // The same ScrollState goes to the toolbar and to the scrolling column, so AppToolbar reads
    // the position the user scrolls. rememberScrollState keeps that position across
    // recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar sits outside the verticalScroll column, so it stays fixed while the fields
        // beneath it scroll.
        Toolbar(state, scrollState, onViewEvent)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(LocalDimens.current.screenPadding))
            // The banner and the spacer after it appear only when proBanner is non-null; with no
            // banner, the avatar follows the top spacer directly.
            state.proBanner?.let {
                AppProBanner(
                    state = it,
                    onClick = {
                        onViewEvent(ViewEvent.OnProBannerClick)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalDimens.current.screenPadding,
                            vertical = 0.dp,
                        ),
                )
                Spacer(
                    modifier = Modifier.height(
                        height = LocalDimens.current.large,
                    ),
                )
            }
            // The avatar is centred in the full-width scrolling column, before the padded column
            // that holds the fields.
            Avatar(
                state.avatar,
                onViewEvent,
                Modifier.align(
                    alignment = Alignment.CenterHorizontally,
                ),
            )
            // Everything below the avatar shares this horizontal screen padding, so the cards,
            // input and buttons line up on both edges.
            Column(
                modifier = Modifier.padding(
                    horizontal = LocalDimens.current.screenPadding,
                    vertical = 0.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
                Name(state.inputState, onViewEvent, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
                Email(state.email, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
                AuthType(state.authType, Modifier.fillMaxWidth())
                // The spacer sits inside the condition, so hiding the subscription row leaves no
                // extra gap above the home airport.
                if (state.showManageSubscription) {
                    Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
                    ManageSubscription(onViewEvent, Modifier.fillMaxWidth())
                }
                Spacer(modifier = Modifier.height(LocalDimens.current.large))
                HomeAirport(state.homeAirport, onViewEvent, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
                Actions(state.logOutState, state.deleteState, onViewEvent, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(LocalDimens.current.screenPadding))
            }

        }
    }
}

@Composable
private fun Toolbar(
    state: EditProfileViewState,
    scrollState: ScrollState,
    onViewEvent: (ViewEvent) -> Unit,
) {
    // animateColorAsState fades the save label between the accent and disabled colours whenever
    // isSaveEnabled flips. The text style switches at once between bodyBold and body.
    AppToolbar(
        state.toolbar,
        scrollState,
        16.dp,
        navigationIcon = {
            DefaultAppToolbarBackIcon(
                onClick = {
                    onViewEvent(ViewEvent.OnBackClick)
                },
                icon = R.drawable.ic_svg_back_arrow,
            )
        },
        actions = {
            val color = animateColorAsState(
                if (state.isSaveEnabled) {
                    LocalColors.current.accent.main
                } else {
                    LocalColors.current.neutral.disabled
                },
                label = "",
            )
            val keyboardController = LocalSoftwareKeyboardController.current
            // The save action is clickable only while there are changes to save
            val modifier = if (state.isSaveEnabled) {
                // clip comes before clickableWithRipple, so the ripple keeps to the small shape.
                // padding comes after it, so the padded area also takes taps. The soft keyboard is
                // hidden before OnSaveClick is sent; if there is no keyboard controller, only the
                // event is sent.
                Modifier
                    .clip(LocalShapes.current.small)
                    .clickableWithRipple(
                        onClick = {
                            keyboardController?.hide()
                            onViewEvent(
                                ViewEvent.OnSaveClick,
                            )
                        },
                    ).padding(
                        horizontal = LocalDimens.current.small,
                        vertical = LocalDimens.current.extraSmall,
                    )
            } else {
                // Same padding without the click handler, so the label keeps its size and place
                // when saving is disabled.
                Modifier.padding(
                    horizontal = LocalDimens.current.small,
                    vertical = LocalDimens.current.extraSmall,
                )
            }
            Text(
                text = stringResource(id = R.string.button_save),
                modifier = modifier,
                color = color.value,
                style = if (state.isSaveEnabled) {
                    LocalTypography.current.bodyBold
                } else {
                    LocalTypography.current.body
                },
            )
        },
    )
}

@Composable
private fun Avatar(
    avatar: EditProfileViewState.Avatar,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The when turns each avatar case into the model the image loader gets: the url for Remote
        // and the file for LocalFile. The result is typed Any? so either kind goes to the same
        // painter.
        val avatarData: Any? = when (avatar) {
            is EditProfileViewState.Avatar.Remote -> avatar.url
            is EditProfileViewState.Avatar.LocalFile -> avatar.file
        }
        // One placeholder drawable serves as placeholder while loading, as error on a failed load,
        // and as fallback when the model is null. The image is cropped into a 60 dp circle, and a
        // tap sends OnAvatarClick without a ripple.
        Image(
            painter = rememberAsyncImagePainter(
                model = avatarData,
                placeholder = painterResource(id = R.drawable.ic_svg_user_avatar_placeholder),
                error = painterResource(id = R.drawable.ic_svg_user_avatar_placeholder),
                fallback = painterResource(id = R.drawable.ic_svg_user_avatar_placeholder),
            ),
            contentDescription = null,
            modifier = Modifier
                .size(size = 60.dp)
                .clip(shape = CircleShape)
                .clickableNoRipple {
                    onViewEvent(ViewEvent.OnAvatarClick)
                },
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The label below the avatar sends the same OnAvatarClick as the image, but with a ripple
        // clipped to the small shape.
        Text(
            text = stringResource(
                id = R.string.edit_avatar,
            ),
            modifier = Modifier
                .clip(shape = LocalShapes.current.small)
                .clickableWithRipple(
                    onClick = {
                        onViewEvent(ViewEvent.OnAvatarClick)
                    },
                ).padding(
                    horizontal = LocalDimens.current.mediumLarge,
                    vertical = LocalDimens.current.small,
                ),
            color = LocalColors.current.text.accent,
            style = LocalTypography.current.small,
        )
    }
}

/**
 * Each edit is sent as OnNameChange with the new text, and a tap on the label sends
 * OnNameClearClick. The field shows inputState.text, so an edit appears only once the state
 * carries it back. The third SearchText argument is the negation of isEnabled.
 */
@Composable
private fun Name(
    inputState: InputFieldState,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppOutlineInput(
        searchText = SearchText(inputState.text, inputState.hint, !inputState.isEnabled),
        onValueChange = {
            onViewEvent(ViewEvent.OnNameChange(it))
        },
        modifier = modifier,
        onLabelClick = {
            onViewEvent(ViewEvent.OnNameClearClick)
        },
        theme = editNameInputTheme(),
    )
}

@Composable
private fun ManageSubscription(
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order clip, background, clickable, padding makes the grey fill and the ripple follow the
    // card shape, and makes the padded area part of the tap target. The whole row sends
    // OnManageSubscriptionClick.
    Row(
        modifier = modifier
            .clip(LocalShapes.current.card)
            .background(color = LocalColors.current.background.card)
            .clickableWithRipple(
                onClick = {
                    onViewEvent(ViewEvent.OnManageSubscriptionClick)
                },
            )
            .padding(
                horizontal = LocalDimens.current.screenPadding,
                vertical = LocalDimens.current.medium,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the two lines of text all the spare width, which pushes the chevron to
        // the right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.manage_subscription),
                color = LocalColors.current.text.main,
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.update_payment_and_check_status),
                color = LocalColors.current.text.secondary,
                style = LocalTypography.current.small,
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_svg_chevron_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = LocalColors.current.icon.secondary),
        )
    }
}

@Composable
private fun Email(
    email: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes only to the card, so fillMaxWidth widens the card but not the
    // privacy hint below it.
    Column(
        modifier = modifier
            .clip(LocalShapes.current.card)
            .background(color = LocalColors.current.background.card)
            .padding(
                horizontal = LocalDimens.current.screenPadding,
                vertical = LocalDimens.current.small,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.email),
            color = LocalColors.current.text.main,
            style = LocalTypography.current.body,
        )
        // The address is kept to one line; a long address is cut with an ellipsis instead of
        // making the card taller.
        Text(
            text = email,
            color = LocalColors.current.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodyMedium,
        )
    }
    // The privacy hint sits below the card, in the parent column
    Spacer(modifier = Modifier.height(height = 4.dp))
    Text(
        text = stringResource(id = R.string.your_email_a_private),
        color = LocalColors.current.text.secondary,
        style = LocalTypography.current.caption,
    )
}

@Composable
private fun AuthType(
    authType: EditProfileViewState.AuthType,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is tinted with the main icon colour only when tintIcon is true; otherwise
        // colorFilter is null and the drawable keeps its own colours.
        Image(
            painter = painterResource(id = authType.iconRes),
            contentDescription = null,
            modifier = Modifier.size(size = 16.dp),
            colorFilter = if (authType.tintIcon) {
                ColorFilter.tint(color = LocalColors.current.icon.main)
            } else {
                null
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The label comes from authType.text through stringText(), so the view state controls
        // which text is shown.
        Text(
            text = authType.text.stringText(),
            color = LocalColors.current.text.main,
            style = LocalTypography.current.caption,
        )
    }
}

@Composable
private fun HomeAirport(
    latestHomeAirport: EditProfileViewState.HomeAirport,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme starts from the kit's edit-name colours and changes only the placeholder colour,
    // which depends on hasData.
    val defaultColors = editNameInputColors()
    val dropdownTheme = editNameInputTheme(
        defaultColors.copy(
            // The built kit's input draws a fixed border and reads no placeholder colour (AppOutlineInput; the
            // placeholder below sets its own), so this colour shows nowhere.
            placeholderColor = if (latestHomeAirport.hasData) {
                LocalColors.current.base.selectedBorder
            } else {
                LocalColors.current.accent.main
            },
        ),
    )
    // onValueChange is empty, so typed text sends no event; the field shows only
    // latestHomeAirport.input.text from the state. A tap on the field sends OnHomeAirportClick,
    // and a tap on the label sends OnHomeAirportClearClick. As in Name, the third SearchText
    // argument is the negation of isEnabled.
    AppOutlineInput(
        searchText = SearchText(latestHomeAirport.input.text, latestHomeAirport.input.hint, !latestHomeAirport.input.isEnabled),
        onValueChange = {

        },
        modifier = modifier,
        onClick = {
            onViewEvent(ViewEvent.OnHomeAirportClick)
        },
        onLabelClick = {
            onViewEvent(ViewEvent.OnHomeAirportClearClick)
        },
        theme = dropdownTheme,
        trailingIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_svg_home),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = if (latestHomeAirport.hasData) {
                        // With a home airport set, the home icon uses the selected colour; with
                        // none, it uses the neutral colour.
                        LocalColors.current.base.selected
                    } else {
                        LocalColors.current.neutral.main
                    },
                ),
            )
        },
        placeholder = {
            Text(
                text = stringResource(id = R.string.home_ap),
                color = if (latestHomeAirport.hasData) {
                    // The placeholder is dimmed when an airport is set and shown in the accent
                    // colour when none is set, so an empty field draws attention.
                    LocalColors.current.neutral.disabled
                } else {
                    LocalColors.current.accent.main
                },
                style = LocalTypography.current.body,
            )
        },
    )
}

/**
 * Both buttons get the same modifier, so the caller's fillMaxWidth widens each of them. Each
 * button takes its text and enabled flag from its own ButtonState.
 */
@Composable
private fun Actions(
    logOutState: ButtonState,
    deleteState: ButtonState,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButtonMedium(
        text = logOutState.text,
        enabled = logOutState.isEnabled,
        modifier = modifier,
        theme = greyAppButtonTheme(),
        onClick = {
            onViewEvent(ViewEvent.OnLogOutClick)
        },
    )
    Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))
    // The delete button uses the ghost theme with its text recoloured to the error colour. When
    // disabled, it keeps the same hue at half alpha instead of switching to the theme's disabled
    // colour.
    AppButtonMedium(
        text = deleteState.text,
        enabled = deleteState.isEnabled,
        modifier = modifier,
        theme = ghostAppButtonTheme(
            colors = ghostUiButtonColors().copy(
                enabledTextColor = SolidColor(LocalColors.current.support.error),
                disabledTextColor = SolidColor(LocalColors.current.support.error.copy(alpha = 0.5f)),
            ),
            style = LocalTypography.current.button,
        ),
        onClick = {
            onViewEvent(ViewEvent.OnDeleteAccountClick)
        },
    )
}
