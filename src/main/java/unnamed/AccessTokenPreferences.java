/*
 * Opens the access-token SharedPreferences file in private mode from the application context and
 * keeps it in a public final field for callers to read and write.
 */
package unnamed;

import android.content.SharedPreferences;

// Holds the shared preferences used for the access token.
public final class AccessTokenPreferences {

    public final SharedPreferences preferences;

    public AccessTokenPreferences(int kind) {
        // Every kind, whether 1 or any other value, opens the same file with mode 0 (private).
        switch (kind) {
            case 1: {
                SharedPreferences prefs = AppContextProvider.getContext()
                        .getSharedPreferences(
                                "com.facebook.AccessTokenManager.SharedPreferences",
                                0);
                preferences = prefs;
                break;
            }
            default:
                SharedPreferences fbPrefs = AppContextProvider.getContext()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                preferences = fbPrefs;
                break;
        }
    }
}
