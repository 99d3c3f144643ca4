/*
 * Holds one shared InstanceMarker with no state, created at class load.
 */
package unnamed;

public final class EmptyInstance implements InstanceMarker
{
    public static final EmptyInstance INSTANCE;
    
    static {
        INSTANCE = new EmptyInstance();
    }
}
