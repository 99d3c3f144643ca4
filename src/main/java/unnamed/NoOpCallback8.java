/*
 * Stateless class with no members that only implements MarkerInterface10.
 */
package unnamed;

public final class NoOpCallback8 implements MarkerInterface10 {}
