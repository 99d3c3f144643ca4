/*
 * Renders the add-manual-flight screen in Jetpack Compose, along with several rows of its form.
 * FeatureAddManualFlightContent is the entry point. If any of several required dependencies is
 * null it shows a map placeholder; otherwise it routes by flight type to either NewIssueDialog or
 * AddManualFlightDialog. AddManualFlightDialog gets a view model keyed by type and scenario and
 * collects that model's UI state. AddManualFlightContent lays out a toolbar, a lazy list built
 * from the state and a loader, and it reacts to one-off intents from a flow by scrolling the list
 * or playing haptic feedback. The row composables read locked, delay and error values from their
 * item and report taps and edits as AddManualFlightEvent values through onEvent, so the shown text
 * only changes when a new item arrives.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.add_manual_flight.AddManualFlightIntent
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AddManualFlightEvent
import unnamed.AddManualFlightState
import unnamed.BackClickHandler
import unnamed.FlightItem
import unnamed.ManualFlightListContent
import unnamed.NoOpAction
import unnamed.appBackgroundColor
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.withDisabledAlpha
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import unnamed.HorizontalSpacer
import unnamed.RippleClickModifier
import unnamed.ThemeColors
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import ru.obletro.uikit.applyDisabledAlpha
import ru.obletro.uikit.components.input.InputFormat
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.BaseGray600Color
import unnamed.InputConstraints
import unnamed.LengthLimit
import unnamed.VerticalSpacer
import unnamed.horizontalSeparateSpace
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AircraftItemContainer
import unnamed.getThemeColor

/**
 * Public entry for the aircraft row that forwards to the private AircraftItem, which keeps its
 * default Modifier, so callers outside this file cannot pass their own modifier.
 */
@Composable
fun AircraftItemDefault(
    aircraftItem: FlightItem.AircraftItem,
    onEvent: (AddManualFlightEvent) -> Unit
) {
    AircraftItem(aircraftItem, onEvent)
}

/**
 * Stateless screen body: everything shown comes from state, user actions go out through onEvent,
 * and events carries one-off commands that must not be stored in state, such as scrolling or
 * vibrating.
 */
@Composable
fun AddManualFlightContent(
    state: AddManualFlightState,
    events: Flow<AddManualFlightIntent>,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same list state goes to both the toolbar and the LazyColumn, so a ScrollToItemIntent
    // moves the very list the toolbar is tied to; giving them separate states would break that
    // link.
    val listState = rememberLazyListState()
    // Captured during composition because the event handler below runs outside it and cannot read
    // CompositionLocals itself.
    val hapticFeedback = LocalHapticFeedback.current
    
    // Each incoming intent is handled by this lambda; intents emitted before the subscription
    // starts are not seen here, which is why the preview can safely pass an empty flow.
    events.subscribeToEventsFixed(
        onEvent = { event ->
            when (event) {
                is AddManualFlightIntent.ScrollToItemIntent -> {
                    // This is a suspending, animated scroll, so the next intent is handled only
                    // after it finishes or is cancelled; the index counts items in the lazy list
                    // built from ManualFlightListContent, not rows in some other model.
                    listState.animateScrollToItem(event.index)
                }
                is AddManualFlightIntent.LongPressIntent -> {
                    // Plays the platform's long-press vibration pattern; no state changes here, so
                    // repeated intents just vibrate again.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    )

    // Only the status bar inset is applied here; the keyboard and navigation bar insets are
    // applied to the list instead, so the toolbar stays fixed while the list shrinks above the
    // keyboard.
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar with back icon and save button
        AppToolbar(
            state.toolbarConfig,
            listState,
            16.dp,
            backNavigation = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onEvent) { BackClickHandler(onEvent, 0) },
                    iconRes = 2131231582
                )
            },
            actions = {
                SaveButton(
                    isSaveEnabled = state.isSaveEnabled,
                    onEvent = onEvent
                )
            }
        )
        
        // Keyed on state and onEvent, so the list's content lambda is rebuilt only when a new
        // state instance or a different callback arrives; a state that is mutated in place without
        // becoming a new instance would leave the list showing old content.
        val content = remember(state, onEvent) {
            ManualFlightListContent(0, state, onEvent)
        }
        // Main content
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = LocalDimens.horizontalPadding)
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding(),
            state = listState,
            content = content
        )
        
        // Loading overlay
        if (state.isLoading) {
            // Composed only while state.isLoading is true, and it is dropped as soon as a state
            // with isLoading false arrives.
            AppFullScreenLoader()
        }
    }
}

