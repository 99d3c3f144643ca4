/*
 * Fixed set of two pin styles, in ordinal order Solid then ByVisits.
 */
package unnamed;

public enum PinStyle {
    Solid,
    ByVisits
}
