/*
 * Immutable value holding a token string with its expiration and creation timestamps. Equality,
 * hashing and text form all use all three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
            boolean same = false;
            // The token must be non-null, since equals and hashCode both call methods on it.
            if (this.token.equals(installationTokenResult.token) && this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp) {
                same = true;
            }
            return same;
        }
        return false;
    }

    public final int hashCode() {
        // The fields are mixed with the multiplier 1000003 and XOR. Each long is folded to an int
        // by XORing its high and low 32 bits; for example, 0x100000002 folds to 1 ^ 2 = 3.
        int hashCode = (1000003 ^ this.token.hashCode()) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        return ((hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (this.tokenCreationTimestamp ^ (this.tokenCreationTimestamp >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return ResourceAndStringUtils.appendLongAndString(this.tokenCreationTimestamp, "}", sb);
    }
}
