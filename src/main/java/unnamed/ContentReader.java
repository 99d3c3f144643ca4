/*
 * Reads content from a source: end state, per-channel sample values, metadata, name and an opened
 * stream.
 */
package unnamed;

import java.io.IOException;

public interface ContentReader {
    public boolean isEnded();

    public float getSampleValue(int channel) throws IOException;

    public AffineMatrix getMetadata();

    public String getName();

    public FontBoundingBox openStream() throws IOException;
}
