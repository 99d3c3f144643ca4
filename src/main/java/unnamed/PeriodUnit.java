/*
 * Three period lengths, in the order Year, Month, Week, so Year has ordinal 0.
 */
package unnamed;

public enum PeriodUnit {
   Year,
   Month,
   Week;
}
