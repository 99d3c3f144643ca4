/*
 * Creates one shared instance eagerly when the class loads; the class holds no state.
 */
package unnamed;

public final class Holder5
{
    public static final Holder5 INSTANCE;
    
    static {
        INSTANCE = new Holder5();
    }
}
