/*
 * Stateless Variant singleton; callers share INSTANCE.
 */
package unnamed;

public final class NoOpImpl2 implements Variant {
    
    public static final NoOpImpl2 INSTANCE = new NoOpImpl2();
}
