/*
 * Four count ranges, each carrying its display label, from 0-20 up to 100+. Companion is a
 * StatsRangeCompanion created with argument 0.
 */
package unnamed;

public enum StatsRange {
  Range0To20("0-20"),
  Range20To50("20-50"),
  Range50To100("50-100"),
  Range100Plus("100+");

  public static final StatsRangeCompanion Companion =
    new StatsRangeCompanion(0);
  public final String label;

  StatsRange(String label) {
    this.label = label;
  }
}
