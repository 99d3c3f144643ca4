/*
 * Renders an onboarding survey step with answer options, an optional skip link and an optional
 * confirm button. It reports each user choice upward as a SurveyAction instead of changing state
 * itself. OnboardingSurveyTravelPurposeContent lays out the screen and hands each entry of
 * content.items to Item. Item picks either a tappable checkbox row or the free-text Input,
 * depending on the entry's kind. Checked state and text come only from content, so they change
 * when the caller feeds back new content after onAction.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import ru.obletro.byair.R
import ru.obletro.byair.core.ui.isKeyboardVisibleAsState
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.input.AppOutlinedTextField
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.ImportFromAppsState
import unnamed.InputLengthFilter
import unnamed.SurveyAction
import unnamed.accentColor
import unnamed.indicatorColor
import unnamed.itemContainer
import unnamed.surfaceColor
import unnamed.textAutoSize
import unnamed.textPrimaryColor
import unnamed.textSecondaryColor

/**
 * Stateless: the title, subtitle and item list come from content, and only the inner list scrolls,
 * while the skip link and button stay in the outer column.
 */
@Composable
fun OnboardingSurveyTravelPurposeContent(
    content: ImportFromAppsState.Content,
    onAction: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // One requester is remembered across recompositions and passed to every Item, but only
    // input-kind items attach it.
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // Read as a plain Boolean so that showing or hiding the keyboard recomposes this function and
    // restarts the LaunchedEffect below, which is keyed on it.
    val isImeVisible = isKeyboardVisibleAsState().value

    Column(
        modifier = modifier.padding(horizontal = LocalDimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = content.title.stringText(),
            color = textPrimaryColor,
            style = LocalTypography.title,
            autoSize = textAutoSize(LocalTypography.title),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(LocalDimens.titleSpacing))

        Text(
            text = content.subtitle.stringText(),
            color = textSecondaryColor,
            style = LocalTypography.body,
            autoSize = textAutoSize(LocalTypography.body),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(LocalDimens.contentSpacing))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(LocalDimens.contentSpacing))

            // Each item is followed by its own spacer, so an empty items list leaves only the two
            // outer spacers.
            content.items.forEach { item ->
                Item(
                    item = item,
                    requester = requester,
                    keyboard = keyboard,
                    focusManager = focusManager,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(LocalDimens.itemSpacing))
            }

            Spacer(modifier = Modifier.height(LocalDimens.bottomSpacing))
        }

        if (content.showSkip) {
            // The weighted spacer takes the outer column's leftover height and pushes the skip
            // link and button down. When showSkip is false there is no such spacer, and the button
            // follows the list directly.
            Spacer(modifier = Modifier.weight(1f))

            // clip comes before clickableWithRipple so the ripple is bounded by the button shape.
            // padding comes after it so the padded area is also tappable.
            Text(
                text = stringResource(R.string.onboarding_resident_skip),
                modifier = Modifier
                    .clip(LocalShapes.button)
                    .clickableWithRipple { onAction(SurveyAction.Skip) }
                    .padding(LocalDimens.contentSpacing),
                color = textSecondaryColor,
                style = LocalTypography.button
            )

            Spacer(modifier = Modifier.height(LocalDimens.screenPadding))
        }

        // A null button leaves out both the button and its surrounding spacers.
        content.button?.let {
            Spacer(modifier = Modifier.height(LocalDimens.screenPadding))

            AppButtonMedium(
                data = it,
                onClick = { onAction(SurveyAction.ConfirmButton) }
            )

            Spacer(modifier = Modifier.height(LocalDimens.bottomSpacing))
        }
    }

    // Scrolls to the bottom so a selected free-text option stays visible above the keyboard
    LaunchedEffect(content.items, isImeVisible) {
        // Only the first checked item is examined. With items [row A checked, input B checked],
        // selected is row A and no scroll happens.
        val selected = content.items.firstOrNull { it.checkbox.isChecked }
        val isInput = selected?.kind is ImportFromAppsState.Content.Item.Kind.Input

        if (isInput) {
            // A new items list or a keyboard toggle during this delay cancels the pending run and
            // starts it again. Int.MAX_VALUE is clamped by the scroll state to its maximum, so the
            // list scrolls as far as the content allows.
            delay(350)
            scrollState.animateScrollTo(Int.MAX_VALUE)
        }
    }
}

