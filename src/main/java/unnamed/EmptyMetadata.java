/*
 * Shared singleton holding no metadata: its size is 0, positional reads throw
 * IndexOutOfBoundsException, and key lookups return null.
 */
package unnamed;

public final class EmptyMetadata extends ComposeSupport {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override public final int getSize() {
        return 0;
    }

    @Override public final MetadataEntry getEntry(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override public final Object getKeyAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    /**
     * Unlike positional reads, a lookup by key does not throw; it reports absence with null.
     */
    @Override public final Object getValueFor(MetadataEntry key) {
        return null;
    }
}
