package ru.obletro.byair.features.airport_info.sub_features.about_airport

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.domain.airport.AirportAboutInfo
import unnamed.BaseRoute

/**
 * The about-airport sheet, opened from the airport page with the airport's title and what it knows
 * about the airport.
 */
class AboutAirportDestination(
    val params: Args,
) : BaseRoute(
    id = 1,
    key = null,
    args = Bundle().apply {
        putParcelable(ARG_ARGS, params)
    },
) {
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        AboutAirportScreen(id, bundle)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    class Args(
        val airportTitle: String,
        val aboutInfo: AirportAboutInfo,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(airportTitle)
            aboutInfo.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel): Args = Args(
                    airportTitle = source.readString()!!,
                    aboutInfo = AirportAboutInfo.CREATOR.createFromParcel(source),
                )

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val ARG_ARGS = "ArgParams"

        @JvmField
        val CREATOR: Parcelable.Creator<AboutAirportDestination> = object : Parcelable.Creator<AboutAirportDestination> {
            override fun createFromParcel(source: Parcel) = AboutAirportDestination(Args.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<AboutAirportDestination?> = arrayOfNulls(size)
        }

        fun readArgs(bundle: Bundle): Args {
            // the typed getParcelable overload exists only from API 33
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARG_ARGS, Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Args>(ARG_ARGS)
            }
            return args!!
        }
    }
}
