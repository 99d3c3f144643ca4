/*
 * Names the two ends of a range, minimum and maximum.
 */
package unnamed;

public enum RangeBound {
    Min,
    Max;
}
