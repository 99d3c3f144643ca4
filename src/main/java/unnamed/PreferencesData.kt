/*
 * Pairs a stored value with whether it came from a default. Equality compares both, and null data
 * hashes as 0.
 */
package unnamed

class PreferencesData(val data: Any?, val isDefaultValueUsed: Boolean) {

    override fun equals(other: Any?) = this === other || (other is PreferencesData && this.data == other.data && this.isDefaultValueUsed == other.isDefaultValueUsed)

    override fun hashCode() = (this.data?.hashCode() ?: 0) * 31 + this.isDefaultValueUsed.hashCode()

    override fun toString() = "PreferencesData(" +
            "data=" + this.data + ", " +
            "isDefaultValueUsed=" + this.isDefaultValueUsed + ")"
}
