/*
 * An empty CallbackSpec implementation, used through one shared INSTANCE.
 */
package unnamed;

public final class PassthroughCallback implements CallbackSpec
{
    public static final PassthroughCallback INSTANCE;
    
    static {
        INSTANCE = new PassthroughCallback();
    }
}
