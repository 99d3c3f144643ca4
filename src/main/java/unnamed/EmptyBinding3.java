/*
 * Stateless ViewStateBase implementation with no members beyond a no-argument constructor.
 */
package unnamed;

public final class EmptyBinding3 implements ViewStateBase {
    public EmptyBinding3() {
    }
}
