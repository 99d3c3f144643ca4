/*
 * Contract for reading a run of bytes at a given offset into a bounds buffer, returning an int.
 */
package unnamed;

public interface BlockReader {
    int read(Bounds buffer, long offset, int length);
}