/**
 * Input-kind items become a text field that is selected when it gains focus. Every other kind
 * becomes a full-width row that toggles its checkbox when tapped.
 */
@Composable
private fun Item(
    item: ImportFromAppsState.Content.Item,
    requester: FocusRequester,
    keyboard: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onAction: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    when (val kind = item.kind) {
        is ImportFromAppsState.Content.Item.Kind.Input -> Input(
            item = item,
            text = kind.text,
            onAction = onAction,
            modifier = modifier
                .focusRequester(requester)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Gaining focus checks the item only while it is unchecked, so refocusing
                        // an already selected field sends no duplicate action. Losing focus never
                        // unchecks it.
                        if (!item.checkbox.isChecked) {
                            onAction(
                                SurveyAction.CheckboxSelected(
                                    item = item,
                                    isChecked = true
                                )
                            )
                        }
                    }
                }
        )

        else -> Row(
            modifier = modifier
                .height(56.dp)
                .itemContainer()
                .background(surfaceColor)
                .clickableWithRipple {
                    // Hiding the keyboard and clearing focus first takes focus away from any input
                    // field before the tapped row's selection is reported.
                    keyboard?.hide()
                    focusManager.clearFocus()

                    // The requested state is the negation of the item's current one, so tapping a
                    // checked row asks to uncheck it.
                    onAction(
                        SurveyAction.CheckboxSelected(
                            item = item,
                            isChecked = !item.checkbox.isChecked
                        )
                    )
                }
                .padding(horizontal = LocalDimens.itemPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title the remaining width, keeping the checkbox at the row's
            // end.
            Text(
                text = item.title.stringText(),
                modifier = Modifier.weight(1f),
                color = textPrimaryColor,
                style = LocalTypography.body
            )

            // Clicks are handled by the whole row
            AppCheckbox(
                data = item.checkbox,
                onClick = {}
            )
        }
    }
}

/**
 * The caller's modifier, which carries the focus handling, goes onto the text field itself, not
 * the wrapping Box. The checkbox is drawn over the field's end and ignores clicks.
 */
@Composable
private fun Input(
    item: ImportFromAppsState.Content.Item,
    text: String,
    onAction: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The local copy is recreated whenever the incoming text differs from the remembered key. Text
    // supplied by the caller replaces what was typed, while text echoed back unchanged keeps the
    // local state.
    val value = remember(text) { mutableStateOf(text) }

    // 8.sp is converted with the current density, so the gap follows the user's font scale. The
    // gap is used as the label offset, and half of it shifts the checkbox down.
    val gap = LocalDensity.current.run {
        8.sp.toDp()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Each change updates the local state at once, so the field shows the typed text, and also
        // reports it through InputChanged.
        AppOutlinedTextField(
            value = value.value,
            onValueChange = {
                value.value = it
                onAction(SurveyAction.InputChanged(text = it))
            },
            labelOffset = gap,
            modifier = modifier.fillMaxWidth(),
            textStyle = LocalTypography.body,
            inputFilter = InputLengthFilter(50),
            label = { Text(text = stringResource(R.string.onboarding_survey_other)) },
            placeholder = null,
            maxLines = 3,
            shape = LocalShapes.textField,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = surfaceColor,
                errorContainerColor = surfaceColor,
                unfocusedContainerColor = surfaceColor,
                focusedIndicatorColor = indicatorColor,
                unfocusedIndicatorColor = indicatorColor,
                disabledIndicatorColor = indicatorColor,
                errorIndicatorColor = indicatorColor,
                unfocusedLabelColor = textPrimaryColor,
                focusedLabelColor = accentColor,
                focusedTextColor = textPrimaryColor,
                unfocusedTextColor = textPrimaryColor
            ),
            focusedBorderWidth = 1.dp,
            unfocusedBorderWidth = 0.dp
        )

        // Selection follows the field's focus
        AppCheckbox(
            data = item.checkbox,
            onClick = {},
            modifier = Modifier
                .padding(end = LocalDimens.itemPadding)
                .align(Alignment.CenterEnd)
                .offset(y = gap / 2)
        )
    }
}
