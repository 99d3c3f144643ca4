/*
 * Exposes one shared DefaultValue instance, created once when the class initializes.
 */
package unnamed;

public abstract class Defaults11 {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
