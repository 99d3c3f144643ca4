/*
 * Reads one of two font tables from a FontDataStream into the table field, with kind choosing
 * which. Kind 0 parses a kerning table into an array of KerningSubtable objects, and format 0
 * subtables get rows holding the left glyph, right glyph and signed value. Any other kind reads a
 * short header, then a list of glyph and value entries into a ConcurrentHashMap. Both paths set
 * initialized when they finish, and for kind 0 with no subtables the table field keeps its earlier
 * value.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.concurrent.ConcurrentHashMap;

public final class OpenTypeTableReader extends TableReader {
    public Serializable table;
    public final int kind;

    public OpenTypeTableReader(FontReader font, int kind) {
        super(font);
        this.kind = kind;
    }

    @Override
    public final void read(FontReader font, FontDataStream stream) throws IOException {
        switch (kind) {
            case 0: {
                // A leading zero short selects the short header; otherwise the first two shorts
                // are combined into one 32-bit value, so 0x0001 followed by 0x0000 becomes
                // 0x00010000.
                int version = stream.readUnsignedShort();
                if (version != 0) {
                    version = version << 16 | stream.readUnsignedShort();
                }
                int subtableCount;
                // Only a version equal to 0 or 1 yields a subtable count; any other value leaves
                // the count at 0, so no subtables are read.
                if (version == 0) {
                    subtableCount = stream.readUnsignedShort();
                } else if (version == 1) {
                    subtableCount = (int) stream.readUnsignedInt();
                } else {
                    subtableCount = 0;
                }
                if (subtableCount > 0) {
                    // The array is sized from the header, and every slot receives a
                    // KerningSubtable, including subtables whose pairs are not read.
                    table = new KerningSubtable[subtableCount];
                    for (int index = 0; index < subtableCount; index++) {
                        KerningSubtable subtable = new KerningSubtable(4);
                        if (version == 0) {
                            // In a version 0 table each subtable starts with its own version
                            // short, and only subtable version 0 is parsed further.
                            if (stream.readUnsignedShort() == 0) {
                                int length = stream.readUnsignedShort();
                                // The length must cover the 6-byte subtable header; a smaller
                                // value aborts the whole read with an IOException.
                                if (length < 6) {
                                    throw new IOException(Texts.wrapInt(length, "Kerning sub-table too short, got ",
                                            " bytes, expect 6 or more."));
                                }
                                // Only subtables whose coverage high byte selects format 0 carry pairs.
                                if ((stream.readUnsignedShort() & 0xff00) >> 8 == 0) {
                                    KerningPairs kerningPairs = new KerningPairs();
                                    int pairCount = stream.readUnsignedShort();
                                    // These three shorts are the searchRange, entrySelector and
                                    // rangeShift fields of the format 0 header; they are read only
                                    // to move the stream past them.
                                    stream.readUnsignedShort();
                                    stream.readUnsignedShort();
                                    stream.readUnsignedShort();
                                    // Array.newInstance with dimensions {pairCount, 3} creates an
                                    // int[pairCount][3] table with one row per pair.
                                    int[] dimensions = new int[2];
                                    dimensions[1] = 3;
                                    dimensions[0] = pairCount;
                                    kerningPairs.pairs = (int[][]) Array.newInstance(int.class, dimensions);
                                    for (int pairIndex = 0; pairIndex < pairCount; pairIndex++) {
                                        int left = stream.readUnsignedShort();
                                        int right = stream.readUnsignedShort();
                                        // The value is read as signed, so stored bytes 0xFFF6
                                        // become -10 in the pair row.
                                        short value = stream.readShort();
                                        int[] pair = ((int[][]) kerningPairs.pairs)[pairIndex];
                                        pair[0] = left;
                                        pair[1] = right;
                                        pair[2] = value;
                                    }
                                    subtable.pairs = kerningPairs;
                                }
                            }
                        } else if (version != 1) {
                            throw new IllegalStateException();
                        }
                        ((KerningSubtable[]) table)[index] = subtable;
                    }
                }
                initialized = true;
                return;
            }
            default: {
                // For the other kind, a fixed-point version and a signed short are read and thrown
                // away before the entry count.
                stream.readFixed();
                stream.readShort();
                int count = stream.readUnsignedShort();
                // Each entry is an unsigned glyph id followed by a signed value; if a glyph id
                // repeats, the last value read is kept.
                table = new ConcurrentHashMap<>(count);
                for (int index = 0; index < count; index++) {
                    int glyph = stream.readUnsignedShort();
                    short value = stream.readShort();
                    ((ConcurrentHashMap) table).put(glyph, (int) value);
                }
                initialized = true;
                return;
            }
        }
    }
}
