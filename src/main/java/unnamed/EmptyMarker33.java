/*
 * Declares a memberless marker class implementing Placeholder8, with no state or behavior.
 */
package unnamed;

public final class EmptyMarker33 implements Placeholder8 {
}
