/*
 * Looks up a setting in three steps: a privileged PropertyAction of kind 0, then the current
 * thread's override map, then a privileged PropertyAction of kind 1. The first value that is not
 * null is returned, and the result is null when all three give null.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemPropertyReader {
    public static final ThreadLocal threadOverrides = new ThreadLocal();

    public static String getProperty(String key) {
        String value = (String) AccessController.doPrivileged(new PropertyAction(key, 0));
        if (value != null) {
            return value;
        }
        // Overrides are consulted only when the first lookup gives null, and a thread without a
        // map skips this step.
        Map<String, String> overrides = (Map) threadOverrides.get();
        if (overrides != null) {
            String value2 = overrides.get(key);
            if (value2 != null) {
                return value2;
            }
        }
        return (String) AccessController.doPrivileged(new PropertyAction(key, 1));
    }

    public static boolean getBoolean(String key) {
        try {
            String value = getProperty(key);
            // Accepts only the four letters true in any mix of case; e.g. TRUE and tRuE give true,
            // while yes, 1 or true with a space give false.
            if (value != null && value.length() == 4 && (value.charAt(0) == 't' || value.charAt(0) == 'T')
                    && (value.charAt(1) == 'r' || value.charAt(1) == 'R') && (value.charAt(2) == 'u' || value.charAt(2) == 'U')) {
                return value.charAt(3) == 'e' || value.charAt(3) == 'E';
            }
        } catch (AccessControlException e) {
        }
        return false;
    }
}
