/*
 * Reads a fixed-layout table through a DataInput, keeps only the unsigned 16-bit count at its end,
 * and then marks the reader initialized.
 */
package unnamed;

import java.io.IOException;

public final class ParsedHeader extends TableReader {
    public int count;

    @Override
    public final void read(FontReader fontReader, DataInput dataInput) throws IOException {
        // Skips the fixed-layout fields; only the trailing count is kept.
        dataInput.readFixed();
        // Fifteen 16-bit reads follow, the fourth of them unsigned; their number and order must
        // match the layout, or count is read from the wrong offset.
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readUnsignedShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        dataInput.readShort();
        this.count = dataInput.readUnsignedShort();
        // Set only after every read succeeds; an IOException leaves it unchanged.
        this.initialized = true;
    }

    public ParsedHeader(FontReader fontReader) {
        super(fontReader);
    }
}
