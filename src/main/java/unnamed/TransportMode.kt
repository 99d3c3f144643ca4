/*
 * Lists eight fixed transport kinds as a sealed class of singleton objects, each serializable and
 * parcelable, and maps each one to a lowercase string key through getKey.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class TransportMode : Parcelable {
    @Serializable
    @Parcelize
    object Train : TransportMode()

    @Serializable
    @Parcelize
    object Metro : TransportMode()

    @Serializable
    @Parcelize
    object Bus : TransportMode()

    @Serializable
    @Parcelize
    object Shuttle : TransportMode()

    @Serializable
    @Parcelize
    object Parking : TransportMode()

    @Serializable
    @Parcelize
    object Tram : TransportMode()

    @Serializable
    @Parcelize
    object Other : TransportMode()

    @Serializable
    @Parcelize
    object Taxi : TransportMode()

    /**
     * The when covers every sealed subclass without an else branch, so adding a subclass without a
     * key fails to compile.
     */
    fun getKey(): String {
        return when (this) {
            Train -> "train"
            Metro -> "metro"
            Bus -> "bus"
            Shuttle -> "shuttle"
            Parking -> "parking"
            Tram -> "tram"
            Other -> "other"
            Taxi -> "taxi"
        }
    }
}
