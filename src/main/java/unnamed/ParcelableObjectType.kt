/*
 * Closed set of two serializable, Parcelable singleton types, so a when over ParcelableObjectType
 * needs only these two cases.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
public sealed interface ParcelableObjectType : Parcelable {

    @Serializable
    @Parcelize
    public object SingletonTypeA : ParcelableObjectType

    @Serializable
    @Parcelize
    public object SingletonTypeB : ParcelableObjectType
}
