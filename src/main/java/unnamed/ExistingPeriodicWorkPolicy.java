/*
 * Enumeration of four policy constants without any fields or behaviour.
 */
package unnamed;

public enum ExistingPeriodicWorkPolicy {
  REPLACE,
  KEEP,
  UPDATE,
  CANCEL_AND_REENQUEUE
}
