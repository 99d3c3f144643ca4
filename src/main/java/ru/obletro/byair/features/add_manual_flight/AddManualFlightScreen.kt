/*
 * Defines the add-manual-flight screen. Its body collects the view model's state and passes it,
 * along with the event flow and event handler, to AddManualFlightContent inside a tracked wrapper.
 * The screen object stores its RouteArgs in a Bundle under "ArgParams", and parseArgs reads them
 * back from the bundle given when the content is rendered. RouteArgs pairs a RouteSpec with a
 * route name. RouteSpec has three Parcelable variants, and each one writes and reads its fields in
 * a single fixed order that both sides must keep in step. RouteWrapper holds a RouteMarker, and
 * the only marker shown is an empty, stateless one.
 */
package ru.obletro.byair.features.add_manual_flight

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightContent
import unnamed.ScreenScope
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.ZonedDateTime
import ru.obletro.domain.airport.FlightDetailsAirportBriefInfo
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightDetailsAirlineInfo
import unnamed.RouteDeparture
import unnamed.RouteKinds
import unnamed.RoutePoint
import unnamed.ScreenState

/**
 * Reading state.value inside the tracked lambda makes the content recompose whenever vm.state
 * emits a new value, because collectAsState turns the flow into Compose state.
 */
@Composable
fun ScreenScope.AddManualFlightScreenBody(
        vm: AddManualFlightVm
) {
    var state = vm.state.collectAsState()
    // The content is wrapped under the key "AddManualFlightScreen", so renaming the key changes
    // what TrackableComposable receives.
    TrackableComposable("AddManualFlightScreen") {
        AddManualFlightContent(
                state.value,
                vm.content.eventsFlow,
                vm::onViewEvent,
                Modifier.fillMaxSize()
        )
    }
}
/**
 * The constructor puts the route under the key "ArgParams", and parseArgs reads the same key back,
 * so the two strings must stay identical.
 */
