package unnamed;

import java.util.Arrays;

public abstract class HexTable {
    // Value of each ASCII digit or letter (0-35, case-insensitive); -1 for all other characters.
    public static final byte[] DIGIT_VALUES;

    static {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            // Digits start at ASCII 48; letters at 65 and 97 map to 10 through 35.
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        DIGIT_VALUES = bArr;
    }
}
