/*
 * Per-track state: format, reader, parser and a position starting at 0, plus a TrueHD sample
 * buffer made only when the sample MIME type is audio/true-hd, otherwise null.
 */
package unnamed;

public final class TrackContext {
    public final TrackInfo format;
    public final EventSink2 parser;
    public final SegmentIndex reader;
    public final TrueHdSampleBuffer trueHdAtmos;
    public int position = 0;

    public TrackContext(TrackInfo format, SegmentIndex reader, EventSink2 parser) {
        this.format = format;
        this.reader = reader;
        this.parser = parser;
        this.trueHdAtmos = "audio/true-hd".equals(format.mediaFormat.sampleMimeType) ? new TrueHdSampleBuffer() : null;
    }
}
