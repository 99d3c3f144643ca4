/*
 * Checks a session segment string and strips one pair of surrounding quotes. It throws
 * IllegalArgumentException for an empty segment or for one that would be empty after stripping.
 */
package im.crisp.client.internal.ui;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;


public final class SessionSegmentParser {

    private static final List<Character> QUOTES = Arrays.asList('\'', '"');

    public static String parseSegment(@NonNull String segment) throws IllegalArgumentException {
        String result = segment;

        int length = segment.length();
        if (length == 0) {
            throw new IllegalArgumentException("Trying to set empty session segment, ignoring...");
        }

        int lastIndex = length - 1;
        char first = segment.charAt(0);
        char last = segment.charAt(lastIndex);
        // Each end may be either kind of quote, so "'abc\"" becomes abc, and "\"vip\"" becomes
        // vip.
        if (QUOTES.contains(first) && QUOTES.contains(last)) {
            // A length of 1 or 2 with quotes at both ends, such as "'" or "''", leaves nothing
            // after stripping.
            if (length < 3) {
                throw new IllegalArgumentException("Session segment \"" + segment
                        + "\" is empty after trimming quotes (' or \"), ignoring...");
            }

            result = segment.substring(1, lastIndex);
        }

        return result;
    }

}
