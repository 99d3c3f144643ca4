/*
 * Pairs a caller-supplied MessageDigest with its own ReleasableGuard, which getState returns as
 * the StateProvider state.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements StateProvider {
    public final ReleasableGuard state = new ReleasableGuard();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // unnamed.StateProvider
    public final ReleasableGuard getState() {
        return this.state;
    }
}
