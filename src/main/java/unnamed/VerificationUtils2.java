/*
 * Holds one shared Logger6 created with a fixed tag.
 */
package unnamed;

public abstract class VerificationUtils2 {
    public static final Logger6 LOGGER = new Logger6("PhoneskyVerificationUtils");
}
