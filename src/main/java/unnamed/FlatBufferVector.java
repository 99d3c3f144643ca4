/*
 * Reads one element of a table vector stored in a FlatBuffers byte buffer; the holder's primary
 * table holds the vector, and vectorOffset picks the element. getTableAccessor points a per-thread
 * accessor at that element. getCodepointAt and toString then read its fields through that
 * accessor, so each read locates the element again.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FlatBufferVector {
    /**
     * Each thread gets one accessor, which is overwritten on every getTableAccessor call. A
     * returned accessor stays valid only until the same thread calls that method again.
     */
    public static final ThreadLocal threadLocalAccessor;
    public volatile int cachedHash;
    public final SessionHolder4 table;
    public final int vectorOffset;

    static {
        threadLocalAccessor = new ThreadLocal();
    }

    public FlatBufferVector(SessionHolder4 table, int vectorOffset) {
        super();
        this.cachedHash = 0;
        this.table = table;
        this.vectorOffset = vectorOffset;
    }

    public int getCodepointAt(int index) {
        FlatTable entry = this.getTableAccessor();
        // Vtable slot 16 is the field printed as codepoints. An offset of 0 means the field is
        // absent, and 0 is returned.
        int offset = entry.offset(16);
        if(offset != 0) {
            ByteBuffer buffer = (ByteBuffer)entry.buffer;
            int position = offset + entry.position;
            // The field stores a relative offset to the vector, and elements start after its
            // 4-byte length. Element index lies index * 4 bytes further on; for example, index 2
            // is read 8 bytes past the length. Callers keep index below that length, as toString
            // does.
            return buffer.getInt(index * 4 + (buffer.getInt(position) + position + 4));
        }

        return 0;
    }

    public GlyphEntry getTableAccessor() {
        ThreadLocal accessors = FlatBufferVector.threadLocalAccessor;
        GlyphEntry entry = (GlyphEntry)accessors.get();
        if(entry == null) {
            entry = new GlyphEntry();
            accessors.set(entry);
        }

        FlatTable list = (GlyphList)this.table.primary;
        // Slot 6 of the primary table holds the vector of element tables. When it is absent, the
        // accessor is returned as its last use left it.
        int offset = list.offset(6);
        if(offset != 0) {
            int position = offset + list.position;
            int vectorStart = ((ByteBuffer)list.buffer).getInt(position) + position + 4;
            // Each element slot holds a 4-byte offset relative to itself. For example,
            // vectorOffset 3 reads the slot 12 bytes after the vector start and adds the stored
            // value to that slot's position.
            int elementPosition = this.vectorOffset * 4 + vectorStart;
            int tablePosition = ((ByteBuffer)list.buffer).getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = (ByteBuffer)list.buffer;
            entry.buffer = buffer;
            if(buffer != null) {
                entry.position = tablePosition;
                // The vtable lies at the table position minus the signed int stored there. Its
                // first short is the vtable size that later offset lookups use.
                int vtableStart = entry.vtableStart = tablePosition - buffer.getInt(tablePosition);
                entry.vtableSize = ((ByteBuffer)entry.buffer).getShort(vtableStart);
                return entry;
            }

            // With no buffer, the position and vtable fields are reset to 0.
            entry.position = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
        }

        return entry;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FlatTable idEntry = this.getTableAccessor();
        int idOffset = idEntry.offset(4);
        // Slot 4 holds the id, printed in hex; when it is absent, 0 is printed.
        int id = idOffset == 0 ? 0 : ((ByteBuffer)idEntry.buffer).getInt(idOffset + idEntry.position);
        builder.append(Integer.toHexString(id));
        builder.append(", codepoints:");
        FlatTable codepointEntry = this.getTableAccessor();
        int codepointsOffset = codepointEntry.offset(16);
        int count;
        if(codepointsOffset != 0) {
            int position = codepointsOffset + codepointEntry.position;
            int vectorPosition = ((ByteBuffer)codepointEntry.buffer).getInt(position) + position;
            // The count is the int at the vector's start, which is its element count.
            count = ((ByteBuffer)codepointEntry.buffer).getInt(vectorPosition);
        }
        else {
            count = 0;
        }

        int index = 0;
        // Each getCodepointAt call locates the element again, so the loop does one table lookup
        // per codepoint.
        while(index < count) {
            builder.append(Integer.toHexString(this.getCodepointAt(index)));
            builder.append(" ");
            ++index;
        }

        return builder.toString();
    }
}
