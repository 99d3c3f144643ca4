/*
 * Mutable description of one playback window: its media item, timing fields, seekability and
 * period range. set overwrites every field, so one instance can be reused. equals and hashCode
 * cover the same fields except manifest, which equals does not compare. Both static constants, the
 * uid placeholder and an empty MediaItem, serve as defaults for a fresh or reset window.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    /**
     * Shared sentinel uid. Because the constructor and set both use this same object, two windows
     * with default uids compare equal under Objects.equals.
     */
    public static final Object PLACEHOLDER = new Object();
    /**
     * Built once in the static block and used whenever no media item is supplied.
     */
    public static final MediaItem EMPTY_TIMELINE;
    public Object uid;
    public MediaItem mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public ViewportConfig viewport;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Starts uid and mediaItem non-null, which hashCode relies on since it calls hashCode on both
     * directly.
     */
    public TimelineWindow() {
        super();
        this.uid = TimelineWindow.PLACEHOLDER;
        this.mediaItem = TimelineWindow.EMPTY_TIMELINE;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            // The window is unequal if the classes differ or any field differs. Otherwise it is
            // equal. manifest is not compared.
            return TimelineWindow.class != other.getClass() || !Objects.equals(this.uid, ((TimelineWindow)other).uid) || !Objects.equals(this.mediaItem, ((TimelineWindow)other).mediaItem) || !Objects.equals(this.viewport, ((TimelineWindow)other).viewport) || this.presentationStartTimeMs != ((TimelineWindow)other).presentationStartTimeMs || this.windowStartTimeMs != ((TimelineWindow)other).windowStartTimeMs || this.elapsedRealtimeEpochOffsetMs != ((TimelineWindow)other).elapsedRealtimeEpochOffsetMs || this.isSeekable != ((TimelineWindow)other).isSeekable || this.isDynamic != ((TimelineWindow)other).isDynamic || this.isPlaceholder != ((TimelineWindow)other).isPlaceholder || this.defaultPositionUs != ((TimelineWindow)other).defaultPositionUs || this.durationUs != ((TimelineWindow)other).durationUs || this.firstPeriodIndex != ((TimelineWindow)other).firstPeriodIndex || this.lastPeriodIndex != ((TimelineWindow)other).lastPeriodIndex || this.positionInFirstPeriodUs != ((TimelineWindow)other).positionInFirstPeriodUs ? false : true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 217 is 7 times 31, the seed folded in before the first field.
        int result = (this.uid.hashCode() + 217) * 0x1F + this.mediaItem.hashCode();
        ViewportConfig viewportConfig = this.viewport;
        // The manifest slot is always null here, so it only contributes the extra factor of 31.
        int withViewport = (result * 961 + (viewportConfig == null ? 0 : viewportConfig.hashCode())) * 0x1F;
        long presentationStart = this.presentationStartTimeMs;
        long windowStart = this.windowStartTimeMs;
        long epochOffset = this.elapsedRealtimeEpochOffsetMs;
        // Each long is folded as its high word XOR its low word, the same way Long.hashCode works,
        // and each boolean adds 1 or 0. Any field added to equals needs a matching step here.
        int withTimes = ((((((withViewport + (int) (presentationStart ^ presentationStart >>> 0x20)) * 0x1F + (int) (windowStart ^ windowStart >>> 0x20)) * 0x1F + (int) (epochOffset ^ epochOffset >>> 0x20)) * 0x1F + (this.isSeekable ? 1 : 0)) * 0x1F + (this.isDynamic ? 1 : 0)) * 0x1F + (this.isPlaceholder ? 1 : 0)) * 0x1F;
        long defaultPosition = this.defaultPositionUs;
        long duration = this.durationUs;
        int withDurations = (withTimes + (int) (defaultPosition ^ defaultPosition >>> 0x20)) * 0x1F + (int) (duration ^ duration >>> 0x20);
        int withPeriods = (withDurations * 0x1F + this.firstPeriodIndex) * 0x1F + this.lastPeriodIndex;
        long positionInFirstPeriod = this.positionInFirstPeriodUs;
        return withPeriods * 0x1F + (int) (positionInFirstPeriod ^ positionInFirstPeriod >>> 0x20);
    }

    /**
     * A window counts as live exactly when it carries a viewport.
     */
    public boolean isLive() {
        return this.viewport != null;
    }

    public void set(MediaItem mediaItem, boolean isSeekable, boolean isDynamic, ViewportConfig viewport, long defaultPositionUs, long durationUs) {
        this.uid = TimelineWindow.PLACEHOLDER;
        // A null mediaItem falls back to EMPTY_TIMELINE, so mediaItem never becomes null through
        // this method.
        this.mediaItem = mediaItem == null ? TimelineWindow.EMPTY_TIMELINE : mediaItem;
        if (mediaItem != null) {
            LocalConfig localConfiguration = mediaItem.localConfiguration;
        }
        this.manifest = null;
        // Long.MIN_VALUE + 1 is given to all three time fields, the same value the static block
        // gives LocalConfig.
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.viewport = viewport;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        // Every field is assigned in this method, so a reused window keeps nothing from its
        // previous contents beyond what the arguments supply.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.positionInFirstPeriodUs = 0L;
        this.isPlaceholder = false;
    }

    static {
        ClippingOptions clippingOptions = new ClippingOptions(10, false);
        EntryMap emptyEntries = EntryMaps.EMPTY;
        ImmutableItems emptyItems = ImmutableItems.EMPTY;
        List streamKeys = Collections.EMPTY_LIST;
        ImmutableItems subtitles = ImmutableItems.EMPTY;
        ViewportConfigBuilder viewportBuilder = new ViewportConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is a non-null constant, so a LocalConfig is always built here.
        LocalConfig localConfig = uri != null ? new LocalConfig(uri, null, null, streamKeys, subtitles, -9223372036854775807L) : null;
        // The empty item is identified by the Timeline class name string and carries default
        // clipping, viewport, media info and request info.
        EMPTY_TIMELINE = new MediaItem("androidx.media3.common.Timeline", new ClippingSettings(clippingOptions), localConfig, new ViewportConfig(viewportBuilder), MediaInfo.EMPTY, requestInfo);
        KeyList.of(1, 2, 3, 4, 5);
        KeyList.of(6, 7, 8, 9, 10);
        KeyUtil.keyOf(11);
        KeyUtil.keyOf(12);
        KeyUtil.keyOf(13);
    }
}
