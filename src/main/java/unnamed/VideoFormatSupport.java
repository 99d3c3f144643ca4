/*
 * Builds a comparable record for one video track: the constructor reads the track's format from
 * cell and the selection parameters, then derives limit checks, preference indexes, decoder flags,
 * a codec rank and a support level. compareSupport ranks two records over those fields,
 * getPriority exposes the support level, and canMergeWith groups records by MIME type and decoder
 * flags.
 */
package unnamed;

import java.util.Objects;

/**
 * Scores a video format against the selection parameters and the renderer's format support.
 */
public final class VideoFormatSupport extends LayoutSlot2 {
  public final boolean withinMinLimits;
  public final VideoParameters params;
  public final int roleIndex;
  public final int decoderScore;
  public final int languageScore;
  public final boolean isDefault;
  public final int preferredIndex;
  public final int matchScore;
  public final boolean isHardwareAccelerated;
  public final boolean isSoftwareDecoder;
  public final int codecRank;
  public final boolean withinMaxLimits;
  public final boolean forced = false;
  public final boolean formatSupported;
  public final boolean highFrameRate;
  public final int pixelCount;
  public final int bitrate;
  public final int supportLevel;

  public VideoFormatSupport(
      int groupIndex,
      TrackGroup trackGroup,
      int trackIndex,
      VideoParameters params,
      int formatSupport,
      String mimeType,
      int roleFlags,
      boolean includeLimits) {
    super(groupIndex, trackGroup, trackIndex);
    this.params = params;
    boolean isHardwareAccelerated = (params.preferSoftware);

    StringList preferredRoles = params.roles;
    StringList preferredLanguages = params.languages;

    // 24 when params.preferSoftware is set, else 16; used in supportLevel, where formatSupport 8
    // passes the 24 mask but fails the 16 one.
    int decoderMask = isHardwareAccelerated ? 24 : 16;
    // A value of -1 counts as unknown and passes its check, and includeLimits false makes the
    // result false; width 1920 against maxWidth 1280 fails.
    this.withinMaxLimits =
        includeLimits
            && (cell.width == -1 || cell.width <= params.maxWidth)
            && (cell.height == -1 || cell.height <= params.maxHeight)
            && (cell.frameRate == -1.0F || cell.frameRate <= params.maxFrameRate)
            && (cell.bitrate == -1 || cell.bitrate <= params.maxBitrate);

    this.withinMinLimits =
        includeLimits
            && (cell.width == -1 || cell.width >= 0)
            && (cell.height == -1 || cell.height >= 0)
            && (cell.frameRate == -1.0F || cell.frameRate >= 0)
            && (cell.bitrate == -1 || cell.bitrate >= 0);

    this.formatSupported = BaseRenderer.isSupportedFormatResult(formatSupport, forced);

    // An unknown frame rate (-1) gives false; 30 gives true.
    this.highFrameRate = cell.frameRate != -1.0F && cell.frameRate >= 10;

    this.bitrate = cell.bitrate;

    // -1 when either dimension is unknown; 1920 by 1080 gives 2073600.
    this.pixelCount = (cell.width != -1 && cell.height != -1)
            ? cell.width * cell.height
            : -1;

    int localPreferredIndex = Integer.MAX_VALUE;
    int localMatchScore = 0;

    // Stops at the first language with a positive score; with no match preferredIndex stays
    // Integer.MAX_VALUE and matchScore stays 0.
    for (int i = 0; i < preferredLanguages.size(); i++) {
      int score = FormatSupportHelper.computeSupport(
              cell,
              preferredLanguages.get(i),
              forced);
      if (score > 0) {
        localPreferredIndex = i;
        localMatchScore = score;
        break;
      }
    }

    this.preferredIndex = localPreferredIndex;
    this.matchScore = localMatchScore;

    int flags = cell.flags;
    ValueOrdering ordering = FormatSupportHelper.ORDERING;
    this.decoderScore = flags != 0 && flags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);

    // True when flags is 0 or bit 0 is set: flags 2 gives false, flags 3 gives true.
    this.isDefault = cell.flags
            == 0 || (cell.flags & 1) != 0;

    // Passed to computeSupport as true when findDecoderInfo has nothing for mimeType.
    final var isUnsupportedMime = (FormatSupportHelper.findDecoderInfo(mimeType) == null);

