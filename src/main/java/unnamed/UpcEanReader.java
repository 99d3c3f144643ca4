/*
 * Base for UPC and EAN barcode readers that holds the guard patterns, the digit bar-width patterns
 * and the standard check-digit arithmetic. The static initializer fills a twenty-entry table:
 * entries 0 to 9 are the digit patterns themselves and entries 10 to 19 are the same patterns
 * reversed. The checksum test splits a decoded string into payload and trailing check digit and
 * compares the computed digit with it.
 */
package unnamed;

import com.google.zxing.FormatException;

public abstract class UpcEanReader extends OneDReader {
    public static final int[] startGuard = {1, 1, 1};
    public static final int[] middleGuard = {1, 1, 1, 1, 1};
    public static final int[] endGuard = {1, 1, 1, 1, 1, 1};
    /**
     * Entry i holds the pattern for digit i.
     */
    public static final int[][] digitPatterns = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    public static final int[][] allDigitPatterns = new int[20][];

    public static boolean checkStandardUPCEANChecksum(String s) throws FormatException {
        int length = s.length();
        // An empty string fails the check without throwing.
        if (length == 0) {
            return false;
        }
        int checkIndex = length - 1;
        // A non-digit final character gives -1 from Character.digit and so never matches.
        return computeCheckDigit(s.subSequence(0, checkIndex)) == Character.digit(s.charAt(checkIndex), 10);
    }

    /**
     * Digits are weighted from the right: the rightmost and every second one leftward count three
     * times, the others once. For "03600029145" the tripled digits 5, 1, 2, 0, 6, 0 sum to 14,
     * giving 42; adding 4, 9, 0, 0, 3 gives 58, so the check digit is 2. Any non-digit character
     * throws FormatException.
     */
    public static int computeCheckDigit(CharSequence charSequence) throws FormatException {
        int length = charSequence.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = charSequence.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        int total = sum * 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = charSequence.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            total += digit;
        }
        // 1000 minus total, mod 10, is the amount that lifts total to a multiple of 10: 58 gives
        // 942, so 2.
        return (1000 - total) % 10;
    }

    static {
        int[][] patterns = allDigitPatterns;
        // The first ten entries share the same arrays as digitPatterns rather than copies.
        System.arraycopy(digitPatterns, 0, patterns, 0, 10);
        // The second half holds each digit pattern reversed.
        for (int i = 10; i < 20; i++) {
            int[] pattern = digitPatterns[i - 10];
            int[] reversed = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                reversed[j] = pattern[pattern.length - j - 1];
            }
            allDigitPatterns[i] = reversed;
        }
    }
}
