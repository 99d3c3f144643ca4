/*
 * An immutable value that pairs a user-agent string with a list of dates. Equality, hashing and
 * the text form are all based on both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String useAgent;
    public final ArrayList useDates;

    public HeartBeatResult(final String s, final ArrayList arrayList) {
        if (s != null) {
            this.useAgent = s;
            this.useDates = arrayList;
            return;
        }
        // A null agent fails with a NullPointerException before any field is set; the list is
        // stored exactly as given.
        throw new NullPointerException("Null userAgent");
    }

    public static HeartBeatResult create(final String s, final ArrayList arrayList) {
        return new HeartBeatResult(s, arrayList);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeartBeatResult) {
            final HeartBeatResult heartBeatResult = (HeartBeatResult)o;
            if (this.useAgent.equals(heartBeatResult.useAgent) && this.useDates.equals(heartBeatResult.useDates)) {
                return true;
            }
        }
        return false;
    }

    public final List getUsedDates() {
        // Returns the stored list object itself, so a caller that changes it also changes this
        // object's equality and hash.
        return this.useDates;
    }

    public final String getUserAgent() {
        return this.useAgent;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003 in decimal. The hash is computed as (agent hash XOR 1000003) times
        // 1000003, in wrapping int arithmetic, then XOR the list hash. For an agent hash of 0,
        // that is 1000003 * 1000003 overflowed to an int, XOR the list hash.
        return (this.useAgent.hashCode() ^ 0xF4243) * 1000003 ^ this.useDates.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("HeartBeatResult{userAgent=");
        sb.append(this.useAgent);
        sb.append(", usedDates=");
        sb.append(this.useDates);
        sb.append("}");
        return sb.toString();
    }
}
