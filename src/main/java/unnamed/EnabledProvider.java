/*
 * Reports an enabled state as a boxed Boolean rather than a primitive.
 */
package unnamed;

public interface EnabledProvider {
    public Boolean isEnabled();
}
