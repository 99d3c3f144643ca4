/*
 * Stores a character code map. It keeps named entries keyed both by their byte codes and by their
 * integer value, direct character-to-glyph pairs, and ranges that are used when no direct pair
 * exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GlyphCodeMap {
    public final ArrayList entries;
    public int version;
    public String name;
    public final HashMap codeToName;
    public final HashMap nameToBytes;
    public final HashMap charToGlyph;
    public final ArrayList ranges;
    public String subtype;
    public String baseName;
    public int codeLength;
    public int spaceCode;
    public int mode;

    /**
     * Reads the first length bytes as an unsigned big-endian integer; for example, bytes {0x01,
     * 0x02} with length 2 give 258. With more than four bytes, the earliest bytes are shifted out
     * of the int.
     */
    public static int readBigEndian(byte[] data, int length) {
        int result = 0;
        for (int i = 0; i < length; i = i + 1) {
            result = (result << 8) | (((int) data[i]) & 0xFF);
        }
        return result;
    }

    public final void addEntry(String character, byte[] code) {
        // The array is cloned, so later changes to the caller's array leave the stored code
        // intact. A repeated name or code replaces the earlier entry.
        byte[] copy = (byte[]) code.clone();
        this.nameToBytes.put(character, copy);
        // unsigned big-endian value of the code bytes
        int number = 0;
        int length = code.length;
        for (int i = 0; i < length; i = i + 1) {
            // Adding 0x100 and taking the remainder turns a signed byte into 0 to 255, so 0xFF
            // gives 255 instead of -1.
            int byteVal = ((int) code[i] + 0x100) % 0x100;
            number = (number << 8) | byteVal;
        }
        this.codeToName.put(number, character);

        if (" ".equals(character)) {
            this.spaceCode = number;
        }
    }

    public final int mapCharacter(int character) {
        Integer result = (Integer) this.charToGlyph.get(character);
        if (result != null) {
            return result;
        }

        // no direct mapping: look the character up in the code ranges
        for (CodeRange range : (ArrayList<CodeRange>) this.ranges) {
            // Both bounds are inclusive and are compared after narrowing to char. With start 0x20
            // and startCode 1, character 0x41 gives 0x41 - 0x20 + 1 = 34. The first matching range
            // wins.
            if (range.start <= (char) character && (char) character <= range.end) {
                result = (char) character - range.start + range.startCode;
            } else {
                result = -1;
            }
            if (result != -1) {
                return result;
            }
        }

        // Returns 0 when neither a direct pair nor any range matches.
        return 0;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public GlyphCodeMap() {
        this.version = 0;
        this.name = null;
        this.subtype = null;
        this.baseName = null;
        this.codeLength = 4;
        this.entries = new ArrayList();
        this.codeToName = new HashMap();
        this.nameToBytes = new HashMap();
        this.charToGlyph = new HashMap();
        this.ranges = new ArrayList();
        this.spaceCode = -1;
    }
}
