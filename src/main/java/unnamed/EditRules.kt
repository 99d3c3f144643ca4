/*
 * Holds three boolean edit flags as an immutable value that is kotlinx-serializable and
 * Parcelable. Equality and hashing cover all three flags, so two instances with the same flags are
 * interchangeable. The CREATOR field supplies the Parcelable creator as ParcelCreator8(11).
 * writeToParcel writes the flags as ints in a fixed order that reading must follow.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class EditRules(
    val allowed: Boolean,
    val staticRule: Boolean,
    val dynamicRule: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRules> = ParcelCreator8(11)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditRules) return false
        if (allowed != other.allowed) return false
        if (staticRule != other.staticRule) return false
        if (dynamicRule != other.dynamicRule) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with all three true:
        // 1231*31+1231 = 39392, then 39392*31+1231 = 1222383.
        var h = allowed.hashCode()
        h = h * 31 + staticRule.hashCode()
        h = h * 31 + dynamicRule.hashCode()
        return h
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EditRules(allowed=")
        sb.append(allowed)
        // The labels are "static" and "dynamic", not the property names staticRule and
        // dynamicRule.
        sb.append(", static=")
        sb.append(staticRule)
        sb.append(", dynamic=")
        sb.append(dynamicRule)
        sb.append(")")
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag becomes 1 or 0, in the order allowed, staticRule, dynamicRule; reading them
        // back in any other order would swap flags.
        dest.writeInt(if (allowed) 1 else 0)
        dest.writeInt(if (staticRule) 1 else 0)
        dest.writeInt(if (dynamicRule) 1 else 0)
    }
}
