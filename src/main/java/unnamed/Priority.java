/*
 * Four priority levels, IMMEDIATE to LOW, with ordinals 0 to 3.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
