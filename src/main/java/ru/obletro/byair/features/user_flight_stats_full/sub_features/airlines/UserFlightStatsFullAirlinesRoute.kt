package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import unnamed.BaseRoute
import unnamed.FilterItemState

/**
 * The flight stats airlines screen's route, written as the routes screen's beside it: its params
 * (the selected year) go into the bundle under "ArgParams", which fromBundle reads back; its
 * content is the feature's routeContent.
 */
class UserFlightStatsFullAirlinesRoute(
    val params: CommonBottomSheetInfoParams
) : BaseRoute(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", params) }
) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        routeContent(id, args)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    @Parcelize
    class CommonBottomSheetInfoParams(
        val selection: FilterItemState
    ) : Parcelable

    class RouteCreator : Parcelable.Creator<UserFlightStatsFullAirlinesRoute> {

        override fun createFromParcel(parcel: Parcel): UserFlightStatsFullAirlinesRoute {
            return UserFlightStatsFullAirlinesRoute(parcelableCreator<CommonBottomSheetInfoParams>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserFlightStatsFullAirlinesRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightStatsFullAirlinesRoute> = RouteCreator()

        /**
         * Throws if the bundle has no "ArgParams" entry or it holds another type.
         */
        fun fromBundle(args: Bundle): CommonBottomSheetInfoParams {
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", CommonBottomSheetInfoParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("ArgParams")
            }
            return parcelable!! as CommonBottomSheetInfoParams
        }
    }
}
