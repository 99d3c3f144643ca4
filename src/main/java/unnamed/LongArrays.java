/*
 * Helpers for long arrays: concatenation with an int-size check, a 32-bit hash, and a table of
 * character digit values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrays {
    public static long[] concat(long[]... arrays) {
        // Summed as a long so that sizes past Integer.MAX_VALUE are caught instead of wrapping
        // around.
        long total = 0L;
        for (long[] array : arrays) {
            total += (long) array.length;
        }
        int length = (int) total;
        // The condition passed is whether the long total survives the cast to int unchanged.
        Checks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == length);
        long[] result = new long[length];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static int hash(long n) {
        // XORs the high 32 bits into the low 32 bits. For example, 0x100000001L hashes to 1 ^ 1 =
        // 0.
        return (int) (n ^ n >>> 32);
    }

    // Maps ASCII digits and letters to their values up to radix 36; -1 elsewhere
    public static final class HexTable {
        public static final byte[] table;

        static {
            byte[] values = new byte[128];
            Arrays.fill(values, (byte) -1);
            for (int digit = 0; digit < 10; digit++) {
                // Index 48 is '0', so '7' (55) maps to 7.
                values[digit + 48] = (byte) digit;
            }
            for (int letter = 0; letter < 26; letter++) {
                byte b = (byte) (letter + 10);
                // 'A' (65) and 'a' (97) both map to 10, so 'f' (102) maps to 15.
                values[letter + 65] = b;
                values[letter + 97] = b;
            }
            table = values;
        }
    }
}
