/*
 * Builds a screen that turns an immutable state into a vertical layout: a toolbar, a filter list,
 * a centred title, a card whose body depends on the selected messenger, and a submit button. Data
 * flows one way. State comes in as parameters, and every tap, edit or submit goes out as an
 * AddFlightSubscriberEvent through the single onEvent callback. The main composable picks either
 * the Telegram or the WhatsApp body and passes down only the state pieces that body needs. The
 * only local state is inside PhoneInput, which keeps its own TextFieldValue so the caret position
 * survives when the incoming phone text changes.
 */
package ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

import ru.obletro.byair.R
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.AddFlightSubscriberState
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.Messenger
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.divider.AppVerticalDivider
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.input.BaseAppInput
import ru.obletro.uikit.components.input.editNameInputTheme
import ru.obletro.uikit.components.input.primaryAppInputTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AddFlightSubscriberEvent
import unnamed.AppInputTheme
import unnamed.ColumnSpacer
import unnamed.CountryFlagProvider
import unnamed.HorizontalSpacer
import unnamed.PreviewAddFlightSubscriberState
import unnamed.PreviewCountryFlagProvider
import unnamed.RowSpacer
import unnamed.SearchText
import unnamed.accentIconColor
import unnamed.buttonSpacer
import unnamed.cardBackgroundColor
import unnamed.chevronIconColor
import unnamed.clipCard
import unnamed.dividerColor
import unnamed.dropdownIconColor
import unnamed.primaryTextColor
import unnamed.screenBackgroundColor
import unnamed.secondaryTextColor
import unnamed.withDivider

/**
 * Stateless root of the screen. It reads everything from state and sends every interaction to
 * onEvent, so the caller must feed new state back for anything to change on screen. The caller's
 * modifier is applied only to the outer column.
 */
@Composable
fun AddFlightSubscriberContent(
    state: AddFlightSubscriberState,
    countryFlagProvider: CountryFlagProvider,
    onEvent: (AddFlightSubscriberEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the status bar, navigation bar and IME paddings, so the
    // colour also fills the inset areas while the content is pushed inside them. Because
    // imePadding is included, the bottom button stays above the on-screen keyboard.
    Column(
        modifier = modifier
            .background(
                color = screenBackgroundColor()
            )
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the navigation icon is wired to an event; tapping it sends BackClicked.
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({
                    onEvent.invoke(AddFlightSubscriberEvent.BackClicked)
                })
            }
        )
        HorizontalSpacer(Modifier)

        // The selected item is sent back unchanged inside FilterSelected. Which filter is shown as
        // selected comes only from state.filters on the next composition.
        AppFiltersList(
            items = state.filters,
            onSelect = {
                onEvent.invoke(
                    AddFlightSubscriberEvent.FilterSelected(it)
                )
            },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            theme = myFlightsTabAppFiltersListTheme()
        )
        HorizontalSpacer(Modifier)
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = localDimens.contentPadding),
            text = state.title.stringText(),
            textAlign = TextAlign.Center,
            style = localTypography.subtitle,
            color = primaryTextColor()
        )
        HorizontalSpacer(Modifier)
        // The card clips before it paints its background, so the background takes the clipped card
        // shape. Both messenger bodies below are emitted straight into this column and stack top
        // to bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = localDimens.contentPadding)
                .fillMaxWidth()
                .clipCard()
                .background(cardBackgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both branches receive searchText and hint. Only the WhatsApp branch also receives
            // the country, the flag provider and the phone text.
            when (state.messenger) {
                Messenger.TELEGRAM -> {
                    TelegramContent(
                        onEvent = onEvent,
                        searchText = state.searchText,
                        hint = state.hint
                    )
                }

                Messenger.WATSAPP -> {
                    WhatsAppContent(
                        onEvent = onEvent,
                        searchText = state.searchText,
                        hint = state.hint,
                        countryFlagProvider = countryFlagProvider,
                        countryCode = state.countryCode,
                        countryName = state.countryName,
                        phone = state.phone
                    )
                }
            }
        }
        // Spacer above the button; returns the button's horizontal padding
        val buttonPadding = buttonSpacer(
            Modifier
                .height(localDimens.contentPadding)
        )
        // buttonPadding comes from the spacer call just above, so that call has to run before the
        // button. Pressing the button sends only SubmitClicked; any data to submit must already be
        // in the state.
        AppButtonMedium(
            config = state.button,
            onClick = {
                onEvent.invoke(
                    AddFlightSubscriberEvent.SubmitClicked
                )
            },
            modifier = Modifier
                .padding(
                    horizontal = buttonPadding,
                )
        )
    }
}

