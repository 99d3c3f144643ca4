/*
 * Format-string helpers. The static block fixes a line separator once. indexOfInvalidPercent finds
 * the next '%' that starts a real specifier. appendWithLineBreaks copies a range while turning
 * "%%" into "%" and "%n" into that separator.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabo;

public abstract class LineBreakFormatter extends MessageParser {
    public static final String lineSeparator;

    static {
        String property;
        try {
            property = System.getProperty("line.separator");
            // Only "\n", "\r" or "\r\n" are kept; any other value, or a SecurityException, falls
            // back to "\n".
            if (!property.matches("\\n|\\r(?:\\n)?")) {
                property = "\n";
            }
        } catch (SecurityException unused) {
            property = "\n";
        }
        lineSeparator = property;
    }

    // Returns the index of the next '%' that starts a format term (not "%%" or "%n"), or -1.
    public static int indexOfInvalidPercent(int i, String str) {
        while (i < str.length()) {
            int i2 = i + 1;
            if (str.charAt(i) == '%') {
                // A lone '%' at the very end is an error here; for example, "50%" throws at index
                // 2.
                if (i2 >= str.length()) {
                    throw new zzabo(zzabo.c("trailing unquoted '%' character", i, -1, str));
                }
                char charAt = str.charAt(i2);
                if (charAt != '%' && charAt != 'n') {
                    return i;
                }
                // Escapes are skipped whole; in "a%%b" the scan jumps from index 1 to 3.
                i2 = i + 2;
            }
            i = i2;
        }
        return -1;
    }

    public final void appendWithLineBreaks(int i, int i2, String str, StringBuilder sb) {
        int i3 = i;
        while (i < i2) {
            int i4 = i + 1;
            if (str.charAt(i) == '%') {
                // Unlike the scanner, a '%' at the end of the range is not an error: the loop
                // stops and the final copy keeps it.
                if (i4 == i2) {
                    break;
                }
                char charAt = str.charAt(i4);
                if (charAt == '%') {
                    // For "%%", the text through the first '%' is copied and the second is
                    // skipped; for example, "a%%b" yields "a%b". Any other "%x" pair is copied
                    // unchanged.
                    sb.append(str, i3, i4);
                    i4 = i + 2;
                    i3 = i4;
                } else if (charAt == 'n') {
                    sb.append(str, i3, i);
                    sb.append(lineSeparator);
                    i3 = i + 2;
                }
            }
            i = i4;
        }
        if (i3 < i2) {
            sb.append(str, i3, i2);
        }
    }
}
