/*
 * Formats one date/time argument into the StringBuilder held by the format context. It rebuilds a
 * java.util.Formatter pattern from the options and the conversion symbol. Date, Calendar and Long
 * arguments are formatted with String.format in FormatDefaults.LOCALE. Any other argument is
 * passed to FormatContext.appendBadArgument with a lowercase %t pattern.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversionFormatter extends AbstractHashWriter {

    public final DateTimeConversion conversion;

    public DateTimeConversionFormatter(FormatOptions options, int pos, DateTimeConversion conversion) {
        super(options, pos);
        this.conversion = conversion;


        StringBuilder format = new StringBuilder();
        format.append('%');
        options.appendFlags(format);

        format.append(options.isUpperCase() ? 'T' : 't')
                .append(conversion.symbol);
    }

    @Override
    public final void formatArgument(FormatContext context, Object arg) {
        FormatOptions options = (FormatOptions) this.options;
        StringBuilder sb = (StringBuilder) context.output;
        // These are the argument types this branch hands to %t/%T. For example, upper case with no
        // flags and symbol 'Y' gives the pattern "%TY".
        if (arg instanceof Date || arg instanceof Calendar || arg instanceof Long) {
            StringBuilder format = new StringBuilder();
            format.append('%');
            options.appendFlags(format);

            format.append(options.isUpperCase() ? 'T' : 't')
                    .append(conversion.symbol);
            sb.append(String.format(FormatDefaults.LOCALE, format.toString(), arg));
        } else {
            char symbol = conversion.symbol;

            // The capacity is 2 for "%t" plus the symbol's length, so 3 for one char.
            int len = 2;
            len += String.valueOf(symbol).length();
            StringBuilder format = new StringBuilder(len);
            format.append('%').append('t').append(symbol);
            FormatContext.appendBadArgument(sb, arg, format.toString());
        }
    }
}