/**
 * Renders one preview per state from PreviewAddFlightSubscriberState. Events are dropped, so
 * interactions in the preview do nothing.
 */
@Preview
@Composable
private fun AddFlightSubscriberContentPreview(
    @PreviewParameter(
        provider = PreviewAddFlightSubscriberState::class
    ) state: AddFlightSubscriberState
) {
    AddFlightSubscriberContent(
        state = state,
        countryFlagProvider = PreviewCountryFlagProvider(),
        onEvent = {}
    )
}

/**
 * Phone field that shows title as its text and remembers where the caret was after the user's last
 * edit. Each edit is reported as PhoneChanged with the raw text. If the text that comes back
 * differs, the field is rebuilt without losing the caret.
 */
@Composable
private fun PhoneInput(
    title: TextSource,
    hint: TextSource,
    theme: AppInputTheme,
    onEvent: (AddFlightSubscriberEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val titleText = title.stringText()
    // Caret start from the most recent user edit. Zero is read as "no saved position", so a caret
    // that really sits at index 0 is later moved to the end.
    val selectionIndex = remember {
        mutableIntStateOf(0)
    }
    // Created once per composition slot, with the caret at the end of the first text. For "+7 900"
    // (length 6) the caret starts at 6.
    val text = remember {
        mutableStateOf(
            TextFieldValue(
                text = titleText.text,
                selection = TextRange(
                    titleText.length
                )
            )
        )
    }
    // Text changed from outside: keep the last known caret position, or move it to the end
    if (text.value.text != titleText.text) {
        // Example: the saved caret is 3 and the text changes from "+7900" to "+7 900", so the new
        // value keeps the caret at 3. With a saved value of 0, the caret goes to 6, the end.
        // Writing state here triggers another composition, but then the texts match and this
        // branch is skipped.
        text.value =
            TextFieldValue(
                text = titleText.text,
                selection = TextRange(
                    if (selectionIndex.intValue == 0) {
                        titleText.length
                    } else {
                        selectionIndex.intValue
                    }
                )
            )
    }


    // In the change handler, the caret is saved first, then the local value is stored so the next
    // comparison sees matching text, and only then is the event sent. If the parent returns
    // different text, the block above replaces it.
    BaseAppInput(
        hint = hint.stringText().text,
        value = text.value,
        canDone = true,
        canClear = true,
        onValueChange = {
            selectionIndex.intValue = it.selection.start
            text.value = it
            onEvent.invoke(
                AddFlightSubscriberEvent.PhoneChanged(it.text)
            )
        },
        theme = theme.inputTheme,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
    )
}

/**
 * Tappable country chip: it shows the flag, the country name and a dropdown arrow. Any tap sends
 * CountryClicked. The padding comes after clickableWithRipple, so the padded area is part of the
 * touch target and the ripple.
 */
@Composable
private fun SelectedCountry(
    code: String,
    name: String,
    flagProvider: CountryFlagProvider,
    onEvent: (AddFlightSubscriberEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clickableWithRipple {
                onEvent.invoke(AddFlightSubscriberEvent.CountryClicked)
            }
            .padding(horizontal = localDimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Keyed only on code. The flag lookup and bitmap conversion rerun only when the code
        // changes, not when a different flagProvider is passed with the same code.
        val flag = remember(code) {
            flagProvider
                .getFlagDrawable(code)
                ?.toBitmap()
        }
        // When there is no flag for the code, the image is skipped. The spacer, the name and the
        // arrow are still drawn.
        if (flag != null) {
            Image(
                modifier = Modifier
                    .size(15.dp),
                bitmap = flag
                    .asImageBitmap(),
                contentDescription = null
            )
        }
        RowSpacer(Modifier)
        Text(
            text = name,
            style = localTypography.body,
            color = primaryTextColor(),
        )
        Image(
            painter = painterResource(
                id = R.drawable.ic_arrow_drop_down
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = dropdownIconColor()
            )
        )
    }
}

/**
 * Telegram card body, in order: a header row, a divider, a free-text input, a divider, and a
 * tappable row with a title and hint. The input sends TelegramInputChanged on each change and
 * TelegramSubmitted on submit. The row sends TelegramRowClicked.
 */
@Composable
private fun TelegramContent(
    onEvent: (AddFlightSubscriberEvent) -> Unit,
    searchText: SearchText,
    hint: TextSource
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withDivider(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(
                id = R.drawable.ic_outline_send
            ),
            contentDescription = null
        )
        ColumnSpacer(Modifier)
        Text(
            text = stringResource(id = R.string.share_flight_info_via),
            style = localTypography.body,
            color = primaryTextColor(),
        )
    }
    AppDivider(dividerColor(), 1.dp, Modifier.fillMaxWidth())

    // A fixed height of 56dp keeps the input in line with the 56dp rows around it. The text shown
    // comes entirely from searchText, so edits appear only after the state is updated.
    AppInput(
        text = searchText,
        onValueChange = {
            onEvent.invoke(
                AddFlightSubscriberEvent.TelegramInputChanged(value = it)
            )
        },
        onSubmit = {
            onEvent.invoke(AddFlightSubscriberEvent.TelegramSubmitted)
        },
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(),
        theme = editNameInputTheme().withPadding(16.dp)
    )
    AppDivider(dividerColor(), 1.dp, Modifier.fillMaxWidth())

    // clickableWithRipple comes before the padding, so the ripple and touch area cover the full
    // width of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 56.dp)
            .clickableWithRipple {
                onEvent.invoke(
                    AddFlightSubscriberEvent.TelegramRowClicked
                )
            }
            .padding(horizontal = localDimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) makes the text column take all the free width, which pushes the trailing icon
        // to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    id = R.string.title
                ),
                style = localTypography.body,
                color = primaryTextColor(),
            )
            Text(
                text = hint.stringText(),
                style = localTypography.caption,
                color = secondaryTextColor(),
            )
        }
        Image(
            painter = painterResource(
                id = R.drawable.ic_back
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = chevronIconColor()
            )
        )
    }
}

