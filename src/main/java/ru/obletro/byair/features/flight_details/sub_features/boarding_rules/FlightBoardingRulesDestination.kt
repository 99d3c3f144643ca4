/*
 * Defines the navigation route for the boarding rules screen, carrying airline rules, baggage
 * allowances and tips in a Parcelable Params. The constructor puts Params into the bundle handed
 * to BaseRoute, and getParams reads it back by the same key. When the route is parcelled, only
 * Params is written, and CREATOR rebuilds the route from it.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable

import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.BaggageAllowanceInfo
import ru.obletro.domain.flights.FlightTimelineState

import unnamed.BaseRoute

internal class FlightBoardingRulesDestination(
    private val params: Params,
) : BaseRoute(1, null, Bundle().apply {
    /**
     * The key must match the one getParams reads.
     */
    putParcelable(ARG_PARAMS, params)
}) {

    override val content: @Composable (String, Bundle?) -> Unit =
        ComposableSingletonsFlightBoardingRulesRouteKt.`lambda$-1077497722`

    override fun describeContents() = 0

    // Params is written bare, with no class marker, so the route CREATOR must read Params first.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    internal class Params(
        val rules: FlightTimelineState.AirlinesRules,
        val baggageAllowances: List<BaggageAllowanceInfo>,
        val tips: List<AirlineTipInfo>,
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The write order is rules, then a size-prefixed baggage list, then a size-prefixed tips
         * list. createFromParcel reads in the same order, so changing one side alone misaligns
         * every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(rules, flags)

            // The count comes first so the reader knows how many items follow. For an empty list,
            // only 0 is written and the reader builds an empty list.
            dest.writeInt(baggageAllowances.size)
            baggageAllowances.forEach {
                dest.writeParcelable(it, flags)
            }

            dest.writeInt(tips.size)
            tips.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Params {
                    // The !! throws if a null rules value is read.
                    val rules = parcel.readParcelable<FlightTimelineState.AirlinesRules>(Params::class.java.classLoader)!!
                    // List items are taken as read, without null checks
                    val baggageAllowances = parcel.readInt().let { size ->
                        ArrayList<BaggageAllowanceInfo?>(size).apply {
                            repeat(size) { add(parcel.readParcelable(Params::class.java.classLoader)) }
                        }
                    }
                    val tips = parcel.readInt().let { size ->
                        ArrayList<AirlineTipInfo?>(size).apply {
                            repeat(size) { add(parcel.readParcelable(Params::class.java.classLoader)) }
                        }
                    }
                    return Params(
                        rules = rules,
                        baggageAllowances = baggageAllowances as List<BaggageAllowanceInfo>,
                        tips = tips as List<AirlineTipInfo>,
                    )
                }

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val ARG_PARAMS = "ArgParams"

        @JvmField
        val CREATOR: Parcelable.Creator<FlightBoardingRulesDestination> =
            object : Parcelable.Creator<FlightBoardingRulesDestination> {
                // The parcel holds only Params, so the route is rebuilt from it, and the
                // constructor places Params into a new bundle.
                override fun createFromParcel(parcel: Parcel) =
                    FlightBoardingRulesDestination(Params.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<FlightBoardingRulesDestination?> = arrayOfNulls(size)
            }

        @Suppress("DEPRECATION")
        fun getParams(args: Bundle): Params {
            // API 33 and later use the typed overload, while older versions fall back to the
            // deprecated untyped call.
            val parcelable: Params? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARG_PARAMS, Params::class.java)
            } else {
                args.getParcelable(ARG_PARAMS)
            }
            // Throws when the bundle has no Params under ARG_PARAMS.
            return parcelable!!
        }
    }
}
