/*
 * Reads a font's horizontal metrics table. The metric count comes from the already-parsed hhea
 * table. Then that many pairs are read, each an unsigned advance width and a signed left side
 * bearing. Finally, left side bearings for the remaining glyphs are read while bytes remain within
 * the table length.
 */
package unnamed;

import java.io.IOException;

public final class HmtxTableReader extends TableReader {

    @Override
    public void read(final FontReader reader, final DataInput data) throws IOException {
        // hhea must be parsed before this table; otherwise reading fails with IOException.
        final BinaryFieldReader hmtx = ((BinaryFieldReader) reader.getTable("hhea"));
        if (hmtx == null) {
            throw new IOException("Could not get hmtx table");
        }
        this.numberOfHMetrics = hmtx.count;
        final int numGlyphs = reader.getNumberOfGlyphs();
        this.advanceWidths = new int[this.numberOfHMetrics];
        this.leftSideBearings = new short[this.numberOfHMetrics];
        int n = 0;
        for (int i = 0; i < this.numberOfHMetrics; ++i) {
            this.advanceWidths[i] = data.readUnsignedShort();
            this.leftSideBearings[i] = data.readSignedShort();
            // n counts bytes consumed, 4 per metric pair and 2 per extra bearing, and is compared
            // with the inherited length.
            n += 4;
        }
        final int nGly = numGlyphs - this.numberOfHMetrics;
        // With more metrics than glyphs the difference is negative, so numGlyphs is used instead;
        // 10 glyphs and 4 metrics give 6 slots.
        this.extraLeftSideBearings = new short[(nGly < 0) ? numGlyphs : nGly];
        if (n < length) {
            for (int i = 0; i < this.extraLeftSideBearings.length; ++i) {
                // Once n reaches length, the remaining entries stay 0.
                if (n < length) {
                    this.extraLeftSideBearings[i] = data.readSignedShort();
                    n += 2;
                }
            }
        }
        // initialized is set only after a full read; an IOException leaves it unchanged.
        initialized = true;
    }

    public int numberOfHMetrics;
    public int[] advanceWidths;
    public short[] leftSideBearings;
    public short[] extraLeftSideBearings;

    public HmtxTableReader(final FontReader font) {
        super(font);
    }
}
