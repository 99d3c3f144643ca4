/*
 * A route to the user airport tips screen whose parcel form carries no data of its own.
 * writeToParcel writes the int 1, and the creator reads it back and returns the shared DEFAULT.
 * Any instance restored from a parcel therefore has id 3 and null key and args.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.ComposableLambda
import ru.obletro.byair.features.airport_tips.user_tips.UserAirportTipsRouteComposables

class UserAirportTipsRoute(
    id: Int,
    key: String?,
    args: Bundle?,
) : BaseRoute(id, key, args) {

    override val content: @androidx.compose.runtime.Composable (String, Bundle?) -> Unit
        get() = UserAirportTipsRouteComposables.routeLambda

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val DEFAULT = UserAirportTipsRoute(
            id = 3,
            key = null,
            args = null,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAirportTipsRoute?> {

            override fun createFromParcel(source: Parcel): UserAirportTipsRoute {
                // Consumes the int written by writeToParcel so the parcel stays aligned for
                // whatever follows.
                source.readInt()
                return DEFAULT
            }

            override fun newArray(size: Int) = arrayOfNulls<UserAirportTipsRoute>(size)
        }
    }
}
