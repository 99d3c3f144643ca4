/*
 * Builds a navigation route for an info bottom sheet whose four string params sit in the arguments
 * bundle and also form the route's whole parcel. Route parceling hands off to the params, so both
 * creators read one field order, and readParams takes the params back out of a bundle.
 */
package ru.obletro.byair.features.common_bottom_sheet_info

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

/**
 * The content of every route instance; it only forwards the route string and bundle to the screen.
 */
val invokeScreen: @Composable (String, Bundle?) -> Unit = { route, bundle ->
    CommonBottomSheetInfoScreen(
        route = route,
        bundle = bundle
    )
}

/**
 * Route of the info bottom sheet; its params travel in the arguments bundle under "ArgParams" and
 * are its whole parcel form.
 */
class CommonBottomSheetInfoRoute(val params: CommonBottomSheetInfoParams) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {

    override val content: @Composable (String, Bundle?) -> Unit = invokeScreen

    // Writes only the params, so the route's CREATOR can rebuild the route from them alone.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Title and text are shown; a button appears only with buttonText, and its click reports link.
     */
    class CommonBottomSheetInfoParams(
        val title: String,
        val description: String,
        val buttonText: String?,
        val link: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order must match createFromParcel (title, description, buttonText, link), or values
         * land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(buttonText)
            dest.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<CommonBottomSheetInfoParams> {
            /**
             * A null title or description reads back as an empty string, while buttonText and link
             * stay null.
             */
            override fun createFromParcel(parcel: Parcel) = CommonBottomSheetInfoParams(
                title = parcel.readString().orEmpty(),
                description = parcel.readString().orEmpty(),
                buttonText = parcel.readString(),
                link = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonBottomSheetInfoParams>(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonBottomSheetInfoRoute> {
            override fun createFromParcel(parcel: Parcel) =
                CommonBottomSheetInfoRoute(CommonBottomSheetInfoParams.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<CommonBottomSheetInfoRoute>(size)
        }

        /**
         * Throws NullPointerException when the bundle holds nothing under ArgParams.
         */
        fun readParams(args: Bundle): CommonBottomSheetInfoParams {
            // The typed getParcelable overload exists from API 33; older versions need the
            // deprecated one.
            return if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", CommonBottomSheetInfoParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<CommonBottomSheetInfoParams>("ArgParams")
            }!!
        }
    }
}
