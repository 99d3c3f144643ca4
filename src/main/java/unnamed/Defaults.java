/*
 * Exposes DefaultValuesHolder.INSTANCE as a constant shared by every implementer.
 */
package unnamed;

public interface Defaults {
    public static final DefaultValuesHolder DEFAULT_VALUES = DefaultValuesHolder.INSTANCE;
}
