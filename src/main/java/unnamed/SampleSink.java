/*
 * Receiver of sample data, with calls for output setup, data input, seeking, flushing and marking
 * the end of input.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface SampleSink {
    void flush();

    void sampleData(ParsableBytes buffer) throws ParserException;

    void setFinished(boolean finished);

    void seekTo(int index, long time);

    void setFormat(ViewportController output, TrackIdSource idSource);
}
