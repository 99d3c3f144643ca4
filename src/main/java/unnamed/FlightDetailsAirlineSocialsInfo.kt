/*
 * Carries an airline's four optional social links as nullable strings and can travel through
 * kotlinx serialization or as an Android Parcelable. The second constructor takes a bitmask of the
 * fields the decoder saw and rejects the object unless all four bits are set. equals, hashCode and
 * toString all cover the same four fields, and writeToParcel emits them in declaration order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class FlightDetailsAirlineSocialsInfo(
    val websiteUrl: String?,
    val instagram: String?,
    val facebook: String?,
    val twitter: String?,
) : Parcelable {

    constructor(
        seenFields: Int,
        websiteUrl: String?,
        instagram: String?,
        facebook: String?,
        twitter: String?
    ) : this(
        websiteUrl,
        instagram,
        facebook,
        twitter
    ) {
        // All four fields are required
        if (15 != (seenFields and 0xf)) {
            // Bits follow parameter order, so a seenFields of 7 (0b0111) lacks the twitter bit, 7
            // does not equal 15, and the missing field is reported here.
            SerializationHelper.throwMissingField(
                seenFields,
                15,
                StringSerializer2.instance.descriptor
            )
            throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsAirlineSocialsInfo> =
            ParcelCreator8(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlightDetailsAirlineSocialsInfo) {
            return false
        }
        val that = other
        if (websiteUrl != that.websiteUrl) {
            return false
        }
        if (instagram != that.instagram) {
            return false
        }
        if (facebook != that.facebook) {
            return false
        }
        if (twitter != that.twitter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val site = websiteUrl
        // A null field contributes 0, and each step multiplies the running hash by 31 before
        // adding the next field.
        val hash1 = (site?.hashCode() ?: 0) * 31
        val insta = instagram
        val hash2 = (hash1 + (insta?.hashCode() ?: 0)) * 31
        val fb = facebook
        val hash3 = (hash2 + (fb?.hashCode() ?: 0)) * 31
        val tw = twitter
        return hash3 + (tw?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return BindingRegistrar.finishToString(
            Checks.newBuilderWithFour(
                "FlightDetailsAirlineSocialsInfo(websiteUrl=",
                websiteUrl,
                ", instagram=",
                instagram,
                ", facebook="
            ),
            facebook,
            ", twitter=",
            twitter,
            ")"
        )
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A Parcel has no field names, so a reader must consume the strings in this same order:
        // websiteUrl, instagram, facebook, twitter.
        parcel.writeString(websiteUrl)
        parcel.writeString(instagram)
        parcel.writeString(facebook)
        parcel.writeString(twitter)
    }

}
