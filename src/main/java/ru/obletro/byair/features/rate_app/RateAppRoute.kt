/*
 * Defines the rate-app navigation route and its parcelable arguments, which carry a
 * RateAppInitEvent.RateAppEvent by its enum name. The route stores RateAppParams in its Bundle
 * under "ArgParams" for fromBundle to read back. It parcels itself by writing only those params,
 * which its CREATOR reads back directly.
 */
package ru.obletro.byair.features.rate_app

import android.os.Bundle

import androidx.compose.runtime.Composable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseRoute
import unnamed.RateAppInitEvent

/**
 * Kept as one top-level value so every RateAppRoute instance returns the same lambda, which passes
 * id and bundle on to RateAppScreen.
 */
internal val rateAppRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    RateAppScreen(id, bundle)
}

internal class RateAppRoute(val params: RateAppParams) :
    BaseRoute(1, "RateAppRoute", Bundle().apply { putParcelable("ArgParams", params) }) {

    override val content: @Composable (String, Bundle?) -> Unit = rateAppRouteContent

    class RateAppParams(val source: RateAppInitEvent.RateAppEvent) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the enum constant's name is written, so renaming a constant makes existing
            // parcels fail valueOf with IllegalArgumentException when read.
            dest.writeString(source.name)
        }

        companion object CREATOR : Parcelable.Creator<RateAppParams> {
            override fun createFromParcel(parcel: Parcel): RateAppParams {
                return RateAppParams(RateAppInitEvent.RateAppEvent.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<RateAppParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        params.writeToParcel(parcel, flags)
    }

    companion object {
        fun fromBundle(args: Bundle): RateAppParams {
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Throws NullPointerException via !! when the bundle holds no RateAppParams under
                // "ArgParams".
                args.getParcelable("ArgParams", RateAppParams::class.java)
            } else {
                args.getParcelable<RateAppParams>("ArgParams")
            })!!
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RateAppRoute> = object : Parcelable.Creator<RateAppRoute> {
            override fun createFromParcel(parcel: Parcel): RateAppRoute {
                return RateAppRoute(RateAppParams.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RateAppRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

}
