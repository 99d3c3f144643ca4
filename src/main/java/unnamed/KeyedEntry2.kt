/*
 * Key and value holder whose equality and hash depend on the key alone.
 */
package unnamed

class KeyedEntry2(val key: SourceElement, val value: EntryValue) {
    /**
     * Two entries with the same key and different values compare equal, so a HashSet keeps only
     * the first one added.
     */
    override fun equals(other: Any?): Boolean =
        other is KeyedEntry2 && (key == other.key)


    override fun hashCode(): Int {
        return key.hashCode()
    }
}
