/*
 * Routes each value a flow emits to a screen, store or callback, chosen by the integer kind fixed
 * at construction. Each branch casts target and value to the types it expects, so a kind paired
 * with the wrong target throws on the first emit. Most branches wrap the value in an action object
 * and emit it to the target. A few instead write state directly, add to a collection or call a
 * suspend lambda. Load results arrive as failed, empty or success, and each branch treats these in
 * its own way. Kind 5 hands the value to collectState.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import com.norraren.android.R
import com.mapbox.maps.StyleDataLoaded
import kotlin.NoWhenBranchMatchedException

/**
 * The caller must pair target with kind. Kinds 0 to 27 have their own branches, and every other
 * number, negatives included, takes the final else branch.
 */
class EventCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector8<Any?> {

    // Completes the request's deferred with the loaded value, or with the failure if loading throws.
    suspend fun collectState(event: DeferredRequest) {
        // The deferred is read before the try so that the catch can still complete it.
        val deferred = event.deferred
        try {
            // The casts run inside the try, so a wrong target type ends up as a failure result
            // just like an error thrown by load.
            val result = ((target as ServiceOwner).component.value as ServiceComponent).loader.load()
            deferred.complete(result)
        } catch (e: Throwable) {
            // Every Throwable, cancellation included, becomes a FailedResult with false and is not
            // rethrown, so the collecting flow keeps running.
            deferred.complete(FailedResult(e, false))
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null Uri is dropped, and only non-null values reach the store.
                val uri: Uri? = value as Uri?
                if (uri != null) {
                    (target as SubscriberStore).emit(UriSelected(uri))
                }
            }
            1 -> {
                // The key picks both the event type and the type that data is cast to.
                val obj: RequestResultData = value as RequestResultData
                val controller: BaseController = target as FlowCollector7
                val key = obj.key
                // A null key, or any key not listed below, emits nothing.
                if (key != null) {
                    when (key) {
                        "RequestKeySelectSeatType" -> {
                            // The four list pickers all read SelectionResult.selected and differ
                            // only in the event class that wraps it.
                            controller.emit(StringValue4((obj.data as SelectionResult).selected))
                        }
                        "RequestKeySelectSeatClass" -> {
                            controller.emit(SeatClassSelected((obj.data as SelectionResult).selected))
                        }
                        "RequestKeySelectPurpose" -> {
                            controller.emit(TokenHolder2((obj.data as SelectionResult).selected))
                        }
                        "RequestKeySelectStatus" -> {
                            controller.emit(NamedString((obj.data as SelectionResult).selected))
                        }
                        "RequestKeySelectScheduledDepartureDate" -> {
                            val date = obj.data as DateSelection
                            // The flag is true for the departure keys and false for the arrival
                            // keys, so scheduled dates and actual dates each share one event type.
                            controller.emit(ScheduledDateSelected(date, true))
                        }
                        "RequestKeySelectActualDepartureDate" -> {
                            val date = obj.data as DateSelection
                            controller.emit(ActualDateSelected(date, true))
                        }
                        "RequestKeySelectScheduledArrivalDate" -> {
                            val date = obj.data as DateSelection
                            controller.emit(ScheduledDateSelected(date, false))
                        }
                        "RequestKeySelectActualArrivalDate" -> {
                            val date = obj.data as DateSelection
                            controller.emit(ActualDateSelected(date, false))
                        }
                        "RequestKeySelectDepartureAirport" -> {
                            val extra = obj.data as ExtraWrapper
                            // Departure airport passes true. Arrival airport, airline, aircraft
                            // model and tail number all pass false to the same SearchItemSelected
                            // event.
                            controller.emit(SearchItemSelected(extra, true))
                        }
                        "RequestKeySelectArrivalAirport" -> {
                            controller.emit(SearchItemSelected(obj.data as ExtraWrapper, false))
                        }
                        "RequestKeySelectPlannedAirport" -> {
                            val extra = obj.data as ExtraWrapper
                            // Planned airport gets its own event instead of SearchItemSelected.
                            controller.emit(SourceHolder9(extra))
                        }
                        "RequestKeySelectAirline" -> {
                            val extra = obj.data as ExtraWrapper
                            controller.emit(SearchItemSelected(extra, false))
                        }
                        "RequestKeySelectAircraftModel" -> {
                            val extra = obj.data as ExtraWrapper
                            controller.emit(SearchItemSelected(extra, false))
                        }
                        "RequestKeySelectAircraftTailNumber" -> {
                            val extra = obj.data as ExtraWrapper
                            controller.emit(SearchItemSelected(extra, false))
                        }
                    }
                }
            }
            2 -> {
                val result: LoadResult = value as LoadResult
                val baseViewModel: DeviceIdViewModel = target as DeviceIdViewModel
                // A failed load shows the common error toast and then emits a null id. An empty
                // load emits null without a toast. A successful load emits its location.
                if (result is LoadFailed) {
                    val messages = baseViewModel.messages()
                    val text = baseViewModel.resources.strings.getString(R.string.error_common_text)
                    (messages as ToastSink).show(1, text)
                    baseViewModel.emit(DeviceIdLoaded(null))
                } else if (result is LoadEmpty) {
                    baseViewModel.emit(DeviceIdLoaded(null))
                } else if (result is LoadSuccess) {
                    baseViewModel.emit(DeviceIdLoaded(result.location))
                } else throw NoWhenBranchMatchedException()
            }
            3 -> {
                // The Unit value only signals, and the cast throws if anything else is sent.
                value as Unit
                val stylusPopupPlacementHandler: ActionModeCallbackHolder = target as ActionModeCallbackHolder
                // Stylus handwriting starts only on API level 34 and higher. Lower levels ignore
                // the signal.
                if (Build.VERSION.SDK_INT >= 34) {
                    PlatformCompat.startStylusHandwriting(stylusPopupPlacementHandler.inputMethodManager(), stylusPopupPlacementHandler.view as View)
                }
            }
            4 -> {
                (target as AuthStore).emit(ValueWrapper3(value as String?))
            }
            5 -> {
                // Suspends until the loader finishes and the deferred is completed.
                collectState(value as DeferredRequest)
            }
            6 -> {
                // The pair's first must be a Boolean and its second a nullable String, or the
                // casts throw.
                val pair: Pair<*, *> = value as Pair<*, *>
                val enabled: Boolean = pair.first as Boolean
                val alias: String? = pair.second as String?
                val viewModel = target as ChangeAppIconViewModel
                // The view model itself is passed into the action together with the alias and the
                // flag.
                viewModel.perform(IconAliasAction(viewModel, alias, enabled))
            }
            7 -> {
                // A null marker passes the nullable cast but then throws on the next line. The
                // marker's contents are never read; only its arrival matters.
                val marker = value as DefaultMarker2?
                if (marker !is DefaultMarker2) throw NoWhenBranchMatchedException()
                val signalMarker = target as SignalMarker
                MemberDescriptor.post(signalMarker, 16)
            }
            8 -> {
                (value as Number).toInt()
                val bookingStore: BookingStore = target as BookingStore
                val extra = HasPackagesExtra()
                bookingStore.emit(StoreActions.reduce(extra))
            }
            9 -> {
                val countryPickerState = value as CountryPickerState
                ((target as CountryPickerHost).controller.value as CountryPickerController).update(countryPickerState.countries)
            }
            10 -> {
                (target as suspend (BaseMarker2?) -> Unit).invoke(value as BaseMarker2?)
            }
            11 -> {
                val activityResult = value as PickerResult
                // The platform helper turns the result code and data Intent into selected Uris, or
                // null when the pick was cancelled or failed.
                val uriArr: Array<Uri>? = WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
                val viewModel: BaseViewModel = target as FileChooserViewModel
                // A null array becomes a null list rather than an empty one.
                val result = FileChooserResult(if (uriArr != null) ArrayConversions.asList(uriArr) else null)
                viewModel.events.send(result)
            }
            12 -> {
                (target as MutableCollection<Any?>).add(value)
            }
            13 -> {
                // The emitted Boolean is only cast and never used. Focus is requested whenever
                // primaryToggle is on at the moment of emission.
                value as Boolean
                val store: ToggleStateHolder = target as ToggleStateHolder
                if (store.primaryToggle.value as Boolean) {
                    FocusRequesterHandle.requestFocus(store.stateStore)
                }
            }
            14 -> {
                val map: Map<*, *> = value as Map<*, *>
                val controller: BaseController = target as ImportStoreFactory
                val iterable: Iterable<Any?> = map.values
                var allChecked: Boolean = true
                // An empty map leaves allChecked true, so {} emits true. For {a=true, b=false} the
                // loop stops at b and emits false.
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        // Every map value must be a Boolean; a null or other value throws.
                        if (!(iterator.next() as Boolean)) {
                            allChecked = false
                            break
                        }
                    }
                }
                controller.emit(AllCheckedChanged(allChecked))
            }
            15 -> {
                val exportFlightsViewModel: ImportFlightsViewModel = target as ImportFlightsViewModel
                // A null payload is wrapped and forwarded, not dropped.
                exportFlightsViewModel.emit(SourceWrapper5(value as ScanPayload?))
            }
            16 -> {
                val result = value as LoadResult
                val selectViewModel: RequestKeySelectViewModel = target as RequestKeySelectViewModel
                // Unlike kind 2, a failed load only shows the toast and emits nothing, and an
                // empty load is ignored.
                if (result is LoadFailed) {
                    val messages = selectViewModel.messages()
                    val text = selectViewModel.resources.strings.getString(R.string.error_common_text)
                    (messages as ToastSink).show(1, text)
                } else if (result !is LoadEmpty) {
                    if (result !is LoadSuccess) throw NoWhenBranchMatchedException()
                    selectViewModel.emit(RequestKeyLoaded(result.location))
                }
            }
            17 -> {
                val outcome = value as SurveyOutcome
                val onboardingSurveyViewModel: OnboardingSurveyViewModel = target as OnboardingSurveyViewModel
                // All three outcomes make the same call; the checks only reject other subtypes.
                if (outcome is SurveyFinished) {
                    onboardingSurveyViewModel.notifyStateChanged()
                } else if (outcome is Sentinel) {
                    onboardingSurveyViewModel.notifyStateChanged()
                } else if (outcome is SurveyDismissed) {
                    onboardingSurveyViewModel.notifyStateChanged()
                } else throw NoWhenBranchMatchedException()
            }
            18 -> {
                val entries: ObservableListMarker = value as ObservableListMarker
                val widgetStore: WidgetStore<Any?, Any?> = target as WidgetStore<Any?, Any?>
                // The list is sized for all entries, but only checked entries with a non-null item
                // are kept. For example, [checked a, unchecked b, checked with null item] yields
                // [a].
                val selected: ArrayList<Any?> = ArrayList<Any?>(entries.size)
                val num = entries.size
                var index = 0
                while (index < num) {
                    val entry = entries[index] as SelectableEntry
                    val item: WidgetItem? = if (entry.isChecked) entry.item else null
                    if (item != null) {
                        selected.add(item)
                    }
                    index++
                }
                // The selection is replaced by the new list, not merged with the old one.
                widgetStore.selection.setItems(selected)
            }
            19 -> {
                (target as MapStateHolder).state.value = value as MutableStringMap?
            }
            20 -> {
                val result = value as LoadResult
                val controller: BaseController = target as LocationViewModel
                // Failed and empty loads both emit a null location; only success carries one.
                if (result is LoadFailed) {
                    controller.emit(LocationHolder2(null))
                } else if (result is LoadEmpty) {
                    controller.emit(LocationHolder2(null))
                } else if (result is LoadSuccess) {
                    controller.emit(LocationHolder2(result.location))
                } else throw NoWhenBranchMatchedException()
            }
            21 -> {
                val result: LoadResult = value as LoadResult
                val controller: BaseController = target as SettingsTabViewModel
                // Only success emits. Failed and empty loads are dropped silently.
                if (result !is LoadFailed && result !is LoadEmpty) {
                    if (result !is LoadSuccess) {
                        throw NoWhenBranchMatchedException()
                    }
                    controller.emit(SettingsLoaded(result.location))
                }
            }
            22 -> {
                // The event's contents are not read. Any loaded style re-runs the callback with
                // the holder's current mapStyle.
                value as StyleDataLoaded
                val styleHolder: MapStyleHolder = target as MapStyleHolder
                styleHolder.styleCallback.onStyleLoaded(styleHolder.mapStyle)
            }
            23 -> {
                val outcome: CallResult<*> = value as CallResult<*>
                val userTipsScreenCommands = target as UserTipsScreenCommands
                // Non-success outcomes are ignored, and the previously stored stats stay in place.
                if (outcome is SuccessResult) {
                    val userFlightFullStats: UserFlightFullStats = (outcome.data as ItemHolder3).item as UserFlightFullStats
                    // The all-time entry is tagged year 0 and kept apart. Each element of years
                    // adds one list entry with its own year, so three years give a list of three.
                    val allTimeEntry = AircraftsStatsEntry(0, userFlightFullStats.allTime.aircrafts)
                    val iterable: Iterable<UserFlightFullStatsPartInfo> = userFlightFullStats.years
                    val entries = ArrayList<AircraftsStatsEntry>(sizeOrDefault(iterable, 10))
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val part = iterator.next()
                        entries.add(AircraftsStatsEntry(part.year, part.aircrafts))
                    }
                    val aircraftsStats: UserFlightFullAircraftsStatsInfo = UserFlightFullAircraftsStatsInfo(allTimeEntry, entries)
                    // stats is stored before the pick, so the target holds the same object that
                    // goes into the update.
                    userTipsScreenCommands.stats = aircraftsStats
                    // The entry is picked from the new stats using the target's current selection.
                    val selectedEntry = pickAircraftsEntry(aircraftsStats, userTipsScreenCommands.selection)
                    // Kinds 24 to 27 repeat these steps for airlines, airports, countries and
                    // routes, passing 4 to 7 where this branch passes 3.
                    userTipsScreenCommands.setState(StatsSelectionUpdate(userTipsScreenCommands, aircraftsStats, selectedEntry, 3))
                }
            }
            24 -> {
                val outcome = value as CallResult<*>
                val tipsDetailCommands = target as TipsDetailCommands
                if (outcome is SuccessResult) {
                    val userFlightFullStats = (outcome.data as ItemHolder3).item as UserFlightFullStats
                    // Same steps as kind 23, built from the airline lists.
                    val allTimeEntry = AirlinesStatsEntry(0, userFlightFullStats.allTime.airlines)
                    val iterable: Iterable<UserFlightFullStatsPartInfo> = userFlightFullStats.years
                    val entries = ArrayList<AirlinesStatsEntry>(sizeOrDefault(iterable, 10))
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val part = iterator.next()
                        entries.add(AirlinesStatsEntry(part.year, part.airlines))
                    }
                    val airlinesStats: AirlinesStatsInfo = AirlinesStatsInfo(allTimeEntry, entries)
                    tipsDetailCommands.stats = airlinesStats
                    val selectedEntry = pickAirlinesEntry(airlinesStats, tipsDetailCommands.selection)
                    tipsDetailCommands.setState(StatsSelectionUpdate(tipsDetailCommands, airlinesStats, selectedEntry, 4))
                }
            }
            25 -> {
                val outcome: CallResult<*> = value as CallResult<*>
                val tipsListCommands = target as TipsListCommands
                if (outcome is SuccessResult) {
                    val userFlightFullStats = (outcome.data as ItemHolder3).item as UserFlightFullStats
                    // Same steps as kind 23, built from the airport lists.
                    val allTimeEntry = AirportsStatsEntry(0, userFlightFullStats.allTime.airports)
                    val iterable: Iterable<UserFlightFullStatsPartInfo> = userFlightFullStats.years
                    val entries = ArrayList<AirportsStatsEntry>(sizeOrDefault(iterable, 10))
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val part = iterator.next()
                        entries.add(AirportsStatsEntry(part.year, part.airports))
                    }
                    val airportsStats: UserAirportStatsInfo = UserAirportStatsInfo(allTimeEntry, entries)
                    tipsListCommands.stats = airportsStats
                    val selectedEntry = pickAirportsEntry(airportsStats, tipsListCommands.selection)
                    tipsListCommands.setState(StatsSelectionUpdate(tipsListCommands, airportsStats, selectedEntry, 5))
                }
            }
            26 -> {
                val outcome = value as CallResult<*>
                val flightStatsCommands = target as FlightStatsCommands
                if (outcome is SuccessResult) {
                    val userFlightFullStats: UserFlightFullStats = (outcome.data as ItemHolder3).item as UserFlightFullStats
                    // Same steps as kind 23, built from the country lists.
                    val allTimeEntry = CountriesStatsEntry(0, userFlightFullStats.allTime.countries)
                    val iterable: Iterable<UserFlightFullStatsPartInfo> = userFlightFullStats.years
                    val entries = ArrayList<CountriesStatsEntry>(sizeOrDefault(iterable, 10))
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val part = iterator.next()
                        entries.add(CountriesStatsEntry(part.year, part.countries))
                    }
                    val countriesStats: UserFlightStatsYearsCountriesInfo = UserFlightStatsYearsCountriesInfo(allTimeEntry, entries)
                    flightStatsCommands.stats = countriesStats
                    val selectedEntry = pickCountriesEntry(countriesStats, flightStatsCommands.selection)
                    flightStatsCommands.setState(StatsSelectionUpdate(flightStatsCommands, countriesStats, selectedEntry, 6))
                }
            }
            27 -> {
                val outcome: CallResult<*> = value as CallResult<*>
                val flightStatsRoutesViewModel = target as FlightStatsRoutesViewModel
                if (outcome is SuccessResult) {
                    val userFlightFullStats: UserFlightFullStats = (outcome.data as ItemHolder3).item as UserFlightFullStats
                    // Routes use UserFlightFullRoutesStatsPartInfo directly for both the all-time
                    // part and each year.
                    val routesStats = UserFlightFullRoutesStatsPartInfo(0, userFlightFullStats.allTime.routes)
                    val iterable: Iterable<UserFlightFullStatsPartInfo> = userFlightFullStats.years
                    val arrayList = ArrayList<UserFlightFullRoutesStatsPartInfo>(sizeOrDefault(iterable, 10))
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val part = iterator.next()
                        arrayList.add(UserFlightFullRoutesStatsPartInfo(part.year, part.routes))
                    }
                    val routesInfo: RoutesStatsInfo = RoutesStatsInfo(routesStats, arrayList)
                    flightStatsRoutesViewModel.stats = routesInfo
                    val selectedEntry = pickRoutesEntry(routesInfo, flightStatsRoutesViewModel.selection)
                    flightStatsRoutesViewModel.setState(StatsSelectionUpdate(flightStatsRoutesViewModel, routesInfo, selectedEntry, 7))
                }
            }
            else -> {
                // Reached by kind 28 and above and by any negative kind.
                val result: LoadResult = value as LoadResult
                val owner: LocationOwner = target as LocationOwner
                // Failed and empty loads change nothing. Success stores the location first, then
                // sends a camera update only if a camera target is already set.
                if (result !is LoadFailed) {
                    if (result !is LoadEmpty) {
                        if (result !is LoadSuccess) {
                            throw NoWhenBranchMatchedException()
                        }
                        owner.location = result.location
                        val cameraTarget: CameraTarget? = owner.cameraTarget
                        if (cameraTarget != null) {
                            owner.setState(CameraUpdate(owner, cameraTarget, 0))
                        }
                    }
                }
            }
        }
    }
}
