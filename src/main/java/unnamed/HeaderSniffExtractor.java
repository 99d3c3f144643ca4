/*
 * Detects a stream by comparing a value read from its first headerLength bytes with expectedId. It
 * then copies the whole input into one track as a single sample with the given MIME type. state is
 * 0 before init, 1 while reading and 2 after end of input, so init must run before read.
 */
package unnamed;

public final class HeaderSniffExtractor implements Extractor {
    public final String mimeType;
    public final int expectedId;
    public final int headerLength;
    public TrackOutput trackOutput;
    public ExtractorOutput output;
    public int state;
    public int bytesRead;

    public HeaderSniffExtractor(int expectedId, String mimeType, int headerLength) {
        this.expectedId = expectedId;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to the start, or any seek while still reading, restarts the byte count. Once the
        // stream has ended, only position 0 reopens it.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesRead = 0;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        int currentState = this.state;
        if (currentState == 1) {
            TrackOutput trackOutput = this.trackOutput;
            // Throws NullPointerException when init has not yet set trackOutput.
            trackOutput.getClass();
            int read = trackOutput.sampleData(extractorInput, 1024, true);
            // A -1 from sampleData ends the stream: the total byte count is passed once to
            // trackOutput.a and state moves to 2.
            if (read == -1) {
                this.state = 2;
                this.trackOutput.a(0L, 1, this.bytesRead, 0, null);
                this.bytesRead = 0;
            } else {
                this.bytesRead += read;
            }
            // Returns 0 after each chunk, and the first call after the end returns -1.
            return 0;
        } else if (currentState == 2) {
            return -1;
        } else {
            // Reached when read is called before init, while state is still 0.
            throw new IllegalStateException();
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int headerLength = this.headerLength;
        int expectedId = this.expectedId;
        // Both settings must differ from -1, or checkState fails.
        Assertions.checkState(expectedId != -1 && headerLength != -1);
        ParsableByteArray buffer = new ParsableByteArray(headerLength);
        byte[] data = buffer.a;
        ((DefaultExtractorInput) input).e(data, 0, headerLength, false);
        return buffer.C() == expectedId;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        this.trackOutput = extractorOutput.y0(1024, 4);
        MediaFormatBuilder mediaFormatBuilder = new MediaFormatBuilder();
        String str = this.mimeType;
        mediaFormatBuilder.l = StringUtil.l(str);
        mediaFormatBuilder.m = StringUtil.l(str);
        MediaFormatUtil.o(mediaFormatBuilder, this.trackOutput);
        this.output.X();
        this.output.C0(new UnseekableSeekMap());
        // Sets state last, so read proceeds only after the track and seek map are in place.
        this.state = 1;
    }

}
