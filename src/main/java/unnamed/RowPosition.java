package unnamed;

/** Enumeration of row positions. */
public enum RowPosition {
  /**
   * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
   */
  Top,
  Middle,
  Bottom,
  Single
}
