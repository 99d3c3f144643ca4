/*
 * Two-valued enum marking a minimum or a maximum bound.
 */
package unnamed;

public enum Bound {
    Min,
    Max;
}
