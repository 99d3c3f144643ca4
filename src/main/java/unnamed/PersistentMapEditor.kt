/*
 * A mutable builder for an insertion-ordered persistent map. Each key maps to a MapEntry holding
 * its value plus the previous and next keys, and ChainMarker.END marks both ends of the chain. Put
 * appends new keys after tailKey, and remove splices a key out by rewriting its neighbors. Every
 * change clears the cached snapshot, so build creates a new EmptyPersistentMap from the backing
 * map only after edits.
 */
package unnamed

class PersistentMapEditor : MutableMapBase, PersistentMapBuilderHolder {
  /**
   * Holds the last built map; it is null after any change and is reused by build while it stays
   * non-null.
   */
  var snapshot: EmptyPersistentMap?
  var headKey: Any?
  var tailKey: Any?
  val backingMap: HashMapBuilder

  override val size: Int get() = backingMap.size

  override val values
    get() = MapCollectionView(this, 2)
  override val keys
    get() = KeySetView(this, 2)
  override val entries
    get() = EntrySetView(this, 1)

  constructor(map: EmptyPersistentMap) : super(0) {
    snapshot = map
    headKey = map.keyFactory
    tailKey = map.valueFactory
    this.backingMap = HashMapBuilder(map.table)
  }


  override fun containsKey(key: Any?): Boolean =
    backingMap.containsKey(key)

  override fun remove(key: Any?): Any? {
    // An absent key returns null and leaves the snapshot intact.
    val removed = backingMap.remove(key) as MapEntry? ?: return null
    val last = removed.nextKey
    val prevKey = removed.prevKey

    snapshot = null
    // For example, removing B from A-B-C points A's next to C and C's previous to A. Removing the
    // head instead moves headKey to its successor.
    if (prevKey !== ChainMarker.END) {
      val neighbor = backingMap[prevKey]!! as MapEntry
      backingMap[prevKey] = MapEntry(
        neighbor.value,
        neighbor.prevKey,
        last
      )
    } else {
      headKey = last
    }
    if (last !== ChainMarker.END) {
      val neighbor = backingMap[last]!! as MapEntry
      backingMap[last] = MapEntry(
        neighbor.value,
        prevKey,
        neighbor.nextKey
      )
    } else {
      tailKey = prevKey
    }
    return removed.value
  }

  override fun get(key: Any?): Any? {
    val entry = backingMap[key] as MapEntry?
    entry?.let {
      return it.value
    }
    return null
  }

  override fun put(key: Any?, value: Any?): Any? {
    val sentinel = ChainMarker.END
    val entity = backingMap[key] as MapEntry?
    if (entity != null) {
      val old = entity.value
      // Putting the identical value returns early and keeps the snapshot valid.
      if (old === value) return value
      snapshot = null
      backingMap[key] = MapEntry(
        value,
        entity.prevKey,
        entity.nextKey
      )
      return old
    }
    snapshot = null
    // The first key becomes both head and tail, with END on both sides.
    if (isEmpty()) {
      headKey = key
      tailKey = key
      backingMap[key] = MapEntry(
        value,
        sentinel,
        sentinel
      )
      return null
    } else {
      // The old tail is relinked to point at the new key before the new entry is stored with the
      // old tail as its previous key.
      val _tailKey = tailKey
      val prevTail = backingMap[_tailKey]!! as MapEntry
      backingMap[_tailKey] = MapEntry(
        prevTail.value, prevTail.prevKey,
        key
      )
      backingMap[key] = MapEntry(
        value,
        _tailKey,
        sentinel
      )
      tailKey = key
    }
    return null
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Map<*, *>) return false
    return when {
      backingMap.size != other.size -> false
      // Once sizes match, maps with a known node structure are compared node by node, using a
      // comparator that fits their value layout.
      other is EmptyPersistentMap -> backingMap.node.equalsWith(
        other.table.node,
        ValueComparators.SNAPSHOT_VALUES
      )
      other is PersistentMapEditor -> backingMap.node.equalsWith(
        other.backingMap.node,
        ValueComparators.BUILDER_VALUES
      )
      other is HashPersistentMap -> backingMap.node.equalsWith(
        other.node,
        ValueComparators.HASH_MAP_VALUES
      )
      other is HashMapBuilder -> backingMap.node.equalsWith(
        other.node,
        ValueComparators.HASH_BUILDER_VALUES
      )
      else -> {
        require(size == other.size)
        // Any other map passes only if each of its entries satisfies ComposeHelpers.containsEntry
        // against this editor.
        if (other.isEmpty()) true
        else other.entries.all {
          ComposeHelpers.containsEntry(
            this,
            it
          )
        }
      }
    }
  }

  override fun build(): ImmutableMapSnapshot {
    snapshot?.let {
      return it
    }
    return EmptyPersistentMap(headKey, tailKey, backingMap.build()).also { snapshot = it }
  }

  override fun remove(key: Any?, value: Any?): Boolean {
    val entry =
      backingMap[key] as MapEntry? ?: return false
    if (entry.value != value) return false
    remove(key)
    return true
  }

  override fun hashCode(): Int = entries.hashCode()

  override fun clear() {
    // Clearing an already empty map keeps the snapshot.
    if (backingMap.isNotEmpty()) snapshot = null
    backingMap.clear()
    headKey = ChainMarker.END
    tailKey = headKey
  }
}
