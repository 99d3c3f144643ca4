/*
 * Describes a window of a source from an offset for a length, with a mutable cursor starting at
 * zero.
 */
package unnamed;

public final class SourceSlice {
    public long cursor;
    public final long length;
    public final long offset;
    public final SourceRef2 source;

    public SourceSlice(SourceRef2 source, long offset, long length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }
}
