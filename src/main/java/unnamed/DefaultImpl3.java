/*
 * Stateless TypeMarker singleton; callers share INSTANCE.
 */
package unnamed;

public final class DefaultImpl3 implements TypeMarker {
    
    public static final DefaultImpl3 INSTANCE = new DefaultImpl3();
}
