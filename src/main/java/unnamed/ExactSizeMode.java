/*
 * Stateless size-mode value exposed as INSTANCE, whose string form is SizeMode.Exact.
 */
package unnamed;

public final class ExactSizeMode implements Tagged7 {
    public static final ExactSizeMode INSTANCE;

    static {
        ExactSizeMode exactSizeMode;
        INSTANCE = exactSizeMode = new ExactSizeMode();
    }

    @Override
    public String toString() {
        return "SizeMode.Exact";
    }
}
