/*
 * Three tabs declared in the order Rules, Baggage, Tips, with ordinals 0 to 2.
 */
package unnamed;

public enum InfoTab {
    Rules,
    Baggage,
    Tips
}
