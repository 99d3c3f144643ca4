package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that looks up a value at a fixed index on its argument.
 * <p>
 * Kinds 0 to 3 use {@link IndexedSource#valueAt(int)}, any other kind uses
 * {@link IndexedSource#itemAt(int)}.
 */
public final class IndexLookup extends LambdaBase implements Function1 {

    /**
     * Selects which lookup is used.
     */
    public final int kind;
    /**
     * The index passed to the lookup.
     */
    public final int index;

    /**
     * Creates an IndexLookup with the specified index and kind.
     *
     * @param index the index to look up
     * @param kind  the lookup kind
     */
    public IndexLookup(int index, int kind) {
        // Passes 1 to the superclass, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.index = index;
    }

    /**
     * Looks up the value at the stored index.
     *
     * @param p1 the source to look up in
     * @return the looked up value
     */
    @Override
    public final Object invoke(Object p1) {
        IndexedSource m;
        // Kinds 0 to 3 all run the same valueAt lookup; any other kind, negative ones included,
        // falls through to itemAt. The argument is cast to IndexedSource, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                m = (IndexedSource) p1;
                return m.valueAt(index);
            case 1:
                m = (IndexedSource) p1;
                return m.valueAt(index);
            case 2:
                m = (IndexedSource) p1;
                return m.valueAt(index);
            case 3:
                m = (IndexedSource) p1;
                return m.valueAt(index);
            default:
                m = (IndexedSource) p1;
                return m.itemAt(index);
        }
    }
}
