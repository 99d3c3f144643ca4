/*
 * Holds a single shared LogTag created when the class loads.
 */
package unnamed;

public abstract class VerificationUtils {

    public static final LogTag LOGGER;

    static {
        LOGGER = new LogTag("PhoneskyVerificationUtils", 9);
    }
}
