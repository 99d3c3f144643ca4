/*
 * Holds one static lazy value built from DiModuleInitializer(22) when the class loads.
 */
package unnamed;

public abstract class LazyHolder {

    public static final LazyValue LAZY;

    static {
        LAZY = CommonUtils.lazy(new DiModuleInitializer(22));
    }
}
