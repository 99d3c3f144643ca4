/*
 * Value describing a token, its expiration timestamp and a response code; equality, hashing and
 * text form cover all three. Response code 0 is handled directly, while other codes are compared,
 * hashed and named through the ComposerGroups and Templates helpers.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long expirationTimestamp;
    public final int responseCode;

    public TokenResult(String str, long j, int i) {
        this.token = str;
        this.expirationTimestamp = j;
        this.responseCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        int i;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            int i2 = tokenResult.responseCode;
            String str = tokenResult.token;
            String str2 = this.token;
            // The token may be null on either side, and two null tokens count as equal.
            if ((str2 == null ? str == null : str2.equals(str)) && this.expirationTimestamp == tokenResult.expirationTimestamp && ((i = this.responseCode) == 0 ? i2 == 0 : ComposerGroups.areEqual(i, i2))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.token;
        // Follows a multiply-by-1000003 and XOR pattern: a null token contributes 0, and the long
        // is folded into an int by XORing its two halves.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j = this.expirationTimestamp;
        int i2 = this.responseCode;
        if (i2 != 0) {
            i = ComposerGroups.hashOf(i2);
        } else {
            // Code 0 hashes to 0 without calling the helper.
            i = 0;
        }
        return (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003 ^ i;
    }

    @Override
    public final String toString() {
        String str = this.token;
        long j = this.expirationTimestamp;
        int i = this.responseCode;
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(str);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(j);
        sb.append(", responseCode=");
        sb.append(Templates.nameOf(i));
        sb.append("}");
        return sb.toString();
    }
}
