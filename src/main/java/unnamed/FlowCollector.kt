/*
 * Routes every value a flow emits through one collector class whose integer kind picks the
 * handling: job cancel-and-relaunch, throttled vibration, map style properties, result mapping,
 * filtering, flight arcs, compass and carousel state. The untyped slots first, second and third
 * hold each kind's inputs and are cast on every emit, so a slot holding the wrong type throws a
 * ClassCastException during collection rather than at construction. Some kinds keep state between
 * emits in Ref holders or Compose MutableState passed through those slots. Others forward a
 * derived value to a downstream FlowCollector held in a slot.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.runtime.MutableState
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.obletro.i_friends.use_case.FriendsResultMapper

class CollectorDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    // Selects which collector behaviour emit runs.
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds the kind 12 collector. The context and a value derived from it by t5i.b fill the
     * first two slots, and the downstream collector is wrapped in zgd, matching what kind 12 reads
     * in emit.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, t5i.b(context), zgd(28, null, collector), 12)

    /**
     * Kind 3 path. Any result other than LoadSuccess is ignored. A success is published through
     * the third slot only when the store in the first slot has no entry for the key in the second,
     * so an existing entry suppresses publishing.
     */
    suspend fun handleResult(result: LoadResult) {
        if (result !is LoadSuccess) {
            return
        }
        val found = (first as EntryStore).find(second as EntryKey)
        if (found == null) {
            (third as ResultPublisher).output.publish(result)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 keeps at most one launched block alive. The previous job is cancelled and
                // joined before the next launch, so a new value never runs alongside an older
                // block still in flight.
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(AnchoredDragFinishedSignal())
                    job.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before launch returns. The job is stored so the next emit can cancel it.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }

            1 -> {
                val intValue = (value as Number).toInt()
                val lastVibration = second as Ref.LongRef
                val currentTimeMillis = System.currentTimeMillis()
                val previous = first as Ref.ObjectRef<Int?>
                val previousValue = previous.element
                // A change counts only when a previous value exists and the new one is strictly
                // larger, so the first value and any equal or lower value never vibrate.
                val increased = previousValue != null && intValue > previousValue
                // The previous value is updated even when the throttle below blocks vibration.
                previous.element = intValue
                // Allows at most one vibration per 100 ms. With the last vibration at 1000 and now
                // at 1080, a rise from 3 to 4 is skipped. At 1100 it vibrates and records 1100.
                if (increased && currentTimeMillis - lastVibration.element >= 100L) {
                    (third as VibratorHelper).vibrate()
                    lastVibration.element = currentTimeMillis
                }
            }

            2 -> {
                val propertyValue = value as Value
                val name = first as String
                MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=$name, value=$propertyValue ...")
                val map = second as MapboxMap
                // The returned Expected is handled both ways. The error action gets the state,
                // map, name and value, while the value action gets only the name and value.
                val expected = map.setStyleAtmosphereProperty(name, propertyValue)
                val state = third as AtmosphereState
                expected.onError(PropertyErrorAction(state, map, name, propertyValue, 0))
                    .onValue(PropertyValueAction(name, propertyValue, 0))
            }

            3 -> handleResult(value as LoadResult)

            4 -> {
                val collector = second as FlowCollector<Any?>
                // Once the first value has been counted it is handed to qh4.J instead of emitted directly.
                if (++(first as Ref.IntRef).element >= 1) {
                    // The counter is incremented before the comparison, so a counter starting at 0
                    // reaches 1 on the first value and takes the qh4.J path. The direct emit below
                    // runs only while the incremented count stays below 1.
                    qh4.J(collector, value, third)
                    return
                }
                collector.emit(value)
            }

            5 -> {
                val provider = third as FriendsFlightsMapDataProvider
                val collector = first as FlowCollector<Any?>
                val trips = value as List<FriendTrip>
                // The when has no else branch, so these two modes are the only ones it handles.
                // Both first flatten every trip's flights into one list.
                val layerData: FlightsLayerData = when (val mode = second as TripsMode) {
                    is ActiveTripsMode -> {
                        val flights = ArrayList<Flight>()
                        for (trip in trips) {
                            flights.addAll(trip.trip.flights)
                        }
                        FriendsFlightsMapDataProvider.buildActiveFlights(provider, flights)
                    }

                    is FinishedTripsMode -> {
                        val flights = ArrayList<Flight>()
                        for (trip in trips) {
                            flights.addAll(trip.trip.flights)
                        }
                        AppLogger.debug(
                            "FriendsFlightsMapDataProvider",
                            "finished trips=${trips.size}, flights=${flights.size}",
                        )
                        // With no flights, the empty layer set is returned instead of layers built
                        // from an empty arc list.
                        if (flights.isEmpty()) {
                            FlightsLayers.empty()
                        } else {
                            val arcs = ArrayList<FlightArc>()
                            for (flight in flights) {
                                val origin = flight.departure().airport.location
                                // The arrival location is read only when a departure location
                                // exists.
                                val destination = if (origin != null) flight.arrival().airport.location else null
                                val arc = if (origin != null && destination != null) {
                                    FlightArc(origin, destination, 1)
                                } else {
                                    null
                                }
                                // A flight missing either location is skipped. For example, of
                                // three flights where one lacks an arrival location, two arcs are
                                // built.
                                if (arc != null) {
                                    arcs.add(arc)
                                }
                            }
                            FlightsLayers.fromFeatures(FlightArcFeature.fromArcs(arcs), null, null, false)
                        }
                    }
                }
                collector.emit(layerData)
            }

            6 -> {
                val collector = first as FlowCollector<Any?>
                val entry = value as TextEntry
                val filter = second as TextFilter
                val settings = third as FilterSettings
                val secondaryPattern = filter.secondaryPattern
                val primaryPattern = filter.primaryPattern
                // A missing title, body or sender becomes an empty string, so every pattern gets a
                // non-null input.
                val title = entry.title ?: ""
                val body = entry.body ?: ""
                val sender = entry.sender ?: ""
                // Because && binds tighter than ||, a primary match on title or body always
                // passes. The secondary, sender and body patterns count only when the feature is
                // enabled and an account is set, so with the feature off, a sender match alone
                // drops the entry.
                if (primaryPattern.a(title) || primaryPattern.a(body) ||
                    settings.feature.isEnabled() && settings.account != null &&
                    (secondaryPattern.a(title) || secondaryPattern.a(body) ||
                        filter.senderPattern.a(sender) || filter.bodyPattern.a(body))
                ) {
                    collector.emit(value)
                }
            }

            7 -> {
                val floatValue = (value as Number).toFloat()
                val rotation = second as MutableState<Float>
                // The emitted angle is stored negated, so 30 becomes -30.
                rotation.value = -floatValue
                val visible = third as MutableState<Boolean>
                first as CompassController
                val angle = Math.abs(rotation.value).toDouble()
                // The compass is visible only when the absolute rotation lies strictly between 1
                // and 359 degrees. For example, 0.5 and 359.5 hide it, 90 shows it, and anything
                // at or above 359, such as 720, hides it.
                visible.value = !(angle >= 359.0) && !(angle <= 1.0)
            }

            8 -> {
                val collector = first as FlowCollector<Any?>
                val result = value as LoadResult
                val repository = (second as FriendsStateHolder).friendsRepository
                val profileId = (third as FriendProfile).id
                // Each result is mapped using the holder's repository and the profile's id, then
                // passed downstream.
                collector.emit(FriendsResultMapper.map(result, repository, profileId))
            }

            9 -> {
                val propertyValue = value as Value
                val name = first as String
                MapboxLogger.logD("RainStateApplier", "settingProperty: name=$name, value=$propertyValue ...")
                val map = second as MapboxMap
                // Same flow as the atmosphere kind, applied to a rain style property.
                val expected = map.setStyleRainProperty(name, propertyValue)
                val state = third as RainState
                expected.onError(PropertyErrorAction(state, map, name, propertyValue, 2))
                    .onValue(PropertyValueAction(name, propertyValue, 3))
            }

            10 -> {
                val propertyValue = value as Value
                val name = first as String
                MapboxLogger.logD("SnowStateApplier", "settingProperty: name=$name, value=$propertyValue ...")
                val map = second as MapboxMap
                // Same flow as the atmosphere kind, applied to a snow style property.
                val expected = map.setStyleSnowProperty(name, propertyValue)
                val state = third as SnowState
                expected.onError(PropertyErrorAction(state, map, name, propertyValue, 3))
                    .onValue(PropertyValueAction(name, propertyValue, 6))
            }

            11 -> {
                val collector = first as FlowCollector<Any?>
                // getOrDefault with a null default yields null for a result without a value, and
                // then nothing is emitted.
                val holder = LoadResults.getOrDefault(value as LoadResult, null) as ValueHolder?
                val target = holder?.value as MapTarget?
                val next: LoadResult? = if (target != null) {
                    val viewModel = second as MapTargetViewModel
                    third as MapTargetMapper
                    // Only a result that carries a map target triggers the use case, and its
                    // output is emitted only when it is non-null.
                    viewModel.useCase.execute(MapTargetRequest(target, false, 6.0f)) as LoadResult
                } else {
                    null
                }
                if (next != null) {
                    collector.emit(next)
                }
            }

            // Kind 12, created by the secondary constructor, hands each value to kd2.A along with
            // the stored context, the second slot and the zgd wrapper.
            12 -> kd2.A(first as CoroutineContext, value, second, third as zgd)

            else -> {
                // Every remaining kind treats the value as a carousel index. It fires the stored
                // callback with the item's id only when that index differs from the selected one.
                val index = (value as Number).toInt()
                val selectedIndex = first as MutableState<Int>
                CarouselDefaults.itemSpacing
                if (index != selectedIndex.value) {
                    // getOrNull turns an out-of-range index into a no-op, and the selected index
                    // itself is not updated here.
                    val item = (second as MutableState<List<CarouselItem>>).value.getOrNull(index)
                    if (item != null) {
                        (third as MutableState<(Any?) -> Unit>).value(item.id)
                    }
                }
            }
        }
    }
}
