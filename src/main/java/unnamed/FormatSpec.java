/*
 * Format specifier tied to one FormatChar and its options. A static table prebuilds ten default
 * specs, indices 0 to 9, for every FormatChar, and accept hands the character and options to a
 * ParameterVisitor.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpec extends AbstractHashWriter {
    public static final Map SPECS;
    public final FormatChar formatChar;

    static {
        // EnumMap keeps entries in FormatChar declaration order, and wrapping it as unmodifiable
        // stops callers changing the shared table.
        EnumMap enumMap = new EnumMap(FormatChar.class);
        for (FormatChar formatChar : FormatChar.values()) {
            FormatSpec[] specs = new FormatSpec[10];
            for (int i = 0; i < 10; i++) {
                specs[i] = new FormatSpec(i, formatChar, FormatOptions.DEFAULT);
            }
            enumMap.put(formatChar, specs);
        }
        SPECS = Collections.unmodifiableMap(enumMap);
    }

    public FormatSpec(int index, FormatChar formatChar, FormatOptions options) {
        super(options, index);
        AppUtils.checkNotNull(formatChar, "format char");
        this.formatChar = formatChar;
        // Default options skip building the specifier text.
        if (!options.isDefault()) {
            int code = formatChar.code;
            // For 'x', code 120 & 65503 gives 88, which is 'X'.
            if (options.shouldUpperCase()) {
                // clearing bit 0x20 turns a lower-case letter into upper case
                code &= 65503;
            }
            StringBuilder sb = new StringBuilder("%");
            options.appendTo(sb);
            sb.append((char) code);
        }
    }

    @Override
    public final void accept(ParameterVisitor visitor, Object obj) {
        FormatOptions options = (FormatOptions) this.options;
        visitor.visit(obj, this.formatChar, options);
    }
}
