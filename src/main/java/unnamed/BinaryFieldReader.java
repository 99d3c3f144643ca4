/*
 * Table reader that walks a fixed header layout, discarding every field except the last unsigned
 * short, which it keeps in count before marking the reader parsed.
 */
package unnamed;

import java.io.IOException;

public final class BinaryFieldReader extends TableReader {

    public int count;

    public BinaryFieldReader(FontReader fontReader) {
        super(fontReader);
    }

    @Override // unnamed.TableReader
    public final void read(FontReader fontReader, FontDataStream stream) throws IOException {
        // The fields must be read in exactly this order so the stream reaches the position of
        // count; dropping any read shifts it.
        stream.readInt();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readUnsignedShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        stream.readShort();
        this.count = stream.readUnsignedShort();
        this.parsed = true;
    }
}
