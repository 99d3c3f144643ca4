/*
 * A key view over one of three map builders, chosen by kind: 0 for MapBuilder, 1 for
 * HashMapBuilder, any other value for PersistentMapEditor. Membership, size, iteration, removal
 * and clear all go to the backing map, so removing a key here removes its entry there. add throws
 * for every kind. addAll throws only for kind 0, while the other kinds pass it to
 * MutableCollectionBase.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapView2 extends MutableCollectionBase {
    /**
     * Every method casts source according to this value, so a mismatched pair fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object source;

    public MapView2(Object obj, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.source).clear();
                break;
            case 1:
                ((HashMapBuilder) this.source).clear();
                break;
            default:
                ((PersistentMapEditor) this.source).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership means key presence; values in the map play no part.
                return ((MapBuilder) this.source).containsKey(obj);
            case 1:
                return ((HashMapBuilder) this.source).containsKey(obj);
            default:
                // Reads through the editor's map field rather than the editor itself.
                return ((PersistentMapEditor) this.source).map.containsKey(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ValueIterator((MapBuilder) this.source, 0);
            case 1:
                HashMapBuilder builder = (HashMapBuilder) this.source;
                // Eight KeyNodeIterator(1) objects are built up front and handed to
                // BuilderKeyIterator along with the builder.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new KeyNodeIterator(1);
                }
                return new BuilderKeyIterator(builder, nodeIterators);
            default:
                return new KeyIterator((PersistentMapEditor) this.source, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MapBuilder mapBuilder = (MapBuilder) this.source;
                // For kind 0, c() runs before the lookup here and before the bulk removals below,
                // so every removal path calls it first.
                mapBuilder.c();
                // A negative result from f means the key is absent and false is returned;
                // otherwise the index is passed to j and true is returned.
                int iF = mapBuilder.f(obj);
                if (iF < 0) {
                    return false;
                }
                mapBuilder.j(iF);
                return true;
            case 1:
                HashMapBuilder builder = (HashMapBuilder) this.source;
                // containsKey is checked first so the result reports whether a key was present;
                // the return value of remove is not used.
                if (!builder.containsKey(obj)) {
                    return false;
                }
                builder.remove(obj);
                return true;
            default:
                PersistentMapEditor persistentMapEditor = (PersistentMapEditor) this.source;
                if (!persistentMapEditor.map.containsKey(obj)) {
                    return false;
                }
                persistentMapEditor.remove(obj);
                return true;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.source).c();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.source).c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the size directly from the builder's field i.
                return ((MapBuilder) this.source).i;
            case 1:
                return ((HashMapBuilder) this.source).getSize();
            default:
                return ((PersistentMapEditor) this.source).map.getSize();
        }
    }
}
