/*
 * Holds one static SharedLocal, created once at class load from
 * DefaultValueProvider.unitFloatFactory.
 */
package unnamed;

public abstract class SharedHolder3
{
    public static final SharedLocal sharedInstance;
    
    static {
        DefaultValueProvider provider = DefaultValueProvider.unitFloatFactory;
        sharedInstance = new SharedLocal(provider);
    }
}
