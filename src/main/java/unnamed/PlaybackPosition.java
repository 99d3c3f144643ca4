/*
 * Records an immutable playback position: window and period identifiers and indices, the media
 * item, position and content position in milliseconds, and ad group and ad indices. equals
 * compares all nine fields and hashCode hashes the same nine. toString prints the ad details only
 * when an ad group is set.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPosition {
    public final Object windowUid;
    public final int mediaItemIndex;
    public final MediaItem mediaItem;
    public final Object periodUid;
    public final int periodIndex;

    public final long positionMs;

    public final long contentPositionMs;
    /**
     * -1 means no ad group, and toString relies on that value.
     */
    public final int adGroupIndex;

    public final int adIndex;

    static {
        // Field keys are computed eagerly; the results are not kept.
        BundleKeys.precompute(0, 1, 2, 3, 4);
        BundleKeyUtil.keyFor(5);
        BundleKeyUtil.keyFor(6);
    }

    public PlaybackPosition(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class clazz = obj.getClass();
            if (PlaybackPosition.class == clazz) {
                PlaybackPosition other = (PlaybackPosition) obj;
                // The primitive fields are compared first and the nullable references after them
                // through Objects.equals, so null identifiers and a null media item compare
                // safely.
                if (mediaItemIndex == other.mediaItemIndex && periodIndex == other.periodIndex && positionMs == other.positionMs && contentPositionMs == other.contentPositionMs && adGroupIndex == other.adGroupIndex && adIndex == other.adIndex && Objects.equals(mediaItem, other.mediaItem) && Objects.equals(windowUid, other.windowUid) && Objects.equals(periodUid, other.periodUid)) {
                    return true;
                }
                return false;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same nine fields as equals, so equal positions always produce equal hashes.
        return Objects.hash(
                windowUid,
                mediaItemIndex,
                mediaItem,
                periodUid,
                periodIndex,
                positionMs,
                contentPositionMs,
                adGroupIndex,
                adIndex
        );
    }

    @Override
    public final String toString() {
        // For mediaItemIndex 2, periodIndex 3 and positionMs 1500, base is "mediaItem=2, period=3,
        // pos=1500".
        String base = "mediaItem=" + mediaItemIndex + ", period=" + periodIndex + ", pos=" + positionMs;
        // Without an ad group only the base fields are shown.
        if (adGroupIndex == -1) {
            return base;
        }
        // The content position, ad group and ad index are added after the base text. For example,
        // contentPositionMs 1000, adGroupIndex 0 and adIndex 1 end the text with "adGroup=0,
        // ad=1".
        StringBuilder builder = StringBuilders.newBuilderWithPair(base, ", contentPos=");
        builder.append(contentPositionMs);
        builder.append(", adGroup=");
        builder.append(adGroupIndex);
        builder.append(", ad=");
        builder.append(adIndex);
        return builder.toString();
    }
}