/**
 * WhatsApp card body. The first row holds the country chip, the phone field and a tappable
 * WhatsApp icon. Below it are a free-text input and a tappable row, laid out like the Telegram
 * body but sending WhatsApp events. The phone field is driven by phone, while the free-text input
 * is driven by searchText, a separate source.
 */
@Composable
private fun WhatsAppContent(
    onEvent: (AddFlightSubscriberEvent) -> Unit,
    searchText: SearchText,
    hint: TextSource,
    countryFlagProvider: CountryFlagProvider,
    countryCode: String,
    countryName: String,
    phone: SearchText
) {
    // Only end padding is set here, because the country chip brings its own horizontal padding on
    // the start side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(
                end = localDimens.contentPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // fillMaxHeight stretches the chip to the 56dp row, so its whole height can be tapped.
        SelectedCountry(
            modifier = Modifier
                .fillMaxHeight(),
            code = countryCode,
            name = countryName,
            flagProvider = countryFlagProvider,
            onEvent = onEvent
        )
        AppVerticalDivider(
            dividerColor(),
            1.dp,
            Modifier
                .fillMaxHeight()
        )
        // weight(1f) gives the phone field all the width left between the chip with its divider
        // and the icon. phone.text becomes the field's text and phone.hint its placeholder.
        PhoneInput(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(
                    horizontal = localDimens.inputPadding
                ),
            title = phone.text,
            hint = phone.hint,
            onEvent = onEvent,
            theme = primaryAppInputTheme(),
        )
        val imageColorFiler = accentIconColor()
        // Clipping comes before clickableWithRipple, so both the ripple and the touch area are
        // circular and limited to 24dp.
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .size(24.dp)
                .clickableWithRipple(
                    onClick = {
                        onEvent.invoke(
                            AddFlightSubscriberEvent.WhatsAppIconClicked
                        )
                    }
                ),
            painter = painterResource(id = R.drawable.ic_whatsapp),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = imageColorFiler)
        )
    }
    AppDivider(dividerColor(), 1.dp, Modifier.fillMaxWidth())

    // Same layout and theme as the Telegram input, but it sends WhatsAppInputChanged and
    // WhatsAppSubmitted.
    AppInput(
        text = searchText,
        onValueChange = {
            onEvent.invoke(AddFlightSubscriberEvent.WhatsAppInputChanged(value = it))
        },
        onSubmit = {
            onEvent.invoke(AddFlightSubscriberEvent.WhatsAppSubmitted)
        },
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(),
        theme = editNameInputTheme().withPadding(16.dp)
    )
    AppDivider(dividerColor(), 1.dp, Modifier.fillMaxWidth())

    // The whole row sends WhatsAppRowClicked. As in the Telegram body, the ripple covers the full
    // width because the padding comes after the click modifier.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 56.dp)
            .clickableWithRipple {
                onEvent.invoke(
                    AddFlightSubscriberEvent.WhatsAppRowClicked
                )
            }
            .padding(horizontal = localDimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    id = R.string.title
                ),
                style = localTypography.body,
                color = primaryTextColor(),
            )
            Text(
                text = hint.stringText(),
                style = localTypography.caption,
                color = secondaryTextColor(),
            )
        }
        Image(
            painter = painterResource(
                id = R.drawable.ic_back
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = chevronIconColor()
            )
        )
    }
}
