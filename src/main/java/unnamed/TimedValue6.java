/*
 * A payload body made of a string, a long that length() reports and a source. contentType parses
 * the string on each call. It returns null when the string is null or when parsing throws
 * IllegalArgumentException, so a malformed value yields no type rather than an error.
 */
package unnamed;

import kotlin.text.Regex;

public final class TimedValue6 extends PayloadBody {
    public final TimedSource source;
    public final long timeMillis;
    public final String value;

    public TimedValue6(final String value, final long timeMillis, final TimedSource source) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.source = source;
    }

    @Override
    public final long length() {
        return this.timeMillis;
    }

    @Override
    public final DataSource source() {
        return this.source;
    }

    @Override
    public final Context2 contentType() {
        final String value = this.value;
        Context2 parsed = null;
        if (value == null) {
            return null;
        }
        final Regex pattern = Context2.typePattern;
        try {
            parsed = CoroutineLauncher.parse(value);
        } catch (final IllegalArgumentException ex) {}
        return parsed;
    }
}
