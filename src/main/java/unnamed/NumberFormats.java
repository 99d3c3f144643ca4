/*
 * Shared DecimalFormat instances built with Locale.ROOT symbols, so the decimal separator is a dot
 * whatever the device locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    public static final DecimalFormat SIX_DECIMAL_FORMAT;

    static {
        Locale loc = Locale.ROOT;
        // Always six fraction digits and no leading zero: 0.5 formats as .500000.
        SIX_DECIMAL_FORMAT = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(loc));
    }

    public static final DecimalFormat TRUNCATING_FORMAT;

    static {
        Locale loc = Locale.ROOT;
        TRUNCATING_FORMAT = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(loc));
        // At most two fraction digits, truncated: 1.239 gives 1.23 and 2.0 gives 2.
        TRUNCATING_FORMAT.setRoundingMode(RoundingMode.DOWN);
    }
}
