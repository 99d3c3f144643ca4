package unnamed;

import java.io.IOException;

/** Thrown when a CodedOutputStream runs out of space in the underlying flat byte array. */
public final class OutOfSpaceException extends IOException {
  private static final String MESSAGE =
      "CodedOutputStream was writing to a flat byte array and ran out of space.";

  public OutOfSpaceException(long position, long limit, int length, IndexOutOfBoundsException cause) {
    // The message appends position, limit and requested length, for example "Pos: 10, limit: 8,
    // len: 4".
    super(MESSAGE + ": " + "Pos: " + position + ", limit: " + limit + ", len: " + length, cause);
  }

  /**
   * This constructor keeps only the fixed message, with no position details.
   */
  public OutOfSpaceException(IndexOutOfBoundsException cause) {
    super(MESSAGE, cause);
  }
}
