/*
 * Singleton digest updater that feeds nothing into a MessageDigest, leaving any digest it takes
 * part in unchanged; toString names it for logging.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestUpdater {

    public static final EmptySignature INSTANCE;
    static {
        EmptySignature instance = new EmptySignature();
        INSTANCE = instance;
    }

    /**
     * Deliberately empty: contributes no bytes.
     */
    public final void updateDigest(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
