/*
 * Three kinds of time description: now, under a minute, or exact.
 */
package unnamed;

public enum TimeDescription {
   Now,
   LessThanMinute,
   Exact;
}