/**
 * Preview fed by AddManualFlightPreviewProvider, one render per provided state; the empty flow
 * means no scroll or haptic intents ever fire, and the no-op action makes clicks inert.
 */
@Composable
private fun AddManualFlightContentPreview(
    @PreviewParameter(AddManualFlightPreviewProvider::class) state: AddManualFlightState
) {
    AppTheme {
        AddManualFlightContent(
            state = state,
            events = emptyFlow(),
            onEvent = remember { NoOpAction(0) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
/**
 * Top-level router for the feature: it checks its dependencies first and then chooses one of two
 * dialogs based on type. Both dialogs receive the same collaborators and arguments except for how
 * type is passed.
 */
@Composable
fun FeatureAddManualFlightContent(
    type: AddManualFlightType,
    connectedDevicesStore: ConnectedDevicesStore?,
    appContext: Context?,
    shareDispatcher: ShareDispatcher?,
    onCourseClick: (() -> Unit)?,
    isFreshAirQualitySensorSelectionRequired: () -> Boolean,
    onResetFreshAirQualitySensorSelectionRequirement: () -> Unit,
    onHideFreshAirQualitySensorSelector: () -> Unit,
    freshAirQualitySensorSelectorModal: FreshAirQualitySensorSelectorModal?,
    chooseFreshAirQualitySensorSelectorSensors: ChooseFreshAirQualitySensorSelectorSensors?,
    mapType: MapType?,
    chooseMapTypeOffers: ChooseMapTypeOffers?,
    onMapClick: (() -> Unit)?,
    aircraftMapSync: AircraftMapSync?,
    preview: Boolean,
    modifier: Modifier,
    createScenario: CreateManualFlightScenario,
    editIdArg: String?,
    presetStartDate: Long?,
    flightNumber: String,
    onBackClick: () -> Unit
) {
    // If any one of these seven values is null, the placeholder is shown instead of the form.
    // After this check Kotlin smart-casts them to non-null for the branches below.
    // chooseMapTypeOffers, onMapClick and aircraftMapSync are not checked and are passed on as
    // they are, possibly null.
    if (
        connectedDevicesStore == null ||
        appContext == null ||
        shareDispatcher == null ||
        onCourseClick == null ||
        freshAirQualitySensorSelectorModal == null ||
        chooseFreshAirQualitySensorSelectorSensors == null ||
        mapType == null
    ) {
        MapPlaceholderContent(
            modifier = modifier
        )
        // Stops here so neither dialog is composed without its dependencies.
        return
    }

    // Every listed type falls into exactly one branch. For example, TRACKED_ARRIVE goes to
    // NewIssueDialog and MOVING_MAP goes to AddManualFlightDialog.
    when (type) {
        AddManualFlightType.TRACKED_DEPART,
        AddManualFlightType.TRACKED_ARRIVE,
        AddManualFlightType.INFO_ALTITUDE,
        AddManualFlightType.INFO_SPEED -> {
            // This dialog receives type.ordinal rather than the enum value. The number depends on
            // the declaration order of AddManualFlightType, so reordering or inserting constants
            // changes what it receives.
            NewIssueDialog(
                connectedDevicesStore = connectedDevicesStore,
                appContext = appContext,
                shareDispatcher = shareDispatcher,
                freshAirQualitySensorSelectorModal = freshAirQualitySensorSelectorModal,
                chooseFreshAirQualitySensorSelectorSensors = chooseFreshAirQualitySensorSelectorSensors,
                isFreshAirQualitySensorSelectionRequired = isFreshAirQualitySensorSelectionRequired,
                onResetFreshAirQualitySensorSelectionRequirement = onResetFreshAirQualitySensorSelectionRequirement,
                onHideFreshAirQualitySensorSelector = onHideFreshAirQualitySensorSelector,
                type = type.ordinal,
                createScenario = createScenario,
                editIdArg = editIdArg,
                presetStartDate = presetStartDate,
                flightNumber = flightNumber,
                onCourseClick = onCourseClick,
                mapType = mapType,
                chooseMapTypeOffers = chooseMapTypeOffers,
                onMapClick = onMapClick,
                aircraftMapSync = aircraftMapSync,
                preview = preview,
                modifier = modifier,
                onBackClick = onBackClick
            )
        }
        AddManualFlightType.MANUALLY,
        AddManualFlightType.SCHEDULED_DEPART,
        AddManualFlightType.SIMULATED_ARRIVE,
        AddManualFlightType.MOVING_MAP,
        AddManualFlightType.TRACK_TO_DEPART,
        AddManualFlightType.TRACK_TO_ARRIVE -> {
            // Unlike the other branch, this dialog gets the enum value itself, which also ends up
            // in the view model key.
            AddManualFlightDialog(
                appContext = appContext,
                connectedDevicesStore = connectedDevicesStore,
                shareDispatcher = shareDispatcher,
                isFreshAirQualitySensorSelectionRequired = isFreshAirQualitySensorSelectionRequired,
                onResetFreshAirQualitySensorSelectionRequirement = onResetFreshAirQualitySensorSelectionRequirement,
                onHideFreshAirQualitySensorSelector = onHideFreshAirQualitySensorSelector,
                freshAirQualitySensorSelectorModal = freshAirQualitySensorSelectorModal,
                chooseFreshAirQualitySensorSelectorSensors = chooseFreshAirQualitySensorSelectorSensors,
                type = type,
                createScenario = createScenario,
                editIdArg = editIdArg,
                presetStartDate = presetStartDate,
                flightNumber = flightNumber,
                onCourseClick = onCourseClick,
                mapType = mapType,
                chooseMapTypeOffers = chooseMapTypeOffers,
                onMapClick = onMapClick,
                aircraftMapSync = aircraftMapSync,
                preview = preview,
                modifier = modifier,
                onBackClick = onBackClick
            )
        }
    }
}

/**
 * Creates or reuses the view model for this type and scenario, then hands its collected state and
 * the view model to AddManualFlightScreenContent.
 */
@Composable
private fun AddManualFlightDialog(
    appContext: Context,
    connectedDevicesStore: ConnectedDevicesStore,
    shareDispatcher: ShareDispatcher,
    isFreshAirQualitySensorSelectionRequired: () -> Boolean,
    onResetFreshAirQualitySensorSelectionRequirement: () -> Unit,
    onHideFreshAirQualitySensorSelector: () -> Unit,
    freshAirQualitySensorSelectorModal: FreshAirQualitySensorSelectorModal,
    chooseFreshAirQualitySensorSelectorSensors: ChooseFreshAirQualitySensorSelectorSensors,
    type: AddManualFlightType,
    createScenario: CreateManualFlightScenario,
    editIdArg: String?,
    presetStartDate: Long?,
    flightNumber: String,
    onCourseClick: () -> Unit,
    mapType: MapType,
    chooseMapTypeOffers: ChooseMapTypeOffers?,
    onMapClick: (() -> Unit)?,
    aircraftMapSync: AircraftMapSync?,
    preview: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    // Throws IllegalStateException with this message when the composition has no
    // ViewModelStoreOwner, for example when it is hosted outside an activity, fragment or
    // navigation entry.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

    // The factory runs only the first time this key is requested from the owner. Later calls with
    // the same key return the existing instance, so changed arguments such as editIdArg or
    // presetStartDate do not reach it. The key combines type and createScenario, so, for example,
    // MANUALLY with scenario S gives "add_manual_MANUALLY_S", and different combinations get
    // separate models.
    val vm: AddManualFlightViewModel2 = viewModel(
        factory = AddManualFlightVmFactory(
            owner = owner,
            appContext = appContext,
            createScenario = createScenario,
            type = type,
            preview = preview,
            editIdArg = editIdArg,
            presetStartDate = presetStartDate,
            isFreshAirQualitySensorSelectionRequired = isFreshAirQualitySensorSelectionRequired,
            onResetFreshAirQualitySensorSelectionRequirement = onResetFreshAirQualitySensorSelectionRequirement,
            onHideFreshAirQualitySensorSelector = onHideFreshAirQualitySensorSelector,
            flightNumber = flightNumber,
            presetMapType = mapType,
            chooseMapTypeOffers = chooseMapTypeOffers,
            aircraftMapSync = aircraftMapSync
        ),
        key = "add_manual_${type}_$createScenario"
    )

    // Each new value emitted by uiState triggers recomposition of whatever reads state.
    val state by vm.uiState.collectAsState()

    AddManualFlightScreenContent(
        connectedDevicesStore = connectedDevicesStore,
        state = state,
        vm = vm,
        freshAirQualitySensorSelectorModal = freshAirQualitySensorSelectorModal,
        chooseFreshAirQualitySensorSelectorSensors = chooseFreshAirQualitySensorSelectorSensors,
        onCourseClick = onCourseClick,
        mapType = mapType,
        onMapClick = onMapClick,
        shareDispatcher = shareDispatcher,
        modifier = modifier,
        onBackClick = onBackClick
    )
}

/**
 * Aircraft row with two read-only fields, model and tail number. Typing is ignored; taps on a
 * field or its icon are turned into events, and the new values come back in a later item.
 */
@Composable
private fun AircraftItem(
    item: FlightItem.AircraftItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole block is dimmed when the item is locked; the clickables below are disabled
    // separately, so dimming alone does not block input.
    Column(
        modifier = modifier.withDisabledAlpha(isDisabled = item.isLocked)
    ) {
        Text(
            text = stringResource(2131951999),
            style = LocalTypography.label2,
            color = ThemeColors.Text.primary
        )

        HorizontalSpacer()

        // onValueChange is empty, so keyboard input never changes the model text; the field is
        // edited only through the EditNameClick flow.
        AddManualFlightInput(
            item.model,
            false,
            rightIcon = {
                if (item.model.isNotEmpty()) {
                    Image(
                        painter = painterResource(R.drawable.ic_verified),
                        contentDescription = null,
                        modifier = RippleClickModifier(
                            Modifier
                                .clip(CircleShape)
                                .clickableWithRipple(isEnabled = !item.isLocked) {
                                    onEvent(AddManualFlightEvent.ModelIconClick)
                                }
                        ),
                        colorFilter = ColorFilter.tint(ThemeColors.onAccent)
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_error),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(ThemeColors.onAccent)
                    )
                }
            },
            isDisabled = item.isLocked,
            hint = AnnotatedString(stringResource(2131952201)),
            errorMessage = stringResource(2131952278),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple(isEnabled = !item.isLocked) {
                    // Tapping anywhere on the model field sends EditNameClick, unless the item is
                    // locked.
                    onEvent(AddManualFlightEvent.EditNameClick)
                },
            onValueChange = { }
        )

        HorizontalSpacer()

        // The tail number field mirrors the model field: the same icon rule, empty input handling
        // and locking, applied to item.tailNumber.
        AddManualFlightInput(
            item.tailNumber,
            false,
            rightIcon = {
                if (item.tailNumber.isNotEmpty()) {
                    Image(
                        painter = painterResource(R.drawable.ic_verified),
                        contentDescription = null,
                        modifier = RippleClickModifier(
                            Modifier
                                .clip(CircleShape)
                                .clickableWithRipple(isEnabled = !item.isLocked) {
                                    onEvent(AddManualFlightEvent.ModelIconClick)
                                }
                        ),
                        colorFilter = ColorFilter.tint(ThemeColors.onAccent)
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_error),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(ThemeColors.onAccent)
                    )
                }
            },
            isDisabled = item.isLocked,
            hint = AnnotatedString(stringResource(2131951687)),
            errorMessage = stringResource(2131952278),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple(isEnabled = !item.isLocked) {
                    // Tapping the tail number field sends TailNumberClick, unless the item is
                    // locked.
                    onEvent(AddManualFlightEvent.TailNumberClick)
                },
            onValueChange = { }
        )
    }

    // This spacer sits outside the dimmed Column, so it is emitted after the block in the parent
    // layout and keeps full alpha.
    Spacer(
        modifier = Modifier.height(LocalDimens.one)
    )
}

/**
 * Renders the aircraft row with sample data from createPreviewAircraftItem inside the feature's
 * preview container; events are discarded.
 */
@Preview
@Composable
fun PreviewAircraftItem() {
    AddManualFlightPreviewContainer {
        AircraftItem(
            item = createPreviewAircraftItem(),
            onEvent = { },
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Airline row: an airline selector, then a read-only airline name next to an editable flight
 * number, all dimmed and made non-interactive when locked.
 */
@Composable
private fun AirlineItem(
    item: FlightItem.AirlineItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top spacer is dropped when startsWithDisclaimer is true; otherwise the row gets
    // itemSpacing both above and below.
    if (!item.startsWithDisclaimer) Spacer(Modifier.height(localDimens.itemSpacing))
    // Read once so the selector and the name field below show the same airline state.
    val airlineState = item.airlineState
    val isLocked = item.isLocked
    Column(
        modifier = modifier.applyDisabledAlpha(isLocked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the body click and the action click send the same AirlineClick. The right icon is
        // hidden while locked, and no isLocked guard is passed to this selector's click handlers
        // here.
        AddManualFlightAirlineSelector(
            state = airlineState,
            onClick = { onEvent(AddManualFlightEvent.AirlineClick) },
            onActionClick = { onEvent(AddManualFlightEvent.AirlineClick) },
            modifier = Modifier
                .fillMaxWidth(),
            withRightIcon = !isLocked
        )
        HorizontalSpacer()
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The airline field is picked from a list, so typing is ignored
            AddManualFlightInput(
                text = airlineState.info?.name ?: "",
                isEditable = false,
                placeholder = AnnotatedString(stringResource(R.string._Airline)),
                hint = stringResource(2131952002),
                onTextChange = { },
                modifier = Modifier
                    .weight(1f)
                    .clickableNoRipple(
                        enabled = !isLocked,
                        onClick = { onEvent(AddManualFlightEvent.AirlineClick) }
                    ),
                isLocked = isLocked,
            )
            horizontalSeparateSpace()
            // Flight number is the only field in this row that accepts typing, and only when
            // unlocked. Each accepted change is sent as FlightNumberChanged, and the shown text
            // comes back through item.flightNumber. Constraints pass a length limit of 4 and a
            // numeric format.
            AddManualFlightInput(
                text = item.flightNumber,
                isEditable = !isLocked,
                placeholder = AnnotatedString(stringResource(R.string.FlightNumber)),
                hint = stringResource(2131952106),
                onTextChange = {
                    onEvent(AddManualFlightEvent.FlightNumberChanged(it))
                },
                modifier = Modifier.weight(1f),
                isLocked = isLocked,
                constraints = InputConstraints(LengthLimit(4), InputFormat.Type.Numeric),
            )
        }
    }
    Spacer(Modifier.height(localDimens.itemSpacing))
}

/**
 * Actual arrival row: a label, an optional delay line, read-only date and time fields that open
 * pickers through events, and an optional error message below them.
 */
@Composable
private fun ArrivalActualTimeItem(
    item: FlightItem.ArrivalActualTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // isLocked, delay and error are read once so the null checks below and the smart casts they
    // enable use the same values.
    val isLocked = item.isLocked
    val delay = item.delay
    val error = item.error
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyDisabledAlpha(isLocked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.arrival_date_time),
            color = BaseGray600Color,
            style = localTypography.body,
        )
        // The delay line and its spacer appear only when delay is non-null; a null delay leaves no
        // gap.
        if (delay != null) {
            VerticalSpacer()
            DelayText(delay)
        }
        HorizontalSpacer()
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Date and time are both read-only and change only through ArrivalActualDateClick
                // or ArrivalActualTimeClick. A single error value marks both fields as erroneous,
                // even if it concerns only one of them.
                AddManualFlightInput(
                    text = item.date,
                    isEditable = false,
                    placeholder = AnnotatedString(stringResource(R.string.Date)),
                    hint = stringResource(2131952109),
                    onTextChange = { },
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !isLocked,
                            onClick = { onEvent(AddManualFlightEvent.ArrivalActualDateClick) }
                        ),
                    isLocked = isLocked,
                    isError = error != null,
                )
                horizontalSeparateSpace()
                AddManualFlightInput(
                    text = item.time,
                    isEditable = false,
                    placeholder = AnnotatedString(stringResource(R.string.Time)),
                    hint = stringResource(2131952128),
                    onTextChange = { },
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !isLocked,
                            onClick = { onEvent(AddManualFlightEvent.ArrivalActualTimeClick) }
                        ),
                    isLocked = isLocked,
                    isError = error != null,
                )
            }
            // The message comes from the same error that flagged the fields, shown below them in
            // the theme's error color; with no error, nothing is added.
            if (error != null) {
                Text(
                    text = error.stringText(),
                    modifier = Modifier.padding(top = localDimens.itemSpacing),
                    color = MaterialTheme.colorScheme.error,
                    style = localTypography.caption,
                )
            }
        }
    }
    // Trailing spacing outside the dimmed column, matching the spacer the airline row uses.
    Spacer(Modifier.height(localDimens.itemSpacing))
}
// Centered disclaimer text shown at the top of the add-manual-flight form.
@Composable
private fun TopDisclaimerItem(
    item: AircraftItemContainer.TopDisclaimerItem,
    modifier: Modifier = Modifier,
) {
    // Leading spacer before the text; the caller's modifier is applied only to the Text, not to
    // either spacer.
    HorizontalSpacer(Modifier)
    // Text and color come from the item's text and the theme lookup, so the same item reads
    // differently under different themes.
    Text(
        text = item.text.stringText(),
        style = getLocalTypography().body,
        color = getThemeColor(),
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
    // Trailing itemSpacing that separates the disclaimer from the next row.
    Spacer(modifier = Modifier.height(getLocalDimens().itemSpacing))
}
