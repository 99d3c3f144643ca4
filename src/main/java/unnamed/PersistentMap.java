/*
 * Persistent hash map from StateHolder3 keys to LocalValueHolder values, built on a hash trie. A
 * lookup with a key of any other type reports absence instead of failing a cast. put returns
 * either this map or a new map around the updated trie.
 */
package unnamed;

public final class PersistentMap extends PersistentHashMap implements CompositeSource {

  public static final PersistentMap EMPTY2 = new PersistentMap(HashTrieNode.EMPTY, 0);

  public PersistentMap(HashTrieNode root, int size) {
    super(root, size);
  }

  @Override
  public final boolean containsKey(Object object) {
    // Any argument that is not a StateHolder3, including null, gives false without touching the
    // trie.
    return object instanceof StateHolder3
        ? super.containsKey((StateHolder3) object)
        : false;
  }

  @Override
  public final boolean containsValue(Object object) {
    return object instanceof LocalValueHolder
        ? super.containsValue((LocalValueHolder) object)
        : false;
  }

  @Override
  public final Object get(Object object) {
    return object instanceof StateHolder3
        ? (LocalValueHolder) super.get((StateHolder3) object)
        : null;
  }

  @Override
  public final Object getOrDefault(Object object, Object object2) {
    // A key of another type returns the caller's default unchanged.
    return object instanceof StateHolder3
        ? (LocalValueHolder) super.getOrDefault((StateHolder3) object, (LocalValueHolder) object2)
        : object2;
  }

  @Override
  public final PersistentMapBuilder builder() {
    PersistentMapBuilder builder = new PersistentMapBuilder(this);
    builder.map = this;
    return builder;
  }

  public final PersistentMap put(StateHolder3 key, LocalValueHolder value) {
    // A null result means the trie did not change, so the same map is returned.
    StorageOptions result = this.node.put(key.hashCode(), 0, key, value);
    if (result == null) {
      return this;
    }
    // sizeDelta adjusts the count. For example, size 3 plus a delta of 1 for a new key gives 4.
    return new PersistentMap((HashTrieNode) result.node, this.size + result.sizeDelta);
  }

}
