/*
 * Builds the session-creation event. Field initializers read the locale tags, timezone offset and
 * user agent from UserAgentProvider before the constructor body runs. The constructor then loads
 * the website id from the current SessionManager and fixes the domain to android. It finally adds
 * the given token id. The capabilities list always holds call.
 */
package im.crisp.client.internal.payload;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.util.Collections;
import java.util.List;

public final class SessionCreate extends EventPayload {

    public static final String EVENT_NAME = "session:create";

    /**
     * Website capabilities
     */
    @SerializedName("capabilities")
    private final List<String> capabilities = Collections.singletonList("call");

    /**
     * Origin source of the website connection
     */
    @SerializedName("website_domain")
    private final String websiteDomain;

    /**
     * The visitor locales tags
     */
    @SerializedName("locales")
    private final List<String> locales = UserAgentProvider.getLanguageTags();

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
     * The end-user website identifier
     */
    @SerializedName("website_id")
    private final String websiteId;

    /**
     * Your token identifier.
     */
    @SerializedName("token_id")
    private final String tokenId;

    public SessionCreate(String tokenId) {
        websiteDomain = "android";
        // Depends on SessionManager.peekInstance() returning an instance when this event is
        // created.
        websiteId = SessionManager.peekInstance().loadWebsite();
        eventName = EVENT_NAME;
        this.tokenId = tokenId;
    }

}
