/*
 * Holds an arrival delay label as an ArrivalInfo whose equality depends only on delayText, while
 * the hash also folds in the landing icon.
 */
package unnamed

import com.norraren.android.R

class ArrivedEarlier(val delayText: String) : ArrivalInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrivedEarlier) return false
        if (delayText != other.delayText) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeding with the fixed landing icon hash keeps equal instances hashing alike, because
        // only delayText varies.
        var result = R.drawable.ic_airplane_landing.hashCode()
        result = 31 * result + delayText.hashCode()
        return result
    }

    override fun toString(): String {
        return triple("ArrivedEarlier(iconRes=2131231450, delayText=", delayText, ")")
    }
}
