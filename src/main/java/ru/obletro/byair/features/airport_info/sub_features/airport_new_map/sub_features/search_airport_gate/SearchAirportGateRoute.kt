/*
 * Defines a navigation route whose only data is a SearchParams value: a request key, an airport
 * IATA code and a list of gates. The constructor places the params in the argument Bundle under
 * ARG_PARAMS and also keeps them in a field, and readParams takes them back out of such a Bundle.
 * The route's own Parcel form is just the params' Parcel form, so CREATOR rebuilds the whole route
 * by reading SearchParams and calling the constructor. GateIndex is a separate parcelable wrapper
 * around one Int.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import ru.obletro.domain.airport.AirportGateInfo

import unnamed.BaseRoute

class SearchAirportGateRoute : BaseRoute {

    val params: SearchParams

    override val content: @Composable (String, Bundle?) -> Unit

    constructor(params: SearchParams) : super(
        1,
        null,
        Bundle().apply { this.putParcelable(ARG_PARAMS, params) }
    ) {
        this.params = params
        this.content = routeContent()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the params are written, because CREATOR rebuilds the Bundle and content by running
        // the constructor again.
        params.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val ARG_PARAMS = "ArgParams"

        fun readParams(args: Bundle): SearchParams {
            // On API 33 and above the typed lookup is used; older versions fall back to the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARG_PARAMS, SearchParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<SearchParams>(ARG_PARAMS)
            }
            // Throws if the Bundle has no value under ARG_PARAMS, so callers must pass a Bundle
            // built by this route.
            return params!!
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchAirportGateRoute> =
            object : Parcelable.Creator<SearchAirportGateRoute> {
                override fun createFromParcel(parcel: Parcel): SearchAirportGateRoute {
                    return SearchAirportGateRoute(SearchParams.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SearchAirportGateRoute?> {
                    return arrayOfNulls(size)
                }
            }
    }

    class SearchParams(
        val requestKey: String,
        val airportIata: String,
        val gates: List<AirportGateInfo>,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Gates are written as a size followed by each item
            parcel.writeInt(gates.size)
            for (gate in gates) {
                parcel.writeParcelable(gate, flags)
            }
            parcel.writeString(requestKey)
            parcel.writeString(airportIata)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchParams> {
            override fun createFromParcel(parcel: Parcel): SearchParams {
                val size = parcel.readInt()
                // The count written first sets the loop length, so a written size of 3 reads
                // exactly three gates before the strings.
                val gates = ArrayList<AirportGateInfo?>(size)
                var i = 0
                while (i != size) {
                    @Suppress("DEPRECATION")
                    gates.add(parcel.readParcelable(SearchParams::class.java.classLoader))
                    i++
                }
                // The strings come after the gates here because writeToParcel writes them in that
                // order, and the two methods must stay in step.
                val requestKey = parcel.readString()
                val airportIata = parcel.readString()
                @Suppress("UNCHECKED_CAST")
                return SearchParams(requestKey!!, airportIata!!, gates as List<AirportGateInfo>)
            }

            override fun newArray(size: Int): Array<SearchParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its Parcel form is the single Int index, written and read alone.
     */
    class GateIndex(val index: Int): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
        }

        companion object CREATOR : Parcelable.Creator<GateIndex> {
            override fun createFromParcel(parcel: Parcel): GateIndex {
                return GateIndex(parcel.readInt())
            }

            override fun newArray(size: Int): Array<GateIndex?> {
                return arrayOfNulls(size)
            }
        }
    }
}
