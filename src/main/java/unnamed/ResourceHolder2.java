/*
 * Wraps one ResourceSource in the Modifier2 type without adding any behavior.
 */
package unnamed;

public final class ResourceHolder2 implements Modifier2 {

    public final ResourceSource delegate;

    public ResourceHolder2(final ResourceSource delegate) {
        this.delegate = delegate;
    }

}
