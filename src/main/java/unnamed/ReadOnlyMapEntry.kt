/*
 * An immutable Map.Entry whose key and value may both be null.
 */
package unnamed

// Read-only entry: setValue is rejected with UnsupportedOperationException
class ReadOnlyMapEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only another ReadOnlyMapEntry can be equal.
    if (other !is ReadOnlyMapEntry) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  /**
   * A null hashes as 0, so key hash 1 and value hash 2 give 31*1+2 = 33.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (key?.hashCode() ?: 0)
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
     return "MapEntry(key=$key, value=$value)"
  }
}
