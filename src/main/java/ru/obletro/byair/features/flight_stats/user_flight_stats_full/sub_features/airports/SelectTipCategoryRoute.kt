/*
 * Defines a navigation route to the airports statistics screen that carries one
 * AddFlightNoteParams, the selected year filter. The params travel two ways. They are put into the
 * Bundle handed to BaseRoute, which paramsFrom reads back under the same key. They are also
 * written by the Parcelable methods, which RouteCreator reads back. The content lambda renders
 * UserFlightStatsFullAirportsScreen with the route id and bundle.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import unnamed.BaseRoute
import unnamed.FilterItemState

class SelectTipCategoryRoute(
    val params: AddFlightNoteParams
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * The key here must match the one paramsFrom reads, or paramsFrom throws on the null
         * result.
         */
        this.putParcelable(ArgParams, params)
    },
), Parcelable {

    val routeContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        UserFlightStatsFullAirportsScreen(id, bundle)
    }

    override val content: @Composable (String, Bundle?) -> Unit
        get() = routeContent

    override fun describeContents(): Int {
        return 0
    }

    // Writes only the params' own fields, not a wrapped Parcelable, so RouteCreator must read them
    // with AddFlightNoteParams.CREATOR and the two sides must stay in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    class RouteCreator : Parcelable.Creator<SelectTipCategoryRoute> {
        override fun createFromParcel(source: Parcel) = SelectTipCategoryRoute(
            params = AddFlightNoteParams.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<SelectTipCategoryRoute?> =
            arrayOfNulls(size)
    }

    companion object {

        /**
         * On API 33 and above this uses the typed getParcelable overload, and below that the
         * untyped one. The trailing !! throws if nothing is stored under the key.
         */
        fun paramsFrom(args: Bundle): AddFlightNoteParams {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ArgParams, AddFlightNoteParams::class.java)
            } else {
                args.getParcelable<AddFlightNoteParams>(ArgParams)
            }!!
        }

        private const val ArgParams = "ArgParams"

        @JvmField
        val CREATOR: Parcelable.Creator<SelectTipCategoryRoute> = RouteCreator()
    }

    class AddFlightNoteParams(
        val selectedYear: FilterItemState
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(selectedYear, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddFlightNoteParams> =
                ParamsCreator()
        }

        class ParamsCreator : Parcelable.Creator<AddFlightNoteParams> {
            override fun createFromParcel(source: Parcel): AddFlightNoteParams {
                return AddFlightNoteParams(
                    source.readParcelable(AddFlightNoteParams::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AddFlightNoteParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
