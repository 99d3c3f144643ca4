/*
 * String helpers. last returns the final character and throws NoSuchElementException on empty
 * input. take and takeLast return at most count leading or trailing characters, clamping count to
 * the length.
 */
package unnamed;

import java.util.NoSuchElementException;

public class StringTruncationKt extends kotlin.text.f {
    public StringTruncationKt() {
        super(0);
    }

    public static char last(CharSequence charSequence) {
        if (charSequence.length() != 0) {
            return charSequence.charAt(charSequence.length() - 1);
        }
        throw new NoSuchElementException("Char sequence is empty.");
    }

    public static String take(int count, String text) {
        if (count >= 0) {
            int length = text.length();
            // Example: take(10, "abc") clamps 10 to 3 and returns "abc".
            return text.substring(0, count > length ? length : count);
        }
        // A negative count is rejected with IllegalArgumentException.
        String message = ResourceAndStringUtils.concatIntString(count, "Requested character count ", " is less than zero.");
        throw new IllegalArgumentException(message.toString());
    }

    public static String takeLast(int count, String text) {
        if (count >= 0) {
            int length = text.length();
            // Example: takeLast(2, "hello") computes 5 - 2 = 3 and returns substring(3), which is
            // "lo".
            return text.substring(length - (count > length ? length : count));
        }
        String message = ResourceAndStringUtils.concatIntString(count, "Requested character count ", " is less than zero.");
        throw new IllegalArgumentException(message.toString());
    }

    public StringTruncationKt(int ignored) {
        super(0);
    }
}
