/*
 * Declares reading, skipping and peeking over an input. The AllowEnd variants take a flag and
 * return a boolean. It also declares queries for the length, the position and a peek position,
 * plus calls to advance or reset the peek position.
 */
package unnamed;

public interface StreamInput extends InputReader {

    public boolean readFullyAllowEnd(byte[] targetArray, int targetOffset, int byteCount, boolean allowEndOfInput);

    public boolean skipAllowEnd(int length, boolean allowEndOfInput);

    public boolean peekFullyAllowEnd(byte[] targetArray, int targetOffset, int byteCount, boolean allowEndOfInput);

    public long getPeekPosition();

    public void advancePeekPosition(int length);

    public long getLength();

    public long getPosition();

    public int skip(int skipLength);

    public int read(byte[] buffer, int offset, int readLength);

    public void resetPeekPosition();

    public void skipFully(int skipLength);

    public void peekFully(byte[] buffer, int offset, int length);

    public void readFully(byte[] buffer, int offset, int length);
}
