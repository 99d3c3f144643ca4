package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.domain.user.UserFullInfo
import unnamed.BaseRoute

/**
 * Route of the travel status picker; its params travel in the arguments bundle under "ArgParams"
 * and are its whole parcel form. The chosen status goes back under the params' resultKey as
 * SelectCalendarParams.
 */
class AirportTipCard(val params: SelectTravelStatusParams) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {

    override val content: @Composable (String, Bundle?) -> Unit =
        ComposableSingletonsSelectUserTravelStatusRouteKt.routeLambda

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    class SelectTravelStatusParams(val resultKey: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(resultKey)
        }

        companion object CREATOR : Parcelable.Creator<SelectTravelStatusParams> {
            override fun createFromParcel(parcel: Parcel) =
                SelectTravelStatusParams(parcel.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<SelectTravelStatusParams>(size)
        }
    }

    /** The picker's result: the status chosen. */
    class SelectCalendarParams(val status: UserFullInfo.TravelStatus)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportTipCard> {
            override fun createFromParcel(parcel: Parcel) =
                AirportTipCard(SelectTravelStatusParams.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AirportTipCard>(size)
        }

        fun readParams(args: Bundle): SelectTravelStatusParams {
            return if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", SelectTravelStatusParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<SelectTravelStatusParams>("ArgParams")
            }!!
        }
    }
}
