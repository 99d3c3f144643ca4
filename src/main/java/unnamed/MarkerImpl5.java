/*
 * Empty final implementation of MarkerTag, with no fields and no overridden methods.
 */
package unnamed;

public final class MarkerImpl5 implements MarkerTag {
}
