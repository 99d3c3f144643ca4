package im.crisp.client.internal.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class for utilities working with text strings.
 */
public final class TextUtils {
    /**
     * Each run of one or more spaces collapses to a single space, so "a   b" becomes "a b".
     */
    private static final String SPACE_REGEX = " +";
    private static final String TAB_REGEX = "\\t+";
    private static final Pattern NEWLINES_PATTERN = Pattern.compile("\\n+");

    /**
     * Formats a duration in the M:SS format.
     * @param duration The value of the duration in seconds.
     * @return The formatted duration as a {@link String}.
     */
    @NonNull
    public static String formatDuration(long duration) {
        // Remainder and quotient split the total, so 125 seconds gives 2 minutes and 5 seconds,
        // printed as "2:05".
        long durationSeconds = duration % 60;
        long durationMinutes = duration / 60;

        // Four characters fit durations under ten minutes; longer output just makes the builder
        // grow.
        StringBuilder builder = new StringBuilder(4);
        builder
                .append(durationMinutes)
                .append(':');

        // Pads seconds to two digits so 65 reads "1:05" rather than "1:5". Negative input is not
        // padded.
        if (durationSeconds < 10) {
            builder.append('0');
        }

        builder.append(durationSeconds);
        return builder.toString();
    }

    /**
     * Gets the first name of an operator, falling back to a default name.
     * @param context The {@link Context} to make use of.
     * @param fullName The full name of the operator.
     * @return The first name of the operator as a {@link String}.
     */
    @NonNull
    public static String getOperatorFirstName(@NonNull Context context, @Nullable String fullName) {
        final String nickname = context.getString(R.string.crisp_sdk_operator_firstname_default);

        if (fullName == null) {
            return nickname;
        }

        // An empty name splits to [""], so the length check still passes and an empty string is
        // returned rather than the default.
        String[] nameSplit = fullName.split(" ");
        if (nameSplit.length != 0) {
            return nameSplit[0];
        }

        return nickname;
    }

    /**
     * Checks whether a string is a valid email address.
     * @param target The {@link String} to check.
     * @return True if the string is a valid email address.
     */
    public static boolean isEmail(@Nullable String target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Checks whether a string is a valid phone number (Android-only).
     * @param target The {@link String} to check.
     * @return True if the string is a valid phone number.
     */
    public static boolean isPhone(@Nullable String target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    /**
     * Constructs an {@link URL} instance from a {@link String}.
     * @param spec The {@link String} to parse as a URL.
     * @return The converted {@link URL}.
     */
    @Nullable
    public static URL toUrl(@Nullable String spec) {
        try {
            // A null spec also throws MalformedURLException here, so null input yields null.
            return new URL(spec);
        } catch (MalformedURLException toClientEx) {
            Crisp.logException("Crisp", toClientEx);
            return null;
        }
    }

    /**
     * Collapses spaces and tabs and normalizes newlines in a string.
     * @param content The {@link String} to normalize.
     * @return The normalized {@link String}.
     */
    @NonNull
    public static String normalizeNewlines(@NonNull String content) {
        // Trimming first keeps leading and trailing newlines from turning into kept breaks below.
        content = content.trim();
        content = content.replaceAll(SPACE_REGEX, " ");
        // Tabs become spaces after spaces were collapsed, so " \t " ends as three spaces.
        content = content.replaceAll(TAB_REGEX, " ");

        StringBuilder builder = new StringBuilder();
        Matcher matcher = NEWLINES_PATTERN.matcher(content);
        int previousStart = 0;

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            builder.append(content.substring(previousStart, start));
            // Two or more consecutive newlines become exactly one blank line, so "a\n\n\n\nb"
            // becomes "a\n\nb"; a single newline is kept as is.
            builder.append(end - start >= 2 ? "\n\n" : "\n");

            previousStart = end;
        }

        // Appends the text after the last newline run, or the whole string when no newline was
        // found.
        builder.append(content.substring(previousStart));
        return builder.toString();
    }

    /**
     * Underlines a {@link String}.
     * @param text The text to underline.
     * @return The underlined {@link String} originating from the input {@link String}.
     */
    @Nullable
    public static SpannableString underline(@Nullable String text) {
        if (text == null) return null;
        final SpannableString spanString = new SpannableString(text);
        // The span covers the full text; an empty string gets a zero-length span.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        return spanString;
    }
}
