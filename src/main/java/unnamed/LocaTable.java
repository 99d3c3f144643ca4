/*
 * Reads a TrueType font's glyph offset table into offsets, with one entry per glyph plus a closing
 * end entry. A format field in the head table decides whether entries are 16 or 32 bits wide.
 */
package unnamed;

import java.io.IOException;

public final class LocaTable extends TableReader {
    public long[] offsets;

    public LocaTable(FontReader fontReader) {
        super(fontReader);
    }

    @Override
    public final void readTable(FontReader fontReader, DataInput input) throws IOException {
        ImageHeader head = fontReader.getHeadTable();
        // The head table must already be available because it decides the entry width.
        if(head == null) {
            throw new IOException("Could not get head table");
        }
        // The extra entry marks where the last glyph ends; for example, 10 glyphs need 11 offsets.
        int count = fontReader.getGlyphCount() + 1;
        this.offsets = new long[count];
        for(int index = 0; index < count; ++index) {
            short format = head.bitCount;
            if(format == 0) {
                // short format stores halved offsets
                this.offsets[index] = input.readUnsignedShort() * 2;
            }
            else if(format == 1) {
                this.offsets[index] = input.readUnsignedInt();
            }
            else {
                throw new IOException("Error:TTF.loca unknown offset format.");
            }
        }
        this.loaded = true;
    }
}
