/*
 * Describes the airports tab as a navigation route that draws its screen through the shared
 * routeContent composable. Parceling keeps no state: writeToParcel writes one int, and the creator
 * reads that int and returns the shared defaultInstance (id 3, no key, no args). Every route read
 * back from a parcel is therefore that one object.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.byair.features.airports_tab.routeContent

class AirportsTabRoute : BaseRoute {

    constructor(id: Int, key: String?, args: Bundle?) : super(id, key, args)

    override val content: @Composable (String, Bundle?) -> Unit
        get() = screenContent

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 1 is read and discarded by createFromParcel; id, key and args are never written.
        dest.writeInt(1)
    }

    class AirportsTabRouteCreator : Parcelable.Creator<AirportsTabRoute?> {
        override fun createFromParcel(parcel: Parcel): AirportsTabRoute {
            // Reads the int only to move past it; its value is not checked.
            parcel.readInt()
            return defaultInstance
        }

        override fun newArray(size: Int): Array<AirportsTabRoute?> {
            return arrayOfNulls<AirportsTabRoute>(size)
        }
    }

    companion object {
        @JvmField
        val defaultInstance: AirportsTabRoute = AirportsTabRoute(3, null, null)

        @JvmField
        val screenContent: @Composable (String, Bundle?) -> Unit = routeContent

        @JvmField
        val CREATOR: Parcelable.Creator<AirportsTabRoute?> = AirportsTabRouteCreator()
    }
}
