/*
 * Candidate for a selection, compared by pixel area and ranked by whether its format is in the
 * allowed set; candidates never merge.
 */
package unnamed;

public final class ResolutionCandidate extends LayoutSlot2 implements Comparable {
    public final int area;
    public final int portrait;

    public ResolutionCandidate(int i, TrackGroupRef trackGroupRef, int i2, SelectionConstraints selectionConstraints, int i3) {
        super(i, trackGroupRef, i2);
        // 1 when the format check against allowedFormats passes, otherwise 0; getPriority returns
        // this.
        this.portrait = BaseRenderer.isSupportedFormatResult(i3, selectionConstraints.allowedFormats) ? 1 : 0;
        MediaTrack mediaTrack = this.cell;
        int i4 = mediaTrack.width;
        int i5 = mediaTrack.height;
        // -1 marks an unknown size when either dimension is -1; otherwise e.g. 1920 by 1080 gives
        // 2073600.
        this.area = (i4 == -1 || i5 == -1) ? -1 : i4 * i5;
    }

    @Override
    public final int getPriority() {
        return this.portrait;
    }

    @Override
    public final boolean canMergeWith(LayoutSlot2 layoutSlot2) {
        ResolutionCandidate resolutionCandidate = (ResolutionCandidate) layoutSlot2;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        ResolutionCandidate resolutionCandidate = (ResolutionCandidate) obj;
        // Orders by ascending area, so unknown sizes (-1) come before every known size.
        return Integer.compare(this.area, resolutionCandidate.area);
    }
}
