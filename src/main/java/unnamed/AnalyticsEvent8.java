/*
 * Immutable record of one analytics event, with thirteen public final fields set once by the
 * constructor. The fields cover timing, user and session ids, category and type, platform, build,
 * screen size, locale, country and carrier. The static defaults() hands out a builder prefilled
 * with neutral values: empty strings, zeros and the UNKNOWN enum constants.
 */
package unnamed;

public final class AnalyticsEvent8 {
    public final long timestamp;
    public final String userId;
    public final String sessionId;
    public final EventCategory category;
    public final OperatingSystem osType;
    public final String appVersion;
    public final String buildId;
    /**
     * width and height are plain ints with no range check; defaults() leaves both at 0.
     */
    public final int width;
    public final int height;
    public final String locale;
    public final EventType eventType;
    public final String country;
    public final String carrier;

    public AnalyticsEvent8(long timestamp, String userId, String sessionId, EventCategory category, OperatingSystem osType, String appVersion, String buildId, int width, int height, String locale, EventType eventType, String country, String carrier) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.sessionId = sessionId;
        this.category = category;
        this.osType = osType;
        this.appVersion = appVersion;
        this.buildId = buildId;
        this.width = width;
        this.height = height;
        this.locale = locale;
        this.eventType = eventType;
        this.country = country;
        this.carrier = carrier;
    }

    /**
     * Builds a new builder on every call, so edits to one builder never reach another; strings
     * start as "" rather than null, so any field a caller leaves unset is non-null.
     */
    public static AnalyticsEventBuilder defaults() {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.timestamp = 0L;
        builder.userId = "";
        builder.sessionId = "";
        builder.category = EventCategory.UNKNOWN;
        builder.osType = OperatingSystem.UNKNOWN_OS;
        builder.appVersion = "";
        builder.buildId = "";
        builder.width = 0;
        builder.height = 0;
        builder.locale = "";
        builder.eventType = EventType.UNKNOWN_EVENT;
        builder.country = "";
        builder.carrier = "";
        return builder;
    }
}
