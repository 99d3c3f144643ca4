/*
 * Declares an Encoder implementation that adds no members of its own.
 */
package unnamed;

public final class Marker11 implements Encoder {}
