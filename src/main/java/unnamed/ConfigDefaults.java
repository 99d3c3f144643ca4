/*
 * Gives implementers DefaultConfig.INSTANCE as the shared DEFAULT constant.
 */
package unnamed;

public interface ConfigDefaults {

    DefaultConfig DEFAULT = DefaultConfig.INSTANCE;
}
