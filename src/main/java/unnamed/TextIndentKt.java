/*
 * Line-indentation helpers for strings. trimIndent and trimMargin share one pattern: split the
 * text into lines, drop the first and last line when blank, transform the remaining lines and join
 * them with "\n". trimIndent removes the smallest leading-whitespace width found among non-blank
 * lines. trimMargin removes leading whitespace together with a "|" prefix where one is present.
 * prependIndent instead builds its output from a v9g over the text and a re1 over the indent,
 * joined through bag.j.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class TextIndentKt extends djh
{
    public TextIndentKt() {
        super(0);
    }

    public static String prependIndent(String text, String indent) {
        final v9g lines = new v9g(text, 1);
        final re1 indentLine = new re1(indent, 15);
        return bag.j(new gei(lines, indentLine), "\n");
    }

    public static String trimIndent(String text) {
        final List lines = StringsKt.lines(text);
        // Blank lines are left out of the width calculation so that they cannot pull the common
        // indent down to 0.
        final ArrayList nonBlankLines = new ArrayList<>();
        final Iterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
            final Object line = lineIterator.next();
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        final ArrayList indents = new ArrayList<>(IterablesKt.sizeOrDefault(nonBlankLines, 10));
        final Iterator iterator = nonBlankLines.iterator();
        while (iterator.hasNext()) {
            final String p0 = (String) iterator.next();
            final int length = p0.length();
            // Finds the index of the first non-whitespace character, or -1 if the line has none.
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(p0.charAt(i))) {
                    break;
                }
                i++;
            }
            // a line of whitespace only counts with its full length
            if (i == -1) {
                i = p0.length();
            }
            indents.add(Integer.valueOf(i));
        }
        final Integer minOrNull = (Integer) CollectionsKt.minOrNull(indents);
        // With no non-blank lines the indent is 0. For example, lines "  a" and "    b" give
        // widths 2 and 4, so the minimum is 2 and the output is "a" and "  b".
        final int minCommonIndent = (minOrNull != null) ? minOrNull : 0;
        final int lastIndex = lines.size() - 1;
        final ArrayList result = new ArrayList<>();
        int index = 0;
        for (final Object item : lines) {
            final int nextIndex = index + 1;
            if (index < 0) {
                // index overflow
                ad3.n();
                throw null;
            }
            final String line = (String) item;
            String trimmed = null;
            // The first and last lines are kept only if they are non-blank; middle lines are
            // always kept. For example, "\n  x\n" splits into "", "  x" and "", and yields "x".
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                if (minCommonIndent < 0) {
                    throw new IllegalArgumentException(ResourceAndStringUtils.surround(minCommonIndent, "Requested character count ", " is less than zero.").toString());
                }
                final int length = line.length();
                // The cut is clamped to the line length so a short blank middle line does not
                // throw. With an indent of 4, the line "  " becomes "".
                final int newLineSize = (minCommonIndent <= length) ? minCommonIndent : length;
                trimmed = line.substring(newLineSize);
                if (trimmed == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        // Each kept line is a substring of an input line and lines are joined by a single "\n", so
        // the input length is enough initial capacity.
        final StringBuilder builder = new StringBuilder(text.length());
        // Joins the processed lines into builder with "\n" between them.
        CollectionsKt.R(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String s) {
        boolean nonBlank;
        if (!StringsKt.isBlank("|")) {
            nonBlank = true;
        }
        else {
            nonBlank = false;
        }
        if (!nonBlank) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        final List lines = StringsKt.lines(s);
        final int lastIndex = lines.size() - 1;
        final ArrayList result = new ArrayList<>();
        final Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final int nextIndex = index + 1;
            String trimmed = null;
            if (index < 0) {
                // index overflow
                ad3.n();
                throw null;
            }
            final String p0 = (String) item;
            // This applies the same first/last blank-line rule as trimIndent.
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(p0)) {
                final int length = p0.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (!CharsKt.isWhitespace(p0.charAt(i))) {
                        break;
                    }
                    i++;
                }
                // The prefix is removed only when "|" is the first non-whitespace character. For
                // example, "   |foo" gives i = 3 and the result "foo". Lines without it, including
                // whitespace-only lines where i is -1, are kept unchanged with their leading
                // whitespace.
                if (i != -1 && p0.startsWith("|", i)) {
                    trimmed = p0.substring("|".length() + i);
                }
                if (trimmed == null) {
                    trimmed = p0;
                }
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        final StringBuilder builder = new StringBuilder(s.length());
        CollectionsKt.R(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public TextIndentKt(int i) {
        super(0);
    }
}
