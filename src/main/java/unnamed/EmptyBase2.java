/*
 * Abstract base that holds no state and has only a no-argument constructor.
 */
package unnamed;

public abstract class EmptyBase2 {
    public EmptyBase2() {
    }
}
