/*
 * Abstract base combining ComposeBaseCallback with BundleCallback; it passes 0 to its superclass
 * and exposes DEFAULT_VALUE as 0.
 */
package unnamed;

public abstract class LazyBundleReceiver extends ComposeBaseCallback implements BundleCallback {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected LazyBundleReceiver() {
        super(0);
    }
}
