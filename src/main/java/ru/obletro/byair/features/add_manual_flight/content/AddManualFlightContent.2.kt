package ru.obletro.byair.features.add_manual_flight.content

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.withDisabledAlpha
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import unnamed.AddManualFlightEvent
import unnamed.FlightItem
import unnamed.HorizontalSpacer
import unnamed.RippleClickModifier
import unnamed.ThemeColors

/**
 * Entry point that chooses the dialog for the given flight type. Missing required dependencies
 * fall back to the map placeholder instead of failing.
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
    // Any of these seven being null renders only the placeholder. chooseMapTypeOffers, onMapClick
    // and aircraftMapSync are not checked and are passed on as nullable. Past this guard the
    // checked values are smart-cast to non-null for both dialogs.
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
        return
    }

    // Each listed type is routed to one of two dialogs.
    when (type) {
        AddManualFlightType.TRACKED_DEPART,
        AddManualFlightType.TRACKED_ARRIVE,
        AddManualFlightType.INFO_ALTITUDE,
        AddManualFlightType.INFO_SPEED -> {
            // This branch passes the enum ordinal, not the value. Reordering or inserting
            // AddManualFlightType constants changes the Int this dialog receives.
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
        // Unlike the branch above, these types pass the enum value itself.
        AddManualFlightType.MANUALLY,
        AddManualFlightType.SCHEDULED_DEPART,
        AddManualFlightType.SIMULATED_ARRIVE,
        AddManualFlightType.MOVING_MAP,
        AddManualFlightType.TRACK_TO_DEPART,
        AddManualFlightType.TRACK_TO_ARRIVE -> {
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
    // This throws IllegalStateException when composed outside any ViewModelStoreOwner, rather than
    // creating an unowned ViewModel.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

    // The factory runs only when no ViewModel exists yet for this key in the owner's store. An
    // existing one is returned as is. Only type and createScenario go into the key, so a later
    // change to editIdArg, presetStartDate, flightNumber, mapType or the callbacks alone keeps the
    // ViewModel built with the earlier values. For example, type MANUALLY gives a key of
    // "add_manual_MANUALLY_" followed by createScenario's toString().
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

    // Each new uiState value recomposes the screen content with the latest state.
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

@Composable
private fun AircraftItem(
    item: FlightItem.AircraftItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // isLocked both dims the column and disables every click handler inside it, so the two stay in
    // step.
    Column(
        modifier = modifier.withDisabledAlpha(isDisabled = item.isLocked)
    ) {
        Text(
            text = stringResource(2131951999),
            style = LocalTypography.label2,
            color = ThemeColors.Text.primary
        )

        HorizontalSpacer()

        // Typing is ignored because onValueChange does nothing. Tapping the field sends
        // EditNameClick instead, and only while the item is unlocked.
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
                                    onEvent(AddManualFlightEvent.BackIconClick)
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
                    onEvent(AddManualFlightEvent.EditNameClick)
                },
            onValueChange = { }
        )

        HorizontalSpacer()

        // Same read-only pattern as the model field: the tap sends TailNumberClick and the icon
        // depends on tailNumber being non-empty.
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
                    onEvent(AddManualFlightEvent.TailNumberClick)
                },
            onValueChange = { }
        )
    }

    // This spacer is emitted after the Column, not inside it, so where it lands depends on the
    // caller's layout.
    Spacer(
        modifier = Modifier.height(LocalDimens.one)
    )
}

@Preview
@Composable
fun PreviewAircraftItem() {
    // The preview uses a fixed sample item with a no-op event handler, so taps do nothing here.
    AddManualFlightPreviewContainer {
        AircraftItem(
            item = createPreviewAircraftItem(),
            onEvent = { },
            modifier = Modifier.padding(16.dp)
        )
    }
}
