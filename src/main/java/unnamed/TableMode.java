/*
 * Three constants with no fields: AUTOMATIC, TRUNCATE and WRITE_AHEAD_LOGGING.
 */
package unnamed;

public enum TableMode {
  AUTOMATIC,

  TRUNCATE,

  WRITE_AHEAD_LOGGING
}
