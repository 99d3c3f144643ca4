/*
 * Exposes the values of one of three map types as a collection view. The kind field chooses the
 * type: 0 for HashMapBuilder, 1 for PersistentHashMapBuilder, and any other value for
 * PersistentMapEditor. Every operation casts map to the type that matches kind, so a mismatched
 * pair fails with ClassCastException on first use. Size, membership and clearing go straight to
 * the backing map, so the view follows its current contents. Adding throws for every kind.
 */
package unnamed;

import java.util.Iterator;

public final class MapCollectionView extends AbstractSizedCollection {
    /**
     * Selects the cast used in every method and is fixed at construction.
     */
    public final int kind;
    public final MapBase map;

    public MapCollectionView(MapBase map, int kind) {
        this.kind = kind;
        super(0);
        this.map = map;
    }

    @Override
    public final int computeSize() {
        // For PersistentMapEditor the size comes from its backingMap field rather than from the
        // editor itself.
        switch (this.kind) {
            case 0: {
                return ((HashMapBuilder) this.map).getSize();
            }
            case 1: {
                return ((PersistentHashMapBuilder) this.map).getSize();
            }
            default: {
                return ((PersistentMapEditor) this.map).backingMap.getSize();
            }
        }
    }

    @Override
    public final boolean add(Object object) {
        // Values cannot be added without keys, so every kind rejects add.
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole backing map, keys included.
        switch (this.kind) {
            case 0: {
                ((HashMapBuilder) this.map).clear();
                return;
            }
            case 1: {
                ((PersistentHashMapBuilder) this.map).clear();
                return;
            }
            default: {
                ((PersistentMapEditor) this.map).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        // contains searches the map's values, not its keys.
        switch (this.kind) {
            case 0: {
                return ((HashMapBuilder) this.map).containsValue(object);
            }
            case 1: {
                return ((PersistentHashMapBuilder) this.map).containsValue(object);
            }
            default: {
                return ((PersistentMapEditor) this.map).containsValue(object);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Kinds 0 and 1 create a fresh array of eight node iterators on each call, so two
        // iterators never share traversal state. The editor kind instead passes 2 to
        // TypedIterator.
        switch (this.kind) {
            case 0: {
                HashMapBuilder builder = (HashMapBuilder) this.map;
                HashIteratorNode[] nodes = new HashIteratorNode[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new HashIteratorNodeImpl(2);
                }
                return new HashMapBuilderIterator(builder, nodes);
            }
            case 1: {
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.map;
                ArrayIteratorBase[] nodes = new ArrayIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new ArrayIteratorImpl(1);
                }
                return new PersistentHashMapBuilderIterator(builder, nodes);
            }
            default: {
                PersistentMapEditor editor = (PersistentMapEditor) this.map;
                return new TypedIterator(editor, 2);
            }
        }
    }
}
