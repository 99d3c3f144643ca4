package im.crisp.client.internal.payload;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.util.Collections;
import java.util.List;

public final class SessionJoin extends EventPayload {

    public static final String EVENT_NAME = "session:join";

    /**
     * The session ID to join
     */
    @SerializedName("session_id")
    private final String sessionId;

    /**
     * The expiration of the session you are joining
     */
    @SerializedName("expire")
    private final int expire = 5 * 60 * 1000;

    /**
     * The visitor locales tags
     */
    @SerializedName("locales")
    private final List<String> locales = UserAgentProvider.getLanguageTags();

    /**
     * Request to the real-time storage module be enabled for the session
     */
    @SerializedName("storage")
    private final boolean storage = true;

    /**
     * Request to the real-time storage module be synced for the session
     */
    @SerializedName("sync")
    private final boolean sync = true;

    /**
     * The website capabilities and actions supported, always empty.
     */
    @SerializedName("capabilities")
    private final List<String> capabilities = Collections.emptyList();

    /**
     * The timezone offset in minutes
     */
    @SerializedName("timezone")
    private final int timezone = UserAgentProvider.getTimeZoneOffsetMinutes();

    /**
     * The visitor's user agent
     */
    @SerializedName("useragent")
    private final String useragent = UserAgentProvider.getUserAgent();

    /**
     * Every join asks for real-time storage and sync, sends an empty capability list and an expiry
     * of 5 * 60 * 1000 = 300000 as an int. Locales, time zone and user agent are read at
     * construction.
     */
    public SessionJoin(String sessionId) {
        eventName = EVENT_NAME;
        this.sessionId = sessionId;
    }

}
