package unnamed;

/**
 * Combines four int operands into one int result.
 */
public interface QuadIntFunction {
    /**
     * Returns a single int computed from all four operands.
     */
    int compute(int a, int b, int c, int d);
}
