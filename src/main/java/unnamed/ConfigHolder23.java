/*
 * Holds one SuspendWrapper3, fixed at construction.
 */
package unnamed;

public final class ConfigHolder23 {
    public final SuspendWrapper3 config;

    public ConfigHolder23(SuspendWrapper3 suspendWrapper) {
        super();
        this.config = suspendWrapper;
    }
}
