/*
 * Represents the settings-tab navigation route, which carries a single parentId string inside
 * Params. The constructor puts Params into a Bundle under "ArgParams" for the base class, and
 * fromBundle reads it back from there. The route parcels itself as only the Params fields, so
 * writeToParcel and SettingsTabRouteCreator must stay in step with the Params write and read
 * order.
 */
package ru.obletro.byair.features.settings_tab

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

class SettingsTabRoute(val params: Params) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) },
) {

    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsSettingsTabsRoute.contentLambda

    class Params(val parentId: String) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(parentId)
        }

        companion object {
            @JvmField

            val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }

        class ParamsCreator : Parcelable.Creator<Params> {
            override fun createFromParcel(source: Parcel): Params {
                // Reads the one string written by writeToParcel above; a null string in the parcel
                // throws here.
                return Params(source.readString()!!)
            }

            override fun newArray(size: Int): Array<out Params?> {
                return arrayOfNulls<Params?>(size)
            }
        }
    }


    override fun describeContents(): Int = 0

    // Only the Params fields are written, so the creator below rebuilds the whole route from
    // Params alone.
    override fun writeToParcel(dest: Parcel, flags: Int) { params.writeToParcel(dest, flags) }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<SettingsTabRoute> = SettingsTabRouteCreator()
        /**
         * API 33 and later use the typed getParcelable; older versions use the untyped call, hence
         * the cast. A missing key fails at !!, and a value of another type fails the cast.
         */
        fun fromBundle(args: Bundle): Params {
            val bundle = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("ArgParams")
            }
            return bundle!! as Params
        }
    }

    class SettingsTabRouteCreator : Parcelable.Creator<SettingsTabRoute> {
        override fun createFromParcel(source: Parcel): SettingsTabRoute {
            val params = Params.CREATOR.createFromParcel(source)
            return SettingsTabRoute(params)
        }

        override fun newArray(size: Int): Array<out SettingsTabRoute?> {
            return arrayOfNulls<SettingsTabRoute?>(size)
        }
    }
}
