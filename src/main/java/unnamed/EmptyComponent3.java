/*
 * Declaration with no state or behaviour beyond a no-argument constructor.
 */
package unnamed;

public final class EmptyComponent3 implements Declaration
{
    public EmptyComponent3() {
    }
}
