/*
 * Holds the start and end attach results of a segment together with its notice parameters, all
 * fixed at construction.
 */
package unnamed;

public final class SegmentSpec implements Marker28 {

    public final Notice params;
    public final AttachResult start;
    public final AttachResult end;

    public SegmentSpec(AttachResult start, AttachResult end, Notice params) {
        this.start = start;
        this.end = end;
        this.params = params;
    }

    public final Notice getParams() {
        return params;
    }

    public final AttachResult getStart() {
        return start;
    }

    public final AttachResult getEnd() {
        return end;
    }
}
