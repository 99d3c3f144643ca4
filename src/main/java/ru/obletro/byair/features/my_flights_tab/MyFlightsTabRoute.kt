/*
 * Makes the my-flights tab a navigable, parcelable route whose only payload is a
 * MyFlightsTabParams holding parentId. The constructor stores the params in a Bundle under
 * "ArgParams", and the screen reads them back through fromBundle. Parceling writes just the
 * params, so RouteCreator can rebuild the whole route, Bundle included, from one string.
 */
package ru.obletro.byair.features.my_flights_tab

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import unnamed.BaseRoute

class MyFlightsTabRoute(val params: MyFlightsTabParams) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {
    // Passes the route id and its arguments Bundle straight to MyFlightsTabScreen, which can
    // recover the params with fromBundle.
    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        MyFlightsTabScreen(id, args)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel layout is that of the params alone, which RouteCreator relies on when it
        // reads them back.
        params.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyFlightsTabRoute> = RouteCreator()

        fun fromBundle(args: Bundle): MyFlightsTabParams {
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", MyFlightsTabParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<MyFlightsTabParams>("ArgParams")
            }
            // A Bundle without "ArgParams" throws NullPointerException here instead of returning
            // null.
            return parcelable!!
        }
    }

    class MyFlightsTabParams(val parentId: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(parentId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyFlightsTabParams> = ParamsCreator()
        }

        class ParamsCreator : Parcelable.Creator<MyFlightsTabParams> {
            override fun createFromParcel(parcel: Parcel) = MyFlightsTabParams(parentId = parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MyFlightsTabParams?>(size)

        }
    }

    class RouteCreator : Parcelable.Creator<MyFlightsTabRoute> {
        override fun createFromParcel(parcel: Parcel) = MyFlightsTabRoute(MyFlightsTabParams.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<MyFlightsTabRoute?>(size)
    }
}
