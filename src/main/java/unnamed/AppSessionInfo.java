/*
 * Holds shared session fields in a volatile singleton; currentToken returns the token only while
 * AppContextProvider.enabled and SessionGate.isOpen() both hold, else null.
 */
package unnamed;

public final class AppSessionInfo {
    public static volatile AppSessionInfo instance;
    public String token;
    public long expiresAt;
    public String userId;
    public String deviceId;
    public boolean sessionValid;

    public final String currentToken() {
        return AppContextProvider.enabled.get() && SessionGate.isOpen() ? token : null;
    }
}
