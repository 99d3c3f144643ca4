/*
 * A QR segment that encodes a string in alphanumeric or numeric mode. The constructor's integer
 * sets both the segment kind (1 means NUMBERS, any other value means UPPER_ALPHA_NUM) and the mode
 * field. writeTo uses mode to pick the bit packing: 0 packs alphanumerically and every other value
 * packs as digits. In both modes the character count is the string length.
 */
package unnamed;

public final class QrTextSegment extends QrSegment {
    public final int mode;

    public QrTextSegment(String charData, int n) {
        super((n == 1 ? QrSegmentMode.NUMBERS : QrSegmentMode.UPPER_ALPHA_NUM), charData);
        mode = n;
    }


    /**
     * Maps a character of the 45-symbol alphanumeric set to its value. '0'–'9' give 0–9. 'A'–'Z'
     * give 10–35: for example 'C' is 67 − 55 = 12. Space, $, %, *, +, -, ., / and : give 36–44.
     * Lowercase letters and any other character throw IllegalArgumentException.
     */
    public static int alphanumericValue(char c) {
        if ('0' <= c && c < ':')
            return c - '0';
        else if ('A' <= c && c < '[')
            return c - 55;
        else if (c == ' ')
            return 36;
        else if (c == '$')
            return 37;
        else if (c == '%')
            return 38;
        else if (c == '*')
            return 39;
        else if (c == '+')
            return 40;
        else if (c == '-')
            return 41;
        else if (c == '.')
            return 42;
        else if (c == '/')
            return 43;
        else if (c == ':')
            return 44;
        else
            throw new IllegalArgumentException("Illegal character: " + c);
    }

    @Override
    public final int getCharCount() {
        return switch (mode) {
            case 0 -> ((String) data).length();
            default -> ((String) data).length();
        };
    }

    @Override
    public final void writeTo(BitWriter to) {

        switch (mode) {
            case 0 -> {
                // Alphanumeric: two characters per 11 bits, a trailing one in 6 bits
                String str = (String) data;
                int len = str.length();
                int i = 0;
                for (; i + 1 < len; i += 2) {
                    // A pair is encoded as first × 45 + second. For example "AC" gives 10 × 45 +
                    // 12 = 462. The largest value, 44 × 45 + 44 = 2024, still fits in 11 bits.
                    int temp = alphanumericValue(str.charAt(i)) * 45;
                    temp += alphanumericValue(str.charAt(i + 1));
                    to.appendBits(temp, 11);
                }
                // An odd length leaves one character. Its value is at most 44, so 6 bits are
                // enough.
                if (i < len)
                    to.appendBits(alphanumericValue(str.charAt(i)), 6);

            }
            default -> {
                // Numeric: three digits per 10 bits, a remainder of one or two digits in 4 or 7 bits
                String str1 = (String) data;
                int len1 = str1.length();
                int i1 = 0;
                for (; i1 + 2 < len1; i1 += 3) {
                    // Each group of three digits is written as one number below 1000, so 10 bits
                    // are enough. parseInt accepts leading zeros, so "012" becomes 12, and it
                    // throws NumberFormatException on any non-digit.
                    int temp = Integer.parseInt(str1.substring(i1, i1 + 3));
                    to.appendBits(temp, 10);
                }
                // Whatever is left after the three-digit groups is 0, 1 or 2 digits. For example
                // "0123456" leaves "6", written in 1 × 3 + 1 = 4 bits. Two digits (at most 99)
                // take 7 bits.
                int rem = len1 - i1;
                if (rem > 0) {
                    int temp = Integer.parseInt(str1.substring(i1));
                    to.appendBits(temp, rem * 3 + 1);
                }
            }
        }
    }
}
