/*
 * Defines a navigation route that carries one ground transport option's params in two forms: in
 * the route's argument Bundle under "ArgParams", and in the route's own Parcel form. The route
 * parcels itself by writing only its params, and its CREATOR rebuilds it from those params alone,
 * so the route keeps no other state. getParams reads the params back from a Bundle, using the
 * typed lookup on API 33 and newer.
 */
package ru.obletro.byair.features.airport_info.sub_features.transport_description

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

/**
 * The sheet's route: its content passes the key and the optional argument bundle straight through.
 */
class AirportTransportDescriptionRoute(val params: CommonBottomSheetInfoParams) : BaseRoute(1, null, Bundle().apply {
    /**
     * This key must match the "ArgParams" key that getParams reads, or getParams throws.
     */
    putParcelable("ArgParams", params)
}) {
    override val content: @Composable (String, Bundle?) -> Unit = { screenKey, arguments ->
    AirportTransportDescriptionScreen(
        screenKey = screenKey,
        arguments = arguments
    )
}

    override fun describeContents(): Int = 0

    // Only the params are written, because the CREATOR below reads back exactly these fields in
    // the same order to rebuild the route.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    /**
     * A ground transport option that the airport page opens in its app: its id, the airport's code
     * (subtitle), its title and description, its URL and its app's package (phone).
     */
    class CommonBottomSheetInfoParams(
        val id: Long,
        val subtitle: String,
        val name: String,
        val description: String,
        val url: String?,
        val phone: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel. A null url is written and
         * read back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(subtitle)
            dest.writeString(name)
            dest.writeString(description)
            dest.writeString(url)
            dest.writeString(phone)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcel lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<CommonBottomSheetInfoParams> {
            /**
             * orEmpty turns a missing string into "". For example, a null subtitle comes back as
             * "", while url stays nullable.
             */
            override fun createFromParcel(parcel: Parcel) = CommonBottomSheetInfoParams(
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString().orEmpty(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonBottomSheetInfoParams>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportTransportDescriptionRoute> {
            override fun createFromParcel(parcel: Parcel) =
                AirportTransportDescriptionRoute(CommonBottomSheetInfoParams.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AirportTransportDescriptionRoute>(size)
        }

        /**
         * The !! throws a NullPointerException when the Bundle has no "ArgParams" entry, or on API
         * 33+ when that entry holds another type.
         */
        fun getParams(args: Bundle): CommonBottomSheetInfoParams = (
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", CommonBottomSheetInfoParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("ArgParams")
            }
        )!!
    }
}