class AddManualFlightScreen(
    val route: RouteArgs,
) : ScreenState(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", route) },
) {

    // The route string passed at render time is ignored, and the arguments are rebuilt only from
    // the bundle.
    override val content: @Composable (String, Bundle) -> Unit = { _, bundle ->
        AddManualFlightRoute(parseArgs(bundle))
    }

    // RouteArgs writes a RouteSpec with writeParcelable, so the concrete class name goes before
    // the fields and picks which variant's CREATOR rebuilds it on read.
    sealed interface RouteSpec : Parcelable {

        val kind: RouteKinds.Kind

        /**
         * Every point here is nullable. Each one is encoded as an int presence flag, followed by
         * the nested object only when the flag is set.
         */
        class DirectRouteSpec(
            val departure: RouteDeparture?,
            val arrival: RoutePoint?,
            val stopover: RoutePoint?,
            val date: LocalDate?,
            val comment: String?,
            override val kind: RouteKinds.Kind,
        ) : RouteSpec {

            /**
             * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is the
             * field Android looks up by reflection when reading this class through readParcelable.
             */
            companion object CREATOR : Parcelable.Creator<DirectRouteSpec> {
                /**
                 * Fields are read in exactly the order writeToParcel writes them: a flag and the
                 * departure, a flag and the arrival, a flag and the stopover, then the date, the
                 * comment and the kind name.
                 */
                override fun createFromParcel(source: Parcel): DirectRouteSpec {
                    return DirectRouteSpec(
                        departure = if (source.readInt() == 0) {
                            null
                        } else {
                            RouteDeparture.CREATOR.createFromParcel(source)
                        },
                        arrival = if (source.readInt() == 0) {
                            null
                        } else {
                            RoutePoint.CREATOR.createFromParcel(source)
                        },
                        stopover = if (source.readInt() == 0) {
                            null
                        } else {
                            RoutePoint.CREATOR.createFromParcel(source)
                        },
                        date = source.readSerializable() as LocalDate?,
                        comment = source.readString(),
                        kind = RouteKinds.Kind.valueOf(source.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<DirectRouteSpec?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * For example, a null departure, a set arrival and a null stopover write the int 0,
             * then 1 followed by the arrival's fields, then 0, then the date, comment and kind.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (departure != null) {
                    dest.writeInt(1)
                    // The object is written inline, with no class name, which is why the reader
                    // must call the concrete CREATOR instead of readParcelable.
                    departure.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
                if (arrival != null) {
                    dest.writeInt(1)
                    arrival.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
                if (stopover != null) {
                    dest.writeInt(1)
                    stopover.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
                dest.writeSerializable(date)
                dest.writeString(comment)
                dest.writeString(kind.name)
            }
        }

        /**
         * The nullable strings go through writeString, which accepts null. The required nested
         * objects go through writeParcelable and are read back with !!, so any of them missing
         * from the parcel throws on read.
         */
        class FlightRouteSpec(
            val id: Long,
            val flightNumber: String?,
            val arrivalGate: String?,
            val departureGate: String?,
            val departureTerminal: String?,
            val arrivalTerminal: String?,
            val booking: FlightBookingDetailsInfo,
            val departureTime: ZonedDateTime,
            val estimatedDeparture: ZonedDateTime?,
            val arrivalTime: ZonedDateTime,
            val estimatedArrival: ZonedDateTime?,

            val aircraft: BaseAircraftDetailsInfo,
            val departureAirport: FlightDetailsAirportBriefInfo,
            val arrivalAirport: FlightDetailsAirportBriefInfo,
            val airline: FlightDetailsAirlineInfo,
            val status: AirportFlightStatus,
            val isCodeshare: Boolean,
            val isCharter: Boolean,
            override val kind: RouteKinds.Kind,
        ) : RouteSpec {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FlightRouteSpec> =
                    object : Parcelable.Creator<FlightRouteSpec> {
                        // This must mirror writeToParcel field for field. Reordering either side
                        // shifts every later read onto the wrong data.
                        override fun createFromParcel(source: Parcel): FlightRouteSpec {
                            return FlightRouteSpec(
                                id = source.readLong(),
                                flightNumber = source.readString(),
                                arrivalGate = source.readString(),
                                departureGate = source.readString(),
                                departureTerminal = source.readString(),
                                arrivalTerminal = source.readString(),
                                booking = source.readParcelable(
                                    FlightRouteSpec::class.java.classLoader
                                )!!,
                                departureTime = source.readSerializable() as ZonedDateTime,
                                estimatedDeparture = source.readSerializable() as ZonedDateTime?,
                                arrivalTime = source.readSerializable() as ZonedDateTime,
                                estimatedArrival = source.readSerializable() as ZonedDateTime?,
                                aircraft = source.readParcelable(
                                    FlightRouteSpec::class.java.classLoader
                                )!!,
                                departureAirport = source.readParcelable(
                                    FlightRouteSpec::class.java.classLoader
                                )!!,
                                arrivalAirport = source.readParcelable(
                                    FlightRouteSpec::class.java.classLoader
                                )!!,
                                airline = source.readParcelable(
                                    FlightRouteSpec::class.java.classLoader
                                )!!,
                                status = source.readParcelable(FlightRouteSpec::class.java.classLoader)!!,
                                isCodeshare = source.readInt() != 0,
                                isCharter = source.readInt() != 0,
                                kind = RouteKinds.Kind.valueOf(source.readString()!!),
                            )
                        }

                        override fun newArray(size: Int): Array<FlightRouteSpec?> {
                            return arrayOfNulls(size)
                        }
                    }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Write order: id, five nullable strings, booking, four timestamps, aircraft, both
             * airports, airline, status, two flags, kind name.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                dest.writeString(flightNumber)
                dest.writeString(arrivalGate)
                dest.writeString(departureGate)
                dest.writeString(departureTerminal)
                dest.writeString(arrivalTerminal)
                // writeParcelable stores the class name before the contents, so readParcelable can
                // rebuild the concrete type.
                dest.writeParcelable(booking, flags)
                dest.writeSerializable(departureTime)
                dest.writeSerializable(estimatedDeparture)
                dest.writeSerializable(arrivalTime)
                dest.writeSerializable(estimatedArrival)
                dest.writeParcelable(aircraft, flags)
                dest.writeParcelable(departureAirport, flags)
                dest.writeParcelable(arrivalAirport, flags)
                dest.writeParcelable(airline, flags)
                dest.writeParcelable(status, flags)
                dest.writeInt(if (isCodeshare) 1 else 0)
                dest.writeInt(if (isCharter) 1 else 0)
                dest.writeString(kind.name)
            }
        }

        /**
         * Same fields and the same wire layout as FlightRouteSpec. Only the class name written by
         * writeParcelable tells the two apart on read, so a layout change to one does not carry
         * over to the other.
         */
        class ConnectingRouteSpec(
            val id: Long,
            val flightNumber: String?,
            val arrivalGate: String?,
            val departureGate: String?,
            val departureTerminal: String?,
            val arrivalTerminal: String?,
            val booking: FlightBookingDetailsInfo,
            val departureTime: ZonedDateTime,
            val estimatedDeparture: ZonedDateTime?,
            val arrivalTime: ZonedDateTime,
            val estimatedArrival: ZonedDateTime?,

            val aircraft: BaseAircraftDetailsInfo,
            val departureAirport: FlightDetailsAirportBriefInfo,
            val arrivalAirport: FlightDetailsAirportBriefInfo,
            val airline: FlightDetailsAirlineInfo,
            val status: AirportFlightStatus,
            val isCodeshare: Boolean,
            val isCharter: Boolean,
            override val kind: RouteKinds.Kind,
        ) : RouteSpec {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ConnectingRouteSpec> =
                    object : Parcelable.Creator<ConnectingRouteSpec> {
                        // Mirrors writeToParcel in the same order as FlightRouteSpec's reader.
                        override fun createFromParcel(source: Parcel): ConnectingRouteSpec {
                            return ConnectingRouteSpec(
                                id = source.readLong(),
                                flightNumber = source.readString(),
                                arrivalGate = source.readString(),
                                departureGate = source.readString(),
                                departureTerminal = source.readString(),
                                arrivalTerminal = source.readString(),
                                booking = source.readParcelable(
                                    ConnectingRouteSpec::class.java.classLoader
                                )!!,
                                departureTime = source.readSerializable() as ZonedDateTime,
                                estimatedDeparture = source.readSerializable() as ZonedDateTime?,
                                arrivalTime = source.readSerializable() as ZonedDateTime,
                                estimatedArrival = source.readSerializable() as ZonedDateTime?,
                                aircraft = source.readParcelable(
                                    ConnectingRouteSpec::class.java.classLoader
                                )!!,
                                departureAirport = source.readParcelable(
                                    ConnectingRouteSpec::class.java.classLoader
                                )!!,
                                arrivalAirport = source.readParcelable(
                                    ConnectingRouteSpec::class.java.classLoader
                                )!!,
                                airline = source.readParcelable(
                                    ConnectingRouteSpec::class.java.classLoader
                                )!!,
                                status = source.readParcelable(ConnectingRouteSpec::class.java.classLoader)!!,
                                isCodeshare = source.readInt() != 0,
                                isCharter = source.readInt() != 0,
                                kind = RouteKinds.Kind.valueOf(source.readString()!!),
                            )
                        }

                        override fun newArray(size: Int): Array<ConnectingRouteSpec?> {
                            return arrayOfNulls(size)
                        }
                    }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Must stay in step with createFromParcel above, field for field.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                dest.writeString(flightNumber)
                dest.writeString(arrivalGate)
                dest.writeString(departureGate)
                dest.writeString(departureTerminal)
                dest.writeString(arrivalTerminal)
                dest.writeParcelable(booking, flags)
                dest.writeSerializable(departureTime)
                dest.writeSerializable(estimatedDeparture)
                dest.writeSerializable(arrivalTime)
                dest.writeSerializable(estimatedArrival)
                dest.writeParcelable(aircraft, flags)
                dest.writeParcelable(departureAirport, flags)
                dest.writeParcelable(arrivalAirport, flags)
                dest.writeParcelable(airline, flags)
                dest.writeParcelable(status, flags)
                dest.writeInt(if (isCodeshare) 1 else 0)
                dest.writeInt(if (isCharter) 1 else 0)
                dest.writeString(kind.name)
            }
        }
    }

    // The marker is written with writeParcelable, so its concrete type is recovered on read from
    // the stored class name.
    class RouteWrapper(
        val route: RouteMarker,
    ) : Parcelable {

        /**
         * Implementations must supply their own static CREATOR, because RouteWrapper reads them
         * through readParcelable.
         */
        interface RouteMarker : Parcelable {

            class EmptyRouteMarker : RouteMarker {
                companion object CREATOR : Parcelable.Creator<EmptyRouteMarker> {
                    override fun createFromParcel(source: Parcel): EmptyRouteMarker {
                        // Consumes the placeholder int so the parcel position lines up for any
                        // data that follows.
                        source.readInt()
                        return EmptyRouteMarker()
                    }

                    override fun newArray(size: Int): Array<EmptyRouteMarker?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                // Stateless marker: only a placeholder int is written.
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RouteWrapper> {
            /**
             * A marker that was written as null makes the !! throw here.
             */
            override fun createFromParcel(source: Parcel): RouteWrapper {
                return RouteWrapper(
                    route = source.readParcelable(RouteWrapper::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<RouteWrapper?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(route, flags)
        }
    }

    // The screen's own CREATOR rebuilds the screen by reading RouteArgs fields straight from the
    // parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddManualFlightScreen> =
            object : Parcelable.Creator<AddManualFlightScreen> {
                override fun createFromParcel(source: Parcel): AddManualFlightScreen {
                    // Calls RouteArgs.CREATOR directly because writeToParcel below writes those
                    // fields without a class name.
                    return AddManualFlightScreen(RouteArgs.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<AddManualFlightScreen?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Throws NullPointerException when the bundle has no "ArgParams" entry, and
         * ClassCastException when the entry is another Parcelable type.
         */
        fun parseArgs(bundle: Bundle): RouteArgs {
            // API 33 added the type-checked getParcelable(key, Class). Older versions fall back to
            // the deprecated untyped overload.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("ArgParams", RouteArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("ArgParams")
            }
            return parcelable!! as RouteArgs
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // RouteArgs fields are written inline, with no class name, matching the direct
    // RouteArgs.CREATOR call in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        route.writeToParcel(dest, flags)
    }

    // routeName must not be null, because it is read back with !!.
    class RouteArgs(
        val route: RouteSpec,
        val routeName: String,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<RouteArgs> {
            /**
             * The route spec is read first, via readParcelable and its stored class name, and then
             * the name, matching writeToParcel.
             */
            override fun createFromParcel(source: Parcel): RouteArgs {
                return RouteArgs(
                    route = source.readParcelable(RouteArgs::class.java.classLoader)!!,
                    routeName = source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<RouteArgs?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(route, flags)
            dest.writeString(routeName)
        }
    }
}
