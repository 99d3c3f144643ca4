/*
 * Immutable parcelable record of a token, a node id and a path, each required to be non-empty. It
 * hashes on the token alone, and its toString hides the middle of long tokens.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo extends AbstractSafeParcelable implements Parcelable {
    public final String path;
    public final String token;
    public final String nodeId;
    public static final Parcelable.Creator<ChannelInfo> CREATOR = new SafeParcelableCreator(18);

    /**
     * Arguments arrive in the order token, node id, path, which differs from the field declaration
     * order; checkNotEmpty runs before each assignment.
     */
    public ChannelInfo(String str, String str2, String str3) {
        super();
        Preconditions2.checkNotEmpty(str);
        this.token = str;
        Preconditions2.checkNotEmpty(str2);
        this.nodeId = str2;
        Preconditions2.checkNotEmpty(str3);
        this.path = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo channelInfo = (ChannelInfo) obj;
        return this.token.equals(channelInfo.token) && Intrinsics.areEqual(channelInfo.nodeId, this.nodeId) && Intrinsics.areEqual(channelInfo.path, this.path);
    }

    /**
     * Hashing only the token stays consistent with equals, because equal channels always share a
     * token.
     */
    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        String tokenSuffixForLogging;
        String str = this.token;
        // The checksum sums the char codes of the untrimmed token, while the length test and the
        // substrings use the trimmed one.
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c;
        }
        String trim = str.trim();
        int length2 = trim.length();
        // Long tokens are shortened to their ends plus a checksum of all characters
        if (length2 > 25) {
            // For a 30-character trimmed token this keeps characters 0–9 and 20–29, joined by
            // "...", then appends "::" and the checksum.
            tokenSuffixForLogging = trim.substring(0, 10) + "..." + trim.substring(length2 - 10, length2) + "::" + i;
        } else {
            tokenSuffixForLogging = trim;
        }
        StringBuilder newBuilderWithFour = StringBuilderHelpers.newBuilderWithFour("Channel{token=", tokenSuffixForLogging, ", nodeId=", this.nodeId, ", path=");
        return StringBuilderHelpers.appendPair(this.path, "}", newBuilderWithFour);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int W = ParcelWriter.beginObjectHeader(dest, 20293);
        // Token, node id and path are written as field numbers 2, 3 and 4 between the header begin
        // and finish calls.
        ParcelWriter.writeString(dest, 2, this.token);
        ParcelWriter.writeString(dest, 3, this.nodeId);
        ParcelWriter.writeString(dest, 4, this.path);
        ParcelWriter.finishObjectHeader(dest, W);
    }
}
