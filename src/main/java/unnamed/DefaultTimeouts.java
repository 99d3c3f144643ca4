/*
 * Implements TimeoutProvider by returning two static long values, one copied from Colors.accent
 * and one derived from Colors.highlight through ColorValue.withAlpha.
 */
package unnamed;

public final class DefaultTimeouts implements TimeoutProvider {

    @Override
    public final long getShortDuration() {
        return shortDuration;
    }

    @Override
    public final long getLongDuration() {
        return longDuration;
    }

    public static final DefaultTimeouts INSTANCE = new DefaultTimeouts();
    /**
     * Each getter reads its field when called, so the getters give the same values no matter where
     * INSTANCE sits among the statics.
     */
    public static final long shortDuration = Colors.accent;
    // 16% alpha variant of the highlight value
    public static final long longDuration = ColorValue.withAlpha(0.16f, Colors.highlight);
}
