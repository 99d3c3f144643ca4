/*
 * Singleton tag whose only behaviour is a fixed toString text.
 */
package unnamed;

public final class SingleSizeMode implements Tagged7 {

    public static final SingleSizeMode SINGLE = new SingleSizeMode();

    @Override
    public final String toString() {
        return "SizeMode.Single";
    }
}