    this.languageScore = FormatSupportHelper.computeSupport(
            cell,
            mimeType,
            isUnsupportedMime);

    int localRoleIndex = Integer.MAX_VALUE;

    // Records the first role equal to the track's MIME type; a null MIME type or no match leaves
    // Integer.MAX_VALUE.
    for (int i = 0; i < preferredRoles.size(); i++) {
      if (cell.mimeType != null && cell.mimeType.equals(preferredRoles.get(i))) {
        localRoleIndex = i;
        break;
      }
    }

    this.roleIndex = localRoleIndex;

    // Needs bit 7 set and bit 8 clear: 0x80 sets the flag, 0x180 and 0x100 do not; bit 6 alone
    // decides isSoftwareDecoder.
    this.isHardwareAccelerated = (formatSupport & 0x180) == 128;
    this.isSoftwareDecoder = (formatSupport & 0x40) == 64;

    int localRank;
    String safeMime = cell.mimeType;

    if (safeMime == null) {
      localRank = 0;
    } else {
      // Ranks five known MIME types 1 to 5; null and all others rank 0.
      switch (safeMime) {
        case "video/avc" -> localRank = 1;
        case "video/x-vnd.on2.vp9" -> localRank = 2;
        case "video/hevc" -> localRank = 3;
        case "video/av01" -> localRank = 4;
        case "video/dolby-vision" -> localRank = 5;
        default -> localRank = 0;
      }
    }

    this.codecRank = localRank;

    // 0 when flag 0x4000 is set, the renderer check under allowExceedsCapabilities fails, or the
    // track exceeds max limits without allowDefault; otherwise 2 if the strict renderer check,
    // both limit checks, a known bitrate and the decoder mask all hold, else 1.
    this.supportLevel = ((cell.flags & 0x4000) == 0)
            && BaseRenderer.isSupportedFormatResult(
            formatSupport,
            params.allowExceedsCapabilities)
            && (this.withinMaxLimits || params.allowDefault)
            ? BaseRenderer.isSupportedFormatResult(formatSupport, forced)
            && this.withinMinLimits
            && this.withinMaxLimits
            && cell.bitrate != -1
            && (decoderMask & formatSupport) != 0
            ? 2 : 1 : 0;
  }

  /**
   * Compares two {@link VideoFormatSupport} instances criterion by criterion, in order.
   */
  public static int compareSupport(VideoFormatSupport a, VideoFormatSupport b) {
    ComparisonChain chain = ComparisonChain.ACTIVE.compareFalseFirst(a.formatSupported,
            b.formatSupported).compare(a.preferredIndex, b.preferredIndex, ReverseNaturalOrdering.INSTANCE)
            .compare(a.matchScore, b.matchScore).compare(a.decoderScore, b.decoderScore)
            .compareFalseFirst(a.isDefault, b.isDefault)
            .compare(a.languageScore, b.languageScore)
            .compareFalseFirst(a.highFrameRate, b.highFrameRate)
            .compareFalseFirst(a.withinMaxLimits, b.withinMaxLimits)
            .compareFalseFirst(a.withinMinLimits, b.withinMinLimits)
            .compare(a.roleIndex, b.roleIndex, ReverseNaturalOrdering.INSTANCE)
            .compareFalseFirst(a.isHardwareAccelerated, b.isHardwareAccelerated)
            .compareFalseFirst(a.isSoftwareDecoder, b.isSoftwareDecoder);

    // codecRank is compared only when a itself has both decoder flags; b's flags are not consulted
    // here.
    if (a.isHardwareAccelerated && a.isSoftwareDecoder) {
      chain = chain.compare(a.codecRank, b.codecRank);
    }

    return chain.result();
  }

  @Override
  public final int getPriority() {
    return this.supportLevel;
  }

  @Override
  public final boolean canMergeWith(LayoutSlot2 info) {
    // info must be a VideoFormatSupport or the cast throws; Objects.equals treats two null MIME
    // types as matching.
    VideoFormatSupport other = (VideoFormatSupport) info;
    return (this.forced || Objects.equals(
            this.cell.mimeType,
            other.cell.mimeType))
            && this.isHardwareAccelerated == other
            .isHardwareAccelerated && this.isSoftwareDecoder == other
            .isSoftwareDecoder;
  }
}
