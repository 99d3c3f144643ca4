/*
 * Singleton TimeRange whose start and end millis are the fixed constants START and END, copied
 * from Colors.
 */
package unnamed;

public final class DefaultBounds implements TimeRange {
    public static final DefaultBounds INSTANCE = new DefaultBounds();
    public static final long START = Colors.START_COLOR;
    public static final long END = Colors.END_COLOR;

    @Override
    public long getStartMillis() {
        return START;
    }

    @Override
    public long getEndMillis() {
        return END;
    }
}
